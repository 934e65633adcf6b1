/*
 * Shared constants; weekInMillis is 7 × 86,400,000 = 604,800,000 ms.
 */
package app.calllog;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {

    public static final int zero = 0;

    public static final long weekInMillis = TimeUnit.DAYS.toMillis(7);
}

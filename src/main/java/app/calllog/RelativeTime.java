/*
 * Calls younger than limitMillis show a relative day with the time; older ones a full date.
 */
package app.calllog;

public abstract class RelativeTime {
    public static final long limitMillis = TimeConstants.weekInMillis;
}

/*
 * The choice made when no WhatsApp variant is installed.
 */
package app.calllog;

public final class NoAppsChoice {
    public static final NoAppsChoice INSTANCE = new NoAppsChoice();
}

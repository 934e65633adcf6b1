/*
 * How a request to open a chat ended.
 */
package app.calllog;

public enum LaunchResult {
    OPENED,
    FAILED,
    THROTTLED,
    INVALID_NUMBER,
    NOT_INSTALLED,
    /** The chooser is showing and opens the picked app later. */
    CHOOSER_SHOWN
}

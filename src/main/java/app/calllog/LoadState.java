/*
 * Enumerates seven load states, from loading through permission, error and empty-result cases.
 */
package app.calllog;

public enum LoadState {
    LOADING,
    NO_TELEPHONY,
    PERMISSION,
    PERMISSION_BLOCKED,
    ERROR,
    NO_CALLS,
    NO_MATCHES
}

/*
 * Call categories; CallLogReader maps every unmatched type code to OTHER.
 */
package app.calllog;

public enum CallType {
    INCOMING,
    OUTGOING,
    MISSED,
    OTHER
}

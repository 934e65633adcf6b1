/*
 * One entry of the call list: a header, a status row or a call row.
 */
package app.calllog;

public interface ListItem {
}

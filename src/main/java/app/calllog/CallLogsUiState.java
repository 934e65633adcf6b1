/*
 * What the call-log list shows: its rows in order, a header, call rows or a status row.
 */
package app.calllog;

import java.util.List;

public final class CallLogsUiState {
    public final List<ListItem> items;

    public CallLogsUiState(List<ListItem> items) {
        this.items = items;
    }
}

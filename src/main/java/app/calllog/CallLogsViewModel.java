/*
 * Keeps the call-log filter and the loaded entries across recreation, and publishes the rows they
 * give as a CallLogsUiState.
 */
package app.calllog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CallLogsViewModel extends ViewModel {
    public CallLogFilter filter = new CallLogFilter(false, false, false);
    /**
     * Null until a load has finished.
     */
    public List<CallLogItem> entries;
    public final MutableLiveData<CallLogsUiState> uiState = new MutableLiveData<>();

    /**
     * A header with the filter and the count of matching calls, then one row per match, or the
     * no-matches status row when the filter hides every call.
     */
    public final CallLogsUiState buildState(List<CallLogItem> list) {
        ArrayList<ListItem> rows = new ArrayList<>();
        for (CallLogItem call : list) {
            boolean typeMatch = (!filter.incoming && !filter.missed)
                    || (filter.incoming && call.kind == CallType.INCOMING)
                    || (filter.missed && call.kind == CallType.MISSED);
            if (typeMatch && (!filter.nonContactsOnly || (call.name == null && call.lookupUri == null))) {
                rows.add(new RowItem(call));
            }
        }
        ArrayList<ListItem> items = new ArrayList<>();
        items.add(new CallLogHeader(filter, rows.size()));
        if (rows.isEmpty()) {
            items.add(new StatusItem(list.isEmpty() ? LoadState.NO_CALLS : LoadState.NO_MATCHES));
        }
        items.addAll(rows);
        return new CallLogsUiState(items);
    }
}

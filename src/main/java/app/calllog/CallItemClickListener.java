/*
 * Click listener for one call-log row: each click passes that row's stored number to the adapter's
 * onDial function, which decides how the number is dialed.
 */
package app.calllog;

import android.view.View;

/** Row action click forwarding to the adapter's dial callback. */
public final class CallItemClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogItem item;

    public CallItemClickListener(CallLogAdapter adapter, CallLogItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.onDial.invoke(item.number);
    }
}

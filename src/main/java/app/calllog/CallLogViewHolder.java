/*
 * ViewHolder for one call-log row; it keeps the row's binding for view access and a reference to
 * the owning adapter.
 */
package app.calllog;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemCallLogBinding;

public final class CallLogViewHolder extends RecyclerView.ViewHolder {
    public final CallLogAdapter adapter;
    public final ItemCallLogBinding binding;

    public CallLogViewHolder(CallLogAdapter adapter, ItemCallLogBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Holds the call list's header row; updating is true while the chips are set from a filter.
 */
package app.calllog;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderLayoutBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderLayoutBinding binding;
    public boolean updating;

    public HeaderViewHolder(CallLogAdapter adapter, HeaderLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

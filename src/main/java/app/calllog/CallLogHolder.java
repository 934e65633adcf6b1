/*
 * Holds one status row of the call-log list. ClickHandler reads its state field when the action
 * button is clicked and picks the action from it, so state must be set for the button to do
 * anything.
 */
package app.calllog;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatusLayoutBinding;

public final class CallLogHolder extends RecyclerView.ViewHolder {
    public final StatusLayoutBinding binding;
    public LoadState state;

    public CallLogHolder(CallLogAdapter callLogAdapter, StatusLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;

        binding.actionButton.setOnClickListener(new ClickHandler(this, 0, callLogAdapter));
    }
}

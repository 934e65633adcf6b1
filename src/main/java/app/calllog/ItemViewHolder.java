/*
 * Binds one call-log row. The whole row gets an ItemClickListener in mode 0 and the more button
 * one in mode 1. Both read the info field when clicked, so clicks do nothing until info is set.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.binding.CallItemLayoutBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CallItemLayoutBinding binding;
    public CallLogItem info;

    public ItemViewHolder(CallLogAdapter callLogAdapter, CallItemLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;


        View root = binding.root;
        root.setOnClickListener(new ItemClickListener(this, callLogAdapter, 0));
        binding.moreButton.setOnClickListener(new ItemClickListener(this, callLogAdapter, 1));
        ViewCompat.replaceAccessibilityAction(root, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, root.getContext().getString(R.string.call_open_chat), null);
    }
}

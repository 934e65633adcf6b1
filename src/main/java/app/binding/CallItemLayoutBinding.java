/*
 * View binding of one call row.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only stores views that were found elsewhere; nothing is looked up or checked, so each argument
 * must already be the matching view of one inflated call row.
 */
public final class CallItemLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    /**
     * The row's menu button; the call-log tests click it to reach Add to contacts.
     */
    public final ImageButton moreButton;
    public final TextView name;
    public final TextView details;

    public CallItemLayoutBinding(ConstraintLayout root, ImageView icon, ImageButton moreButton, TextView name, TextView details) {
        this.root = root;
        this.icon = icon;
        this.moreButton = moreButton;
        this.name = name;
        this.details = details;
    }
}

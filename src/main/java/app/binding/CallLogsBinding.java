/*
 * View binding of the call-log screen's layout.
 */
package app.binding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Stores the call-log screen's views exactly as passed, with no lookup or null check; the call-log
 * tests reach several of them by these same names.
 */
public final class CallLogsBinding {
    public final ConstraintLayout root;
    public final Chip chipAll;
    /**
     * In the tests, clicking chipContactsOnly hides the named caller Anna and keeps the missed
     * unknown number, and a second click lifts that again.
     */
    public final Chip chipContactsOnly;
    public final Chip chipMissedOnly;
    public final LinearLayout emptyState;
    public final TextView emptyStateSubtitle;
    /**
     * After the permission is denied, the tests read this title as "Call log access needed".
     */
    public final TextView emptyStateTitle;
    public final HorizontalScrollView filterScroll;
    /**
     * Clicking it in the tests starts a permission request, and granting then fills the list.
     */
    public final MaterialButton grantPermissionButton;
    public final RecyclerView recyclerView;

    public CallLogsBinding(ConstraintLayout root, Chip chipAll, Chip chipContactsOnly, Chip chipMissedOnly, LinearLayout emptyState, TextView emptyStateSubtitle, TextView emptyStateTitle, HorizontalScrollView filterScroll, MaterialButton grantPermissionButton, RecyclerView recyclerView) {
        this.root = root;
        this.chipAll = chipAll;
        this.chipContactsOnly = chipContactsOnly;
        this.chipMissedOnly = chipMissedOnly;
        this.emptyState = emptyState;
        this.emptyStateSubtitle = emptyStateSubtitle;
        this.emptyStateTitle = emptyStateTitle;
        this.filterScroll = filterScroll;
        this.grantPermissionButton = grantPermissionButton;
        this.recyclerView = recyclerView;
    }
}

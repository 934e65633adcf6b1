/*
 * View binding of the call list's header: its summary and the filter chips.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Header row held by HeaderViewHolder, whose updating flag is true while these chips are set from
 * a filter.
 */
public final class HeaderLayoutBinding {
    public final LinearLayout root;
    public final TextView summary;
    /**
     * The three chips share their names with CallLogFilter's three flags, incoming, missed and
     * nonContactsOnly, which CallLogsViewModel.buildState applies when it counts the matches shown
     * in the header.
     */
    public final Chip incomingChip;
    public final Chip missedChip;
    public final Chip nonContactsChip;
    public final ChipGroup chipGroup;
    public final TextView label;

    public HeaderLayoutBinding(LinearLayout root, TextView summary, Chip incomingChip, Chip missedChip, Chip nonContactsChip, ChipGroup chipGroup, TextView label) {
        this.root = root;
        this.summary = summary;
        this.incomingChip = incomingChip;
        this.missedChip = missedChip;
        this.nonContactsChip = nonContactsChip;
        this.chipGroup = chipGroup;
        this.label = label;
    }
}

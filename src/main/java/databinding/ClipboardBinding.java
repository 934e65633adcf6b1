/*
 * View binding of the clipboard screen's layout.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ClipboardFragment reaches these views through its binding field, which InputTextWatcher and
 * WindowFocusListener check for null before touching any view.
 */
public final class ClipboardBinding {
    public final ConstraintLayout root;
    /**
     * WindowFocusListener refreshes the paste card through updatePasteButton each time the window
     * regains focus; in the tests the card's title is gone once the card has been clicked.
     */
    public final MaterialCardView pasteCard;
    public final TextView pasteLabel;
    public final ChipGroup chipGroup;
    /**
     * ClipboardActionListener's index 0 empties this field by setting null text, and its index 1
     * calls readClipboard instead.
     */
    public final TextInputEditText clipboardText;
    public final TextInputLayout clipboardTextLayout;
    public final MaterialButton openButton;
    public final TextView numbersFound;
    public final TextView selectedNumber;
    public final TextView title;

    public ClipboardBinding(ConstraintLayout root, MaterialCardView pasteCard, TextView pasteLabel, ChipGroup chipGroup, TextInputEditText clipboardText, TextInputLayout clipboardTextLayout, MaterialButton openButton, TextView numbersFound, TextView selectedNumber, TextView title) {
        this.root = root;
        this.pasteCard = pasteCard;
        this.pasteLabel = pasteLabel;
        this.chipGroup = chipGroup;
        this.clipboardText = clipboardText;
        this.clipboardTextLayout = clipboardTextLayout;
        this.openButton = openButton;
        this.numbersFound = numbersFound;
        this.selectedNumber = selectedNumber;
        this.title = title;
    }
}

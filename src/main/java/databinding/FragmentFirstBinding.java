/*
 * View binding of the dial screen's layout.
 */
package databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFirstBinding {
    /**
     * TaskLambda of kind 4 looks for the focused field under this scroll view and smooth-scrolls
     * to its bottom edge, doing nothing when no view has focus.
     */
    public final NestedScrollView root;
    public final MaterialButton addMessageButton;
    /**
     * InputTextWatcher of any kind but 1 calls FirstFragment.updateCountryLabel after each edit;
     * in the tests typing 49 as the code shows Germany.
     */
    public final TextInputEditText countryCodeInput;
    public final TextInputLayout countryCodeLayout;
    public final TextView countryName;
    public final TextInputEditText messageInput;
    public final TextInputLayout messageInputLayout;
    public final MaterialButton openButton;
    /**
     * NumberText.isInternational counts a trimmed number starting with '+' or "00" as
     * international; in the tests "+44 20 7946 0958" typed here ends as code +44 and number
     * 2079460958.
     */
    public final TextInputEditText phoneInput;
    /**
     * The tests read its errors: "Enter a phone number" when empty, "Not a valid phone number" for
     * 123.
     */
    public final TextInputLayout phoneLayout;
    public final TextView headerText;

    public FragmentFirstBinding(NestedScrollView root, MaterialButton addMessageButton, TextInputEditText countryCodeInput, TextInputLayout countryCodeLayout, TextView countryName, TextInputEditText messageInput, TextInputLayout messageInputLayout, MaterialButton openButton, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextView headerText) {
        this.root = root;
        this.addMessageButton = addMessageButton;
        this.countryCodeInput = countryCodeInput;
        this.countryCodeLayout = countryCodeLayout;
        this.countryName = countryName;
        this.messageInput = messageInput;
        this.messageInputLayout = messageInputLayout;
        this.openButton = openButton;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.headerText = headerText;
    }
}

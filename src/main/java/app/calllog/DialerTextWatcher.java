/*
 * Watches the phone input of a FirstFragment. Each edit clears the field's error. When one edit
 * inserts several characters at once, such as a paste, the whole text is parsed against the
 * fragment's countryCode and, on success, replaced through setPhoneNumber. onTextChanged sets
 * isInsertion and afterTextChanged reads and clears it, relying on the platform calling them in
 * that order for each edit.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalvinia.whatsopen.FirstFragment;

import databinding.FragmentFirstBinding;
import numbers.NumberText;

public final class DialerTextWatcher implements TextWatcher {
    public final FirstFragment fragment;
    /**
     * True only between an onTextChanged whose count exceeded one and the afterTextChanged that
     * follows it.
     */
    public boolean isInsertion;

    public DialerTextWatcher(FirstFragment firstFragment) {
        this.fragment = firstFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        boolean wasInsertion = this.isInsertion;
        // Cleared before any early return, so a later single-character edit is not handled as a
        // paste.
        this.isInsertion = false;
        if (wasInsertion) {
            FirstFragment firstFragment = this.fragment;
            if (!firstFragment.isResumed()) {
                return;
            }
            if (NumberText.isInternational(editable)) {
                String number = PhoneUtils.parseNumber(editable, firstFragment.defaultRegion);
                if (number != null) {
                    firstFragment.setPhoneNumber(number);
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        FragmentFirstBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.phoneInput.setError(null);
        // count is the number of characters just inserted: typing one digit gives 1 (false), while
        // pasting twelve characters gives 12 (true).
        this.isInsertion = count > 1;
    }
}

/*
 * Text watcher that copies an input field's text, after passing it through
 * ChipTextInputComboView.a, onto the combo view's field a after each edit. Empty input, or input
 * that converts to an empty string, is shown as the converted form of "00" instead.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;

import text.SimpleTextWatcher;

public final class a_2 extends SimpleTextWatcher {
    public final ChipTextInputComboView a;

    public a_2(ChipTextInputComboView chipTextInputComboView) {
        this.a = chipTextInputComboView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Cleared input falls back to "00" rather than leaving field a blank.
        if (TextUtils.isEmpty(editable)) {
            this.a.a.setText(ChipTextInputComboView.a(this.a, "00"));
            return;
        }
        ChipTextInputComboView chipTextInputComboView = this.a;
        String strA = ChipTextInputComboView.a(chipTextInputComboView, editable);
        if (TextUtils.isEmpty(strA)) {
            strA = ChipTextInputComboView.a(this.a, "00");
        }
        chipTextInputComboView.a.setText(strA);
    }
}

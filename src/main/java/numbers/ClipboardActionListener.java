/*
 * Clicks on the clipboard screen, told apart by index: 0 clears the text field, 1 pastes the
 * clipboard, 2 opens the chat for the one number found.
 */
package numbers;

import android.view.View;

import app.calllog.ClickHandler;

import com.jalvinia.whatsopen.ClipboardFragment;

import kotlin.collections.CollectionsKt;

public final class ClipboardActionListener implements View.OnClickListener {
    public final ClipboardFragment fragment;
    public final int index;

    public ClipboardActionListener(ClipboardFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.binding.clipboardText.setText(null);
                return;
            case 1:
                fragment.readClipboard();
                return;
            default:
                String number = (String) CollectionsKt.firstOrNull(fragment.phoneNumbers);
                if (number != null) {
                    new ClickHandler(fragment, 1, number).onClick(view);
                }
        }
    }
}

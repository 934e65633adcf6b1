/*
 * Submits the fragment's number when a text field's editor reports the Go action or a hardware
 * Enter press, and returns true only for those events.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvinia.whatsopen.FirstFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final FirstFragment fragment;

    public EditorActionHandler(FirstFragment firstFragment) {
        this.fragment = firstFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        FirstFragment firstFragment = this.fragment;
        Intrinsics.checkNotNullParameter(firstFragment, "this$0");
        if (actionId == EditorInfo.IME_ACTION_GO) {
            firstFragment.submitNumber();
        }
        else {
            // Hardware keys arrive as id 0 with a KeyEvent. Any other id, or 0 without an event,
            // returns false.
            if (actionId != 0 || keyEvent == null) {
                handled = false;
                return handled;
            }
            // Enter or numpad enter
            boolean isEnter = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER;
            if (isEnter) {
                // Only the down event submits, so one press submits once, while its up
                // event is still reported as handled.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    firstFragment.submitNumber();
                }
            }
            else {
                handled = false;
                return handled;
            }
        }
        handled = true;
        return handled;
    }
}

/*
 * Updates the clipboard screen's paste card each time the window gains focus.
 */
package numbers;

import android.view.ViewTreeObserver;

import com.jalvinia.whatsopen.ClipboardFragment;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final ClipboardFragment fragment;

    public WindowFocusListener(ClipboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && fragment.binding != null) {
            fragment.updatePasteButton();
        }
    }
}

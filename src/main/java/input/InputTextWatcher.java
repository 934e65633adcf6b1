/*
 * Text watcher chosen by kind: 1 refreshes a ClipboardFragment's numbers shortly after the last
 * edit, any other kind updates a FirstFragment's country label.
 */
package input;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalvinia.whatsopen.ClipboardFragment;
import com.jalvinia.whatsopen.FirstFragment;

/**
 * Holds owner as a plain Object and casts it by kind, so kind 1 needs a ClipboardFragment and
 * every other kind a FirstFragment, else the cast throws.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public InputTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (kind == 1) {
            ClipboardFragment fragment = (ClipboardFragment) owner;
            if (fragment.binding != null) {
                // Dropping the pending refresh before posting a new one debounces typing: edits at
                // 0, 100 and 200 ms give one refresh at 500 ms; with no binding the edit is
                // ignored.
                fragment.binding.root.removeCallbacks(fragment.updateRunnable);
                fragment.binding.root.postDelayed(fragment.updateRunnable, 300);
            }
        } else {
            ((FirstFragment) owner).updateCountryLabel();
        }
    }

    /**
     * Only the finished text matters, so the other two callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}

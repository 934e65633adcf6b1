/*
 * Runnable chosen by kind: 3 refreshes a ClipboardFragment's numbers, 4 scrolls a FirstFragment
 * to its focused field, and any other kind launches a PasteAndOpenTileService's paste-and-open.
 */
package tasks;

import android.view.View;

import com.jalvinia.whatsopen.ClipboardFragment;
import com.jalvinia.whatsopen.FirstFragment;
import com.jalvinia.whatsopen.PasteAndOpenTileService;

public final class TaskLambda implements Runnable {
    public final int kind;
    public final Object owner;

    public TaskLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((ClipboardFragment) owner).refreshNumbers();
                return;
            case 4: {
                FirstFragment fragment = (FirstFragment) owner;
                View focused = fragment.binding != null ? fragment.binding.root.findFocus() : null;
                if (focused != null) {
                    fragment.binding.root.smoothScrollTo(0, focused.getBottom());
                }
                return;
            }
            default:
                ((PasteAndOpenTileService) owner).launchPasteAndOpen();
        }
    }
}

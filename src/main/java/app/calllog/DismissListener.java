/*
 * Runs an optional callback when a dialog is dismissed. A null callback turns dismissal into a
 * no-op.
 */
package app.calllog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final g1.a_2 callback;

    public DismissListener(g1.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        g1.a_2 callback = this.callback;
        if (callback != null) {
            callback.a();
        }
    }
}

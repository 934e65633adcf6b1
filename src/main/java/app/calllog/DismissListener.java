/*
 * Runs an optional callback when a dialog is dismissed. A null callback turns dismissal into a
 * no-op.
 */
package app.calllog;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}

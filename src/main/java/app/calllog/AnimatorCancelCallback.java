/*
 * Cancellation callback that ends the held Animator at once, jumping it to its final values, then
 * logs the canceled operation.
 */
package app.calllog;

import android.animation.Animator;
import android.util.Log;

public final class AnimatorCancelCallback implements G.e_2 {
    public final Object animator;
    public final Object operation;

    public AnimatorCancelCallback(Object animator, Object operation) {
        this.animator = animator;
        this.operation = operation;
    }

    @Override
    public final void a() {
        androidx.fragment.app.X_2 canceled = (androidx.fragment.app.X_2) this.operation;
        ((Animator) animator).end();
        // Level 2 is Log.VERBOSE, matching the Log.v call below.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + canceled + " has been canceled.");
        }
    }
}

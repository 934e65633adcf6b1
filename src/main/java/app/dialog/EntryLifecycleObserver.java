/*
 * Reacts to lifecycle events for one back stack entry by calling dialogNavigator.b().b(entry) in
 * two cases: on ON_RESUME while the entry is still in the list read through b().e, and on
 * ON_DESTROY once it is no longer in that list. Other events, and the opposite membership in each
 * case, do nothing.
 */
package app.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class EntryLifecycleObserver implements LifecycleEventObserver {
    public final Z.h_2 entry;
    public final DialogNavigator navigator;

    public EntryLifecycleObserver(DialogNavigator dialogNavigator, Z.h_2 entry) {
        this.navigator = dialogNavigator;
        this.entry = entry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        DialogNavigator dialogNavigator = this.navigator;
        Z.h_2 backStackEntry = this.entry;
        if (event == Lifecycle.Event.ON_RESUME && ((List) ((o1.d_2) (o1.a_2) dialogNavigator.b().e.b_2).a()).contains(backStackEntry)) {
            dialogNavigator.b().b(backStackEntry);
        }
        if (event == Lifecycle.Event.ON_DESTROY && !((List) ((o1.d_2) (o1.a_2) dialogNavigator.b().e.b_2).a()).contains(backStackEntry)) {
            dialogNavigator.b().b(backStackEntry);
        }
    }
}

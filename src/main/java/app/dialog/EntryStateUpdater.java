/*
 * Callback, reached through ObserverAdapter.onChanged, that takes a LifecycleOwner value and adds
 * the navigator's per-entry observer to the fragment's view lifecycle. It does nothing for a null
 * owner or when the fragment's y is in dialogNavigator.pendingPopIds(), and returns T0.i_2.c in
 * every case that does not throw.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

public final class EntryStateUpdater extends e1.f implements d1.l_2 {
    public final Z.h_2 entry;
    public final Fragment fragment;
    public final DialogNavigator navigator;

    public EntryStateUpdater(DialogNavigator dialogNavigator, Fragment fragment, Z.h_2 entry) {
        super(1);
        this.navigator = dialogNavigator;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override // d1.l_2
    public final Object e(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        if (lifecycleOwner != null) {
            DialogNavigator dialogNavigator = this.navigator;
            if (!dialogNavigator.pendingPopIds().contains(this.fragment.y)) {
                Fragment fragment = this.fragment;
                FragmentViewLifecycleOwner viewOwner = fragment.O;
                // A null view owner means the fragment has no view at this moment, as the message
                // spells out, so the method throws instead of adding an observer.
                if (viewOwner == null) {
                    throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + fragment + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
                }
                v_2 lifecycle = viewOwner.d();
                // The observer from viewObserverFactory is added only when the state read from
                // lifecycle.d is CREATED or later; a lifecycle still below CREATED gets none.
                if (lifecycle.d.compareTo(Lifecycle.State.CREATED) >= 0) {
                    lifecycle.a((LifecycleObserver) dialogNavigator.viewObserverFactory.e(this.entry));
                }
            }
        }
        return T0.i_2.c;
    }
}

/*
 * Links a newly attached fragment to its back stack entry. On each attach it reads the list from
 * backStackState and scans it from the last element backward for an entry that e1.e_2.a pairs with
 * the fragment. On a match it passes an ObserverAdapter wrapping EntryStateUpdater to
 * fragment.P.d, adds the navigator's fragmentObserver through fragment.N.a, and hands fragment,
 * entry and state to DialogNavigator.attachViewModel. A fragment with no matching entry gets none
 * of these.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.List;
import java.util.ListIterator;

public final class BackStackAttachListener implements FragmentOnAttachListener {
    public final Z.k_2 backStackState;
    public final DialogNavigator navigator;

    public BackStackAttachListener(Z.k_2 backStackState, DialogNavigator dialogNavigator) {
        this.backStackState = backStackState;
        this.navigator = dialogNavigator;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        List list = (List) ((o1.d_2) (o1.a_2) this.backStackState.e.b_2).a();
        Z.h_2 match = null;
        // Starting the iterator at list.size() makes previous() walk from the last element down,
        // so if several entries match, the one nearest the end is chosen.
        ListIterator listIterator = list.listIterator(list.size());
        // Search the back stack from the top for the entry whose id matches the fragment
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            Object previous = listIterator.previous();
            if (e1.e_2.a(((Z.h_2) previous).f, fragment.y)) {
                match = (Z.h_2) previous;
                break;
            }
        }
        Z.h_2 entry = match;
        if (entry != null) {
            DialogNavigator dialogNavigator = this.navigator;
            Z.k_2 state = this.backStackState;
            EntryStateUpdater entryStateUpdater = new EntryStateUpdater(dialogNavigator, fragment, entry);
            ObserverAdapter observerAdapter = new ObserverAdapter(entryStateUpdater);
            fragment.P.d(fragment, observerAdapter);
            fragment.N.a(dialogNavigator.fragmentObserver);
            DialogNavigator.attachViewModel(fragment, entry, state);
        }
    }
}

/*
 * On each child attach, if the child's y was in restoredTags it is taken out and
 * dialogNavigatorState.observer is passed to childFragment.N.a. In every case the same y key is
 * then removed from transitioningFragments.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;
import java.util.Map;

public final class RestoredDialogCleaner implements FragmentOnAttachListener {
    public final DialogNavigatorState navigatorState;

    public RestoredDialogCleaner(DialogNavigatorState navigatorState) {
        this.navigatorState = navigatorState;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
        DialogNavigatorState dialogNavigatorState = this.navigatorState;
        LinkedHashSet linkedHashSet = dialogNavigatorState.restoredTags;
        String str = childFragment.y;
        // LinkedHashSet.remove returns true only while the tag is still present, so one tag leads
        // to at most one observer registration.
        if (linkedHashSet.remove(str)) {
            childFragment.N.a(dialogNavigatorState.observer);
        }
        Map map = dialogNavigatorState.transitioningFragments;
        map.remove(str);
    }
}

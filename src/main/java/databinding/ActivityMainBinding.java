/*
 * View binding of MainActivity's layout: the fragment container and the bottom navigation.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * MainActivity fills it from findViewById right after setContentView; references are kept as
 * given, so a view absent from the layout leaves its field null.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final BottomNavigationView bottomNavigation;
    /**
     * The container whose fragment each bottom-navigation selection replaces.
     */
    public final FragmentContainerView fragmentContainer;

    public ActivityMainBinding(LinearLayout root, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
    }
}

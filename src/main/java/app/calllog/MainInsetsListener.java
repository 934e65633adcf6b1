/*
 * Applies window insets to MainActivity's layout, with the behaviour chosen by a mode fixed at
 * construction. Mode 0 pads the fragment container by the inset left, top and right, adds bottom
 * padding only while the keyboard is shown, and hides the bottom navigation during that time. Any
 * other mode gives the bottom navigation the inset left, right and bottom padding while keeping
 * its own top. Both branches read activity.binding at call time and return the insets unchanged.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import databinding.ActivityMainBinding;

import android.view.View;

import com.jalvinia.whatsopen.MainActivity;


public final class MainInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;
    public final int mode;

    public MainInsetsListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Insets barInsets = insets.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
                // While the keyboard (type 8) is shown, pad the content above it and hide the bottom bar
                boolean keyboardShown = insets.isVisible(8);
                // Bottom padding is the larger of the keyboard and bar bottoms: a 900 px keyboard
                // over a 48 px bar gives 900, and with no keyboard the padding is 0.
                int bottomPadding = Math.max(insets.getInsets(8).bottom, barInsets.bottom);
                ActivityMainBinding mainBinding = mainActivity.binding;
                // A missing binding ends in an exception rather than skipping the update.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.fragmentContainer.setPadding(barInsets.left, barInsets.top, barInsets.right, keyboardShown ? bottomPadding : 0);
                ActivityMainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding2.bottomNavigation.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
                return insets;
            default:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Insets barInsets2 = insets.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(barInsets2, "getInsets(...)");
                ActivityMainBinding mainBinding3 = mainActivity.binding;
                if (mainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View bottomNavigation = mainBinding3.bottomNavigation;
                bottomNavigation.setPadding(barInsets2.left, bottomNavigation.getPaddingTop(), barInsets2.right, barInsets2.bottom);
                return insets;
        }
    }
}

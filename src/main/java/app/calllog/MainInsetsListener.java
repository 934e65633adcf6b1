/*
 * Applies window insets to MainActivity's layout, with the behaviour chosen by a mode fixed at
 * construction. Mode 0 pads the fragment container by the inset left, top and right, adds bottom
 * padding only while the keyboard is shown, and hides the bottom navigation during that time. Any
 * other mode gives the bottom navigation the inset left, right and bottom padding while keeping
 * its own top. Both branches read activity.binding at call time and return the insets unchanged.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

import C.d_2;
import K.C0_2;
import K.n_2;
import K.t_2;
import K.z0_2;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvinia.whatsopen.MainActivity;


public final class MainInsetsListener implements t_2 {
    public final MainActivity activity;
    public final int mode;

    public MainInsetsListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // K.t_2
    public final C0_2 b(View view, C0_2 insets) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = MainActivity.stateCode;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                z0_2 insetsImpl = insets.a;
                d_2 barInsets = insetsImpl.f(135);
                Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
                // While the keyboard (type 8) is shown, pad the content above it and hide the bottom bar
                boolean o = insetsImpl.o(8);
                // Bottom padding is the larger of the keyboard and bar bottoms: a 900 px keyboard
                // over a 48 px bar gives 900, and with no keyboard the padding is 0.
                int max = Math.max(insetsImpl.f(8).d, barInsets.d);
                n_2 mainBinding = mainActivity.binding;
                // A missing binding ends in an exception rather than skipping the update.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FragmentContainerView) mainBinding.d).setPadding(barInsets.a, barInsets.b, barInsets.c, o ? max : 0);
                n_2 mainBinding2 = mainActivity.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BottomNavigationView) mainBinding2.c).setVisibility(o ? 8 : 0);
                return insets;
            default:
                int i2 = MainActivity.stateCode;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                d_2 barInsets2 = insets.a.f(135);
                Intrinsics.checkNotNullExpressionValue(barInsets2, "getInsets(...)");
                n_2 mainBinding3 = mainActivity.binding;
                if (mainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View bottomNavigation = (BottomNavigationView) mainBinding3.c;
                bottomNavigation.setPadding(barInsets2.a, bottomNavigation.getPaddingTop(), barInsets2.c, barInsets2.d);
                return insets;
        }
    }
}

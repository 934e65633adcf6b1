/*
 * Serves two click targets of one fragment, chosen by the clickAction fixed at construction. Value
 * 0 switches the fragment into number input: it sets inputRequested, shows the input, focuses the
 * field and runs L0 on an insets controller suited to the API level. Any other value submits the
 * number. The listener keeps no state of its own; everything it changes lives on the fragment.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

import K.D0_2;
import K.E0_2;

import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvinia.whatsopen.FirstFragment;
import databinding.FragmentFirstBinding;

public final class FragmentClickListener implements View.OnClickListener {

    public final int clickAction;
    public final FirstFragment fragment;

    public FragmentClickListener(FirstFragment firstFragment, int i) {
        this.clickAction = i;
        this.fragment = firstFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                FirstFragment firstFragment = this.fragment;
                Intrinsics.checkNotNullParameter(firstFragment, "this$0");
                firstFragment.inputRequested = true;
                firstFragment.showInput(true);
                FragmentFirstBinding fragmentFirstBinding = firstFragment.binding;
                Intrinsics.checkNotNull(fragmentFirstBinding);
                // Focus is requested before the controller is built and L0 runs, so the field
                // already holds focus at that point.
                fragmentFirstBinding.numberInput.requestFocus();
                Window window = firstFragment.K().getWindow();
                FragmentFirstBinding fragmentFirstBinding2 = firstFragment.binding;
                Intrinsics.checkNotNull(fragmentFirstBinding2);
                TextInputEditText textInputEditText = fragmentFirstBinding2.numberInput;
                int i = Build.VERSION.SDK_INT;
                D0_2 insetsControllerCompatApi30;
                // Window.getInsetsController() exists only from API 30. Older devices get a
                // controller built from the window and the input field instead: E0_2 on 26 to 29,
                // D0_2 below 26.
                if (i >= 30) {
                    insetsControllerCompatApi30 = new D0_2(window.getInsetsController());
                    insetsControllerCompatApi30.f = window;
                } else {
                    insetsControllerCompatApi30 = i >= 26 ? new E0_2(window, textInputEditText) : new D0_2(window, textInputEditText);
                }
                insetsControllerCompatApi30.L0();
                return;
            // default covers every clickAction other than 0, not just 1.
            default:
                FirstFragment firstFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(firstFragment2, "this$0");
                firstFragment2.submitNumber();
                return;
        }
    }
}

/*
 * Serves two click targets of one fragment, chosen by the clickAction fixed at construction. Value
 * 0 switches the fragment into message input: it sets messageShown, shows the input, focuses the
 * field and shows the keyboard through an insets controller. Any other value submits the
 * number. The listener keeps no state of its own; everything it changes lives on the fragment.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.view.View;
import android.view.Window;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvinia.whatsopen.FirstFragment;
import databinding.FragmentFirstBinding;

public final class FragmentClickListener implements View.OnClickListener {

    public final int clickAction;
    public final FirstFragment fragment;

    public FragmentClickListener(FirstFragment firstFragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = firstFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                FirstFragment firstFragment = this.fragment;
                Intrinsics.checkNotNullParameter(firstFragment, "this$0");
                firstFragment.messageShown = true;
                firstFragment.showMessageInput(true);
                FragmentFirstBinding fragmentFirstBinding = firstFragment.binding;
                Intrinsics.checkNotNull(fragmentFirstBinding);
                // Focus is requested before the controller is built and show runs, so the field
                // already holds focus at that point.
                fragmentFirstBinding.messageInput.requestFocus();
                Window window = firstFragment.requireActivity().getWindow();
                FragmentFirstBinding fragmentFirstBinding2 = firstFragment.binding;
                Intrinsics.checkNotNull(fragmentFirstBinding2);
                TextInputEditText textInputEditText = fragmentFirstBinding2.messageInput;
                // The controller shows the keyboard for the focused field on every API level.
                new WindowInsetsControllerCompat(window, textInputEditText).show(WindowInsetsCompat.Type.ime());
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

/*
 * Reacts to layout changes for one of two fragments, chosen by kind: 0 pads a CallLogsFragment
 * view to centre it, and any other kind posts a TaskLambda for a FirstFragment when the view
 * gets shorter.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvinia.whatsopen.CallLogsFragment;
import com.jalvinia.whatsopen.FirstFragment;

import tasks.TaskLambda;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Fragment fragment;

    public LayoutChangeListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                Fragment host = (CallLogsFragment) this.fragment;
                // Padding is recomputed only when the width changes. Example: width 1200 with a
                // maximum of 800 gives 200 on each side; width 600 gives a negative value, clamped
                // to 0.
                if (right - left != oldRight - oldLeft) {
                    // Center the content by padding both sides up to a maximum width.
                    int padding = Math.max(0, (view.getWidth() - host.getResources().getDimensionPixelSize(R.dimen.content_max_width)) / 2);
                    // Skipping an unchanged padding avoids requesting another layout.
                    if (view.getPaddingLeft() != padding || view.getPaddingRight() != padding) {
                        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
                    }
                }
                return;
            }
            default: {
                FirstFragment host = (FirstFragment) this.fragment;
                if (bottom - top < oldBottom - oldTop) {
                    // Posting defers the runnable until after the current layout pass.
                    view.post(new TaskLambda(4, host));
                }
                return;
            }
        }
    }
}

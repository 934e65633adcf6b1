/*
 * View binding of the app chooser's layout: its root and the "remember" check box.
 */
package app.dialog;

import android.widget.FrameLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class RememberAppBinding {
    public final FrameLayout root;
    public final MaterialCheckBox rememberCheckBox;

    public RememberAppBinding(FrameLayout root, MaterialCheckBox rememberCheckBox) {
        this.root = root;
        this.rememberCheckBox = rememberCheckBox;
    }
}

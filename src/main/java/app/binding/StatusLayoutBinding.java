/*
 * View binding of the call list's status row.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the status row; CallLogsViewModel.buildState adds a status item right after the header
 * only when no call row remains, with NO_CALLS for an empty log and NO_MATCHES when the filter
 * hides every call.
 */
public final class StatusLayoutBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final MaterialButton actionButton;
    public final TextView subtitle;
    public final TextView title;
    public final CircularProgressIndicator progress;

    /**
     * No argument is checked, so a null view stays null in its field.
     */
    public StatusLayoutBinding(LinearLayout root, ImageView icon, MaterialButton actionButton, TextView subtitle, TextView title, CircularProgressIndicator progress) {
        this.root = root;
        this.icon = icon;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.title = title;
        this.progress = progress;
    }
}

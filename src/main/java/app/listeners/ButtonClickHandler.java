/*
 * Click listener for the call-log screen's grant button (kind 3): asks again for the call log and
 * contacts permissions.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.jalvinia.whatsopen.CallLogsFragment;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ButtonClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((CallLogsFragment) owner).callLogPermissionLauncher.launch(new String[]{
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS});
    }
}

/*
 * Forwards a permission request's answer to CallLogsFragment; onPermissionResult runs for both a
 * granted and a refused answer.
 */
package app.calllog;

import androidx.activity.result.ActivityResultCallback;

import com.jalvinia.whatsopen.CallLogsFragment;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final CallLogsFragment fragment;

    public PermissionResultCallback(CallLogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object answer) {
        // A non-Boolean answer throws ClassCastException here.
        Boolean bool = (Boolean) answer;
        CallLogsFragment fragment = this.fragment;
        fragment.onPermissionResult();
    }
}

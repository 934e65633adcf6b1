/*
 * Forwards a permission request's answer to CallLogsFragment. Kind 0, the call log request, runs
 * onPermissionResult for both a granted and a refused answer; kind 1, the contacts request, turns
 * the contacts chip on once granted.
 */
package app.calllog;

import androidx.activity.result.ActivityResultCallback;

import com.jalvinia.whatsopen.CallLogsFragment;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final CallLogsFragment fragment;
    public final int kind;

    public PermissionResultCallback(CallLogsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object answer) {
        CallLogsFragment fragment = this.fragment;
        if (kind == 0) {
            fragment.onPermissionResult();
        } else if ((Boolean) answer && fragment.binding != null) {
            // A non-Boolean answer throws ClassCastException here.
            fragment.binding.chipMissedOnly.setChecked(true);
        }
    }
}

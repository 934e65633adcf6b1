/*
 * Reacts to filter chips on a CallLogsFragment: kind 0 sets the type-filter flag, kind 1 sets the
 * missed-only flag, and any other kind drives the contacts filter. Each path then re-runs the
 * fragment's applyFilters so the list reflects the new flags.
 */
package app.calllog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.jalvinia.whatsopen.CallLogsFragment;

/**
 * One listener class for the three filter chips of a CallLogsFragment, told apart by kind 0 to 2.
 */
public final class CallLogCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CallLogCheckListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // kind is fixed at construction, so each chip needs its own instance; an owner that is not
        // a CallLogsFragment throws ClassCastException at the casts below.
        switch (kind) {
            case 0: {
                CallLogsFragment fragment = (CallLogsFragment) owner;
                fragment.typeFilterEnabled = isChecked;
                fragment.applyFilters();
                return;
            }
            case 1: {
                CallLogsFragment fragment = (CallLogsFragment) owner;
                fragment.missedOnly = isChecked;
                fragment.applyFilters();
                return;
            }
            default: {
                CallLogsFragment fragment = (CallLogsFragment) owner;
                // Contacts filter toggle. Only request contacts permission if enabling and not already granted.
                if (isChecked && ContextCompat.checkSelfPermission(fragment.requireContext(),
                        Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    fragment.binding.chipMissedOnly.setChecked(false);
                    fragment.contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
                } else {
                    // Reached when unchecking, or when checking with the permission already held;
                    // the flag follows the chip state.
                    fragment.contactsGranted = isChecked;
                    fragment.applyFilters();
                }
                return;
            }
        }
    }
}

/*
 * Handles clicks for two kinds of owner, chosen by the type given to the constructor. Type 0 casts
 * the owner to a CallLogHolder and the extra to its CallLogAdapter, then acts on the holder's
 * current load state. Every other type casts the owner to a ClipboardFragment and the extra to a
 * number string, then opens a chat for that number. The casts in onClick rely on the constructor
 * arguments matching the type, so a mismatched owner or extra throws a ClassCastException when the
 * view is clicked.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.jalvinia.whatsopen.CallLogsFragment;
import com.jalvinia.whatsopen.ClipboardFragment;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 is the call-log status button, and any other value takes the
     * clipboard path.
     */
    public final int type;
    public final Object owner;
    public final Object extra;

    public ClickHandler(Object owner, int type, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CallLogHolder holder = (CallLogHolder) owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                CallLogAdapter adapter = (CallLogAdapter) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                LoadState state = holder.state;
                // A null state means the holder has no state to act on yet, so the click does
                // nothing.
                if (state != null) {
                    CallLogsFragment callLogsFragment = adapter.fragment;

                    // getClass() only forces a NullPointerException if the adapter has no
                    // fragment. Ordinals other than 2, 3, 4 and 6 fall through the switch without
                    // any action.
                    callLogsFragment.getClass();
                    // The status button's action depends on the current load state.
                    switch (state.ordinal()) {
                        // The flag is saved with apply(), which updates the in-memory preferences
                        // at once and writes to disk in the background. The permission request is
                        // launched after that.
                        case 2:
                            SharedPreferences sharedPreferences = callLogsFragment.requireContext().getSharedPreferences("call_logs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("permission_requested", true);
                            editor.apply();
                            callLogsFragment.callLogPermissionLauncher.launch(new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS"});
                            break;
                        // Builds a system app-details intent from this app's own package name, so
                        // the user lands on the settings page for this app.
                        case 3:
                            Context context = callLogsFragment.requireContext();
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null));
                            Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
                            try {
                                callLogsFragment.startActivity(intent);
                                break;
                            } catch (ActivityNotFoundException | SecurityException unused) {
                                CountryCodeLists.showMessage(R.string.error_no_activity, callLogsFragment);
                                break;
                            }

                        case 4:
                            callLogsFragment.loadCallLogs();
                            break;
                        // Clears the filter to all-false options. The UI state is rebuilt and
                        // published only when entries are already loaded. With null entries, only
                        // the filter changes.
                        case 6:
                            CallLogsViewModel viewModel = callLogsFragment.getViewModel();
                            viewModel.filter = new CallLogFilter(false, false, false);
                            List list = viewModel.entries;
                            if (list == null) {
                                break;
                            } else {
                                CallLogsUiState uiState = viewModel.buildState(list);
                                viewModel.uiState.setValue(uiState);
                                break;
                            }

                    }

                }
                return;
            default:
                ClipboardFragment clipboardFragment = (ClipboardFragment) owner;
                Intrinsics.checkNotNullParameter(clipboardFragment, "this$0");
                // The extra is the number passed as-is to openChat, together with the fragment's
                // detected country.
                String number = (String) extra;
                Intrinsics.checkNotNullParameter(number, "$e164");
                WhatsAppLauncher.openChat(clipboardFragment.requireContext(), number, clipboardFragment.countryIso, null, null, new ActionLambda(1, clipboardFragment), 24);
                return;
        }
    }
}

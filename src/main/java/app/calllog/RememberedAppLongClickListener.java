/*
 * Handles a long click from a FirstFragment by deleting the "remembered_app" entry from the
 * "whatsapp_launcher" preferences, if it is present, and showing a message that differs between
 * the removed and nothing-to-remove cases.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvinia.whatsopen.FirstFragment;


public final class RememberedAppLongClickListener implements View.OnLongClickListener {
    public final FirstFragment fragment;

    public RememberedAppLongClickListener(FirstFragment firstFragment) {
        this.fragment = firstFragment;
    }

    // Forgets the remembered launcher app, if any, and reports which case applied
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        FirstFragment firstFragment = this.fragment;
        Intrinsics.checkNotNullParameter(firstFragment, "this$0");
        // The file is private to the app and is opened through the application context rather
        // than the fragment itself.
        SharedPreferences sharedPreferences = firstFragment.requireContext().getApplicationContext().getSharedPreferences("whatsapp_launcher", Context.MODE_PRIVATE);
        // This message id stays when no entry existed; it is replaced only after a removal.
        int messageId = R.string.remembered_app_none;
        if (sharedPreferences.contains("remembered_app")) {
            sharedPreferences.edit().remove("remembered_app").apply();
            messageId = R.string.remembered_app_cleared;
        }
        CountryCodeLists.showMessage(messageId, firstFragment);
        // Returning true marks the long click as consumed.
        return true;
    }
}

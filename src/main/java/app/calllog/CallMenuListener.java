/*
 * Handles the call row's menu: the first item adds the number to the contacts, the second opens
 * the caller's contact.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jalvinia.whatsopen.CallLogsFragment;

/**
 * The fragment and entry are fixed per listener, so the menu acts on the row it was built for.
 */
public final class CallMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CallLogsFragment fragment;
    public final CallLogItem entry;

    public CallMenuListener(CallLogsFragment fragment, CallLogItem entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent;
        // View contact needs both that item and a lookup URI; any other item, and view contact on
        // a call with no lookup URI, falls back to inserting a new contact with the number as its
        // phone.
        if (item.getItemId() == R.id.action_view_contact && entry.lookupUri != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entry.lookupUri));
        } else {
            intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, entry.number);
        }
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the intent, a short toast shows instead; showMessage calls
            // requireContext, so the fragment must still be attached.
            CountryCodeLists.showMessage(R.string.error_no_activity, fragment);
        }
        // The click counts as handled even when the start failed.
        return true;
    }
}

/*
 * Handles two kinds of click on a call-log row, chosen by the mode. Mode 0, the row itself, opens
 * a chat for the bound entry's number. Any other mode, the more button, shows a popup menu
 * anchored to the clicked view. Both read the holder's info when clicked, and neither does
 * anything while it is null.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.jalvinia.whatsopen.CallLogsFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemViewHolder owner;
    public final CallLogAdapter host;

    public ItemClickListener(ItemViewHolder owner, CallLogAdapter host, int kindOfClick) {
        this.mode = kindOfClick;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

        CallLogAdapter adapter = this.host;
        ItemViewHolder holder = this.owner;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                CallLogItem callEntry = holder.info;
                if (callEntry != null) {
                    String parsedNumber = callEntry.number;
                    CallLogsFragment fragment = adapter.fragment;
                    fragment.getClass();
                    // Uses the entry's stored number as-is, with no launch target. The
                    // ActionLambda wraps the fragment.
                    WhatsAppLauncher.openChat(fragment.requireContext(), parsedNumber, null, null, null, new ActionLambda(0, fragment), 28);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                CallLogItem callEntry = holder.info;
                if (callEntry != null) {
                    Intrinsics.checkNotNull(view);
                    CallLogsFragment callLogsFragment = adapter.fragment;
                    callLogsFragment.getClass();
                    // Any popup still showing from an earlier click is dismissed first. Because
                    // the new menu replaces the stored one below, the fragment keeps at most one
                    // open.
                    PopupMenu previousMenu = callLogsFragment.popupMenu;
                    if (previousMenu != null) {
                        previousMenu.dismiss();
                    }

                    Context context = callLogsFragment.requireContext();
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    Menu menu = popupMenu.getMenu();
                    popupMenu.getMenuInflater().inflate(R.menu.call_log_item, menu);
                    // The two items exclude each other. The first shows only when the entry has
                    // neither a name nor a lookup URI, and the second shows when it has either.
                    menu.findItem(R.id.action_add_contact).setVisible(!(callEntry.name != null || callEntry.lookupUri != null));
                    menu.findItem(R.id.action_view_contact).setVisible(callEntry.name != null || callEntry.lookupUri != null);
                    popupMenu.setOnMenuItemClickListener(new CallMenuListener(callLogsFragment, callEntry));
                    popupMenu.show();

                    // The menu is stored so the next click on any row can dismiss it.
                    callLogsFragment.popupMenu = popupMenu;
                }
                return;
            }
        }
    }
}

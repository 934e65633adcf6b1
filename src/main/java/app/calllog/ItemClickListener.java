/*
 * Handles two kinds of click on a call-log row, chosen by the mode. Mode 0, the row itself, opens
 * a chat for the bound entry's number. Any other mode, the more button, shows a popup menu
 * anchored to the clicked view. Both read the holder's info when clicked, and neither does
 * anything while it is null.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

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
                CallEntry callEntry = holder.info;
                if (callEntry != null) {
                    String parsedNumber = callEntry.number;
                    androidx.fragment.app.v_2 fragment = adapter.fragment;
                    fragment.getClass();
                    ElapsedRealtimeRef w = WhatsAppLauncher.noneChoice;
                    // Uses the entry's stored number as-is, with no launch target. The
                    // ActionLambda wraps the fragment.
                    WhatsAppLauncher.openChat(fragment.L(), parsedNumber, null, null, null, new ActionLambda(0, fragment), 28);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                CallEntry callEntry = holder.info;
                if (callEntry != null) {
                    Intrinsics.checkNotNull(view);
                    CallLogsFragment callLogsFragment = adapter.fragment;
                    callLogsFragment.getClass();
                    // Any popup still showing from an earlier click is dismissed first. Because
                    // the new menu replaces the stored one below, the fragment keeps at most one
                    // open.
                    P0.n_2 previousMenu = callLogsFragment.popupMenu;
                    if (previousMenu != null) {
                        i.x_2 previousHelper = (i.x_2) previousMenu.b;
                        if (previousHelper.b()) {
                            previousHelper.i_3.dismiss();
                        }
                    }

                    Context context = callLogsFragment.L();
                    P0.n_2 popupMenu = new P0.n_2(context, view);
                    h.i_2 inflater = new h.i_2(context);
                    i.m_2 menu = (i.m_2) popupMenu.a;
                    inflater.inflate(2131558401, menu);
                    // The two items exclude each other. The first shows only when the entry has
                    // neither a name nor a lookup URI, and the second shows when it has either.
                    menu.findItem(2131230789).setVisible(!(callEntry.name != null || callEntry.lookupUri != null));
                    menu.findItem(2131230791).setVisible(callEntry.name != null || callEntry.lookupUri != null);
                    popupMenu.c = new AnimatorCancelCallback(callLogsFragment, callEntry);
                    popupMenu.d = new PermissionResultCallback(callLogsFragment);

                    i.x_2 helper = (i.x_2) popupMenu.b;
                    // Shows the popup only if it is not already showing. A helper without an
                    // anchor throws instead of showing.
                    if (!helper.b()) {
                        if (helper.e == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        helper.d(0, 0, false, false);
                    }

                    // The menu is stored so the next click on any row can dismiss it.
                    callLogsFragment.popupMenu = popupMenu;
                }
                return;
            }
        }
    }
}

/*
 * Handles a choice in an app-picker dialog. The tapped position picks an app from the list, and
 * that app is saved as the remembered app when the checkbox is ticked. The launcher is then called
 * with the chosen app first and the others after it.
 */
package app.calllog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.dialog.RememberAppBinding;

public final class RememberedAppListener implements DialogInterface.OnClickListener {
    public final ArrayList apps;
    public final RememberAppBinding rememberBox;
    public final Activity activity;
    public final Uri uri;
    public final Function1 onDone;

    public RememberedAppListener(ArrayList apps, RememberAppBinding rememberBox, Activity activity, Uri uri, Function1 onDone) {
        this.apps = apps;
        this.rememberBox = rememberBox;
        this.activity = activity;
        this.uri = uri;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList apps = this.apps;
        RememberAppBinding rememberBox = this.rememberBox;

        Context context = this.activity;
        Uri uri = this.uri;
        Function1 onDone = this.onDone;

        // which is the index of the tapped item, so apps must follow the same order as the
        // dialog's items. An out-of-range index throws.
        WhatsAppApp whatsAppApp = (WhatsAppApp) apps.get(which);

        // The app's id is stored in application-wide preferences. An unticked box leaves any
        // earlier remembered value in place.
        if (rememberBox.rememberCheckBox.isChecked()) {
            SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("whatsapp_launcher", Context.MODE_PRIVATE).edit();
            edit.putString("remembered_app", whatsAppApp.packageName);
            edit.apply();
        }

        // The chosen app goes first, followed by the remaining ones.
        List orderedApps = CollectionsKt.plus(CountryCodeLists.wrapInList(whatsAppApp), CollectionsKt.minus(apps, whatsAppApp));
        WhatsAppLauncher.launchApp(context, uri, orderedApps, onDone);
    }
}

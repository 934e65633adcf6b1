/*
 * A Quick Settings tile that starts the PASTE_AND_OPEN intent aimed at the PasteAndOpenActivity
 * component, which OpenChatActivity recognizes by name and answers by reading the clipboard. On a
 * locked device the launch runs through unlockAndRun, so the device is unlocked first. API 34 and
 * above receive a PendingIntent, the startActivityAndCollapse overload added at that level; older
 * levels get the Intent itself.
 */
package com.jalvinia.whatsopen;

import tasks.TaskLambda;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

public final class PasteAndOpenTileService extends TileService {
    public static final int REQUEST_CODE;

    @Override
    public final void onClick() {
        super.onClick();
        if (isLocked()) {
            unlockAndRun(new TaskLambda(5, this));
        } else {
            launchPasteAndOpen();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        Tile qsTile = getQsTile();
        if (qsTile != null) {
            // The tile state is set again each time the panel starts listening, so the tile always
            // shows the same state.
            qsTile.setState(Tile.STATE_INACTIVE);
            qsTile.updateTile();
        }
    }

    public final void launchPasteAndOpen() {
        Intent intent = new Intent("com.jalvinia.whatsopen.action.PASTE_AND_OPEN").setClassName(this, "com.jalvinia.whatsopen.PasteAndOpenActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 34) {
            PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
            startActivityAndCollapse(pendingIntent);
        } else {
            startActivityAndCollapse(intent);
        }
    }

    static {
        REQUEST_CODE = 0;
    }
}

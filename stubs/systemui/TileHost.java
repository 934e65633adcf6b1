/*
 * Stand-in for the System UI that hosts Quick Settings tiles on a device. Robolectric binds no tile
 * host, so TileService's startActivityAndCollapse(PendingIntent) (API 34 and above) has no one to
 * send the PendingIntent: bind a tile with bind() and this host sends it, as System UI does.
 */
package systemui;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.IBinder;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

public final class TileHost extends IQSService.Stub {
    private final Tile tile = new Tile();

    public static void bind(TileService service) {
        service.onBind(new Intent().putExtra(TileService.EXTRA_SERVICE, new TileHost()).putExtra(TileService.EXTRA_TOKEN, new Binder()));
    }

    @Override public Tile getTile(IBinder token) { return tile; }
    @Override public void updateQsTile(Tile tile, IBinder token) {}
    @Override public void updateStatusIcon(IBinder token, Icon icon, String contentDescription) {}
    @Override public void onShowDialog(IBinder token) {}
    @Override public void onStartActivity(IBinder token) {}
    @Override public boolean isLocked() { return false; }
    @Override public boolean isSecure() { return false; }
    @Override public void startUnlockAndRun(IBinder token) {}
    @Override public void onDialogHidden(IBinder token) {}
    @Override public void onStartSuccessful(IBinder token) {}

    @Override
    public void startActivity(IBinder token, PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Keeps a menu's checked item in step with the current destination while holding the view only
 * through a WeakReference. Once that view has been collected, the listener removes itself from
 * controller.p and stops. Destinations of type d_2 are skipped; for any other destination, each
 * item that SharedHelpers.matchDestination accepts is checked.
 */
package app.menu;

import G0.q_2;

import app.calllog.SharedHelpers;

import Z.D_2;
import Z.d_2;
import Z.z_2;

import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

public final class MenuDestinationListener {
    public final D_2 controller;
    public final WeakReference viewRef;

    public MenuDestinationListener(WeakReference weakReference, D_2 navController) {
        this.viewRef = weakReference;
        this.controller = navController;
    }

    public final void onDestinationChanged(D_2 navController, z_2 destination) {
        q_2 view = (q_2) this.viewRef.get();
        if (view == null) {
            this.controller.p.remove(this);
            return;
        }
        if (destination instanceof d_2) {
            return;
        }
        Menu menu = view.getMenu();
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (SharedHelpers.matchDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}

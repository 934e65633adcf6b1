/*
 * On process start it registers Material's dynamic colours, one callback for every activity's
 * lifecycle that applies the wallpaper colours where the device offers them.
 */
package com.jalvinia.whatsopen;

import com.google.android.material.color.DynamicColors;

import android.app.Application;

public final class WhatsOpenApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        DynamicColors.applyToActivitiesIfAvailable(this);
    }
}

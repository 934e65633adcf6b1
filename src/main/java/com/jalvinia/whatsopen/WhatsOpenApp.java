/*
 * On process start it registers one ActivityCallbacks instance for every activity's lifecycle and
 * reads StartupConfig.values, which loads that class first.
 */
package com.jalvinia.whatsopen;

import core.ActivityCallbacks;
import core.StartupConfig;

import android.app.Application;

public final class WhatsOpenApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        int[] values = StartupConfig.values;
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }
}

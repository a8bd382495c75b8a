package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Creates the app-open ad manager and lets it hear every activity and the app coming to the
 * foreground.
 */
public class DishPointerApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}

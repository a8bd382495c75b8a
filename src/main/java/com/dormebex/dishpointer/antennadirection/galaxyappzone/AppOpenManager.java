/*
 * Holds the app-open ad and the activity it should appear over, and tries to show the ad whenever
 * the observed lifecycle reaches ON_START. The activity callbacks keep currentActivity pointing at
 * the activity that most recently started or resumed. An ad counts as available only while one is
 * held and its load time is under four hours old; otherwise showAdIfAvailable falls back to
 * loadAd.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    private long loadTime;
    /**
     * Static, so one flag is shared by every instance; while it is true, showAdIfAvailable refuses
     * to show.
     */
    private static boolean isShowingAd = false;

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    // True if the ad was loaded less than the given number of hours ago
    private boolean wasLoadedWithin(long hours) {
        // One hour is 3,600,000 ms, so with hours = 4 an ad stays fresh for 14,400,000 ms after
        // loadTime.
        return new Date().getTime() - this.loadTime < hours * 3600000;
    }

    public void loadAd() {
        // Nothing new is requested while a fresh ad is still held.
        if (isAdAvailable()) {
            return;
        }
        createAdRequest();
    }

    public boolean isAdAvailable() {
        return this.appOpenAd != null && wasLoadedWithin(4L);
    }

    public void showAdIfAvailable() {
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
            return;
        }
        Log.d("AppOpenManager", "Will show ad.");
        // Shown over whichever activity last started or resumed.
        this.appOpenAd.show(this.currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one stored.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}

// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

/**
 * An app-open ad; show(activity) shows it. None is ever loaded here.
 */
public abstract class AppOpenAd {
    public abstract void show(Activity activity);
}

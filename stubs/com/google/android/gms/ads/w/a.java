// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads.w;

import android.app.Activity;

/**
 * An app-open ad; a(activity) shows it. None is ever loaded here.
 */
public abstract class a {
    public abstract void a(Activity activity);
}

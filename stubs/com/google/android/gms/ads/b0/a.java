// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/**
 * An interstitial ad. No ad is ever served here: every load answers no fill on the main thread.
 */
public abstract class a {
    public static void a(Context context, String adUnitId, f request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m("No fill.")));
    }

    public abstract void b(l callback);

    public abstract void d(Activity activity);
}

// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Start-up of the ad service. It answers its listener at once on the main thread.
 */
public class o {
    public static void a(Context context, final com.google.android.gms.ads.a0.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new com.google.android.gms.ads.a0.b_2()));
    }
}

// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads.b0;

import com.google.android.gms.ads.m;

/**
 * Hears how an interstitial load ended: a(error) or b(ad).
 */
public abstract class b_2 {
    public abstract void a(m adError);

    public abstract void b(a interstitialAd);
}

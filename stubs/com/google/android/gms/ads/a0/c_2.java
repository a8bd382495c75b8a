// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads.a0;

/**
 * Hears that the ad service has started.
 */
public interface c_2 {
    void a(b_2 status);
}

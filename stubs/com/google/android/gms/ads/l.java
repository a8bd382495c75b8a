// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * Callbacks of a full-screen ad: a() dismissed, b(error) failed to show, d() shown.
 */
public class l {
    public void a() {
    }

    public void b(a adError) {
    }

    public void d() {
    }
}

// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * Callbacks of a full-screen ad: dismissed, failed to show, shown.
 */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

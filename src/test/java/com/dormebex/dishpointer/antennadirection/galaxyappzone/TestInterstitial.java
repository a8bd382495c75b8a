package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A loaded AdMob interstitial that shows once, as a real one does: the first show is dismissed at
 * once, and a later show fails. Both answers come on the main thread, after the callback is set.
 */
final class TestInterstitial extends InterstitialAd {
    private boolean shown;
    private FullScreenContentCallback callback;

    TestInterstitial(boolean shown) {
        this.shown = shown;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        final boolean again = this.shown;
        this.shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                this.callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            } else {
                this.callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

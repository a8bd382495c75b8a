// Stand-in for the Facebook Audience Network ad service (not rebuilt here): names as the app calls them.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    @Override
    public void loadAd(LoadAdConfig config) {
        config.answerNoFill(this);
    }

    @Override
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing, as nothing is ever loaded.
     */
    public boolean show() {
        return false;
    }
}

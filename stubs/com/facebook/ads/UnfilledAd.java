// Stand-in for the Facebook Audience Network ad service (not rebuilt here): names as the app calls them.
package com.facebook.ads;

/**
 * What the interstitial and native ads share: loads are built with buildLoadAdConfig(), and no ad
 * is ever served here, so every load answers no fill and none is ever loaded.
 */
abstract class UnfilledAd<L extends AdListener> implements Ad {
    public LoadAdConfig.Builder<L> buildLoadAdConfig() {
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
     * Nothing is held here to release, as no ad is ever loaded.
     */
    @Override
    public void destroy() {
    }
}

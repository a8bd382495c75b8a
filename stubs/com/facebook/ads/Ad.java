// Stand-in for the Facebook Audience Network ad service (not rebuilt here): names as the app calls them.
package com.facebook.ads;

public interface Ad {
    void loadAd(LoadAdConfig config);

    boolean isAdLoaded();

    void destroy();
}

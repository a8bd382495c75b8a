// Stand-in for the Facebook Audience Network ad service (not rebuilt here): names as the app calls them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /**
     * An empty view for the ad, since no ad content is ever served here.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}

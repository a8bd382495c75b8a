// Stand-in for the Facebook Audience Network ad service (not rebuilt here): names as the app calls them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner: an empty view, since no ad is ever served here.
 */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}

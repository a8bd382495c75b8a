// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * An ad request, built with new AdRequest.Builder().build().
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

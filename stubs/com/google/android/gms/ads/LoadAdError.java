// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * The error of an ad that did not load; getMessage() gives its message.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}

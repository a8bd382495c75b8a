// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * An error of an ad that could not be shown.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}

// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * An error of an ad that could not be shown.
 */
public class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    public String c() {
        return this.message;
    }
}

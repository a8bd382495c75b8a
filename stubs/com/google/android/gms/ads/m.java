// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * The error of an ad that did not load; c() gives its message.
 */
public class m extends a {
    public m(String message) {
        super(message);
    }
}

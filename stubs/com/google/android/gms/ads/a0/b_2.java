// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads.a0;

/**
 * The start-up status; it carries nothing here.
 */
public class b_2 {
}

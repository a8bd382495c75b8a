// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads.initialization;

/**
 * The start-up status; it carries nothing here.
 */
public class InitializationStatus {
}

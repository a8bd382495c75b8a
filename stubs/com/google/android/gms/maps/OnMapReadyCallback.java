// Stand-in for the Google Maps renderer (not rebuilt here): names as the app calls them.
package com.google.android.gms.maps;

/**
 * Hears that a map is ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}

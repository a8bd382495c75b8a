// Stand-in for the Google Maps renderer (not rebuilt here): names as the app calls them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Options of a map view. The stand-in's placeholder draws the same whatever they are.
 */
public class GoogleMapOptions {
    public GoogleMapOptions e(boolean compassEnabled) {
        return this;
    }

    public GoogleMapOptions S(boolean zoomControlsEnabled) {
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        return this;
    }

    public GoogleMapOptions R(boolean liteMode) {
        return this;
    }
}

// Stand-in for the Google Maps renderer (not rebuilt here): names as the app calls them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Options of a map view. The stand-in keeps them; its placeholder draws the same whatever they are.
 */
public class GoogleMapOptions {
    boolean compassEnabled;
    boolean zoomControlsEnabled;
    boolean liteMode;
    CameraPosition camera;

    public GoogleMapOptions e(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
        return this;
    }

    public GoogleMapOptions S(boolean zoomControlsEnabled) {
        this.zoomControlsEnabled = zoomControlsEnabled;
        return this;
    }

    public GoogleMapOptions c(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public GoogleMapOptions R(boolean liteMode) {
        this.liteMode = liteMode;
        return this;
    }
}

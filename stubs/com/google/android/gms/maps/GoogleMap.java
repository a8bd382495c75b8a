// Stand-in for the Google Maps renderer (not rebuilt here): names as the app calls them.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

/**
 * The map of a map view: setMapType(type) sets its type, setOnMapLoadedCallback(callback) calls
 * back once it is drawn.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    private final MapView view;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    GoogleMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.view.mapType = mapType;
        this.view.invalidate();
    }

    /**
     * The placeholder is drawn as soon as it is asked for, so the callback only waits for the main
     * thread.
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }
}

// Stand-in for the Google Maps renderer (not rebuilt here): names as the app calls them.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A map view. It draws one plain solid placeholder in place of map tiles: green for a satellite
 * map, blue for any other.
 */
public class MapView extends FrameLayout {
    int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Hands the map to the callback on the main thread.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(this)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(this.mapType == GoogleMap.MAP_TYPE_SATELLITE ? Color.rgb(46, 125, 50) : Color.rgb(21, 101, 192));
    }
}

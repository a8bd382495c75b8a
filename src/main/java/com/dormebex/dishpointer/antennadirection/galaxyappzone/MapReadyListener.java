/*
 * Map-ready callback for DormeBexActivity: it switches the map to satellite imagery, forces the
 * unattached MapView to the screen size it was given, then waits for the tiles to load before
 * taking a snapshot.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class MapReadyListener implements OnMapReadyCallback {

    final DormeBexActivity activity;
    final int width,height;

    MapReadyListener(DormeBexActivity activity, int w, int h) {
        this.activity = activity;
        width = w;
        height = h;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

        // EXACTLY specs force the full screen size even though the view has no parent to measure
        // it.
        activity.mapView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        activity.mapView.layout(0, 0, width, height);

        googleMap.setOnMapLoadedCallback(new MapSnapshotListener(this));
    }
}

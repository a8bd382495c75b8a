package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.view.View;

/**
 * Keeps the activity and the screen size so the map view can be measured and laid out by hand once
 * the map is ready.
 */
class MapReadyListener implements com.google.android.gms.maps.e {

    final DormeBexActivity activity;
    final int width,height;

    MapReadyListener(DormeBexActivity activity, int w, int h) {
        this.activity = activity;
        width = w;
        height = h;
    }

    @Override
    public void a(com.google.android.gms.maps.b_2 googleMap) {
        // satellite map type
        googleMap.a(2);

        // EXACTLY forces width by height pixels whatever the parent would allow.
        activity.mapView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        activity.mapView.layout(0, 0, width, height);

        googleMap.b(new MapSnapshotListener(this));
    }
}

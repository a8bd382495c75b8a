/*
 * Once the map has loaded, copies the MapView's drawing into a bitmap and shows it in
 * DormeBexActivity.circleImage through Glide, using the width and height kept by MapReadyListener.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapSnapshotListener implements GoogleMap.OnMapLoadedCallback {


    final MapReadyListener readyListener;

    MapSnapshotListener(MapReadyListener readyListener) {
        this.readyListener = readyListener;
    }


    @Override
    public void onMapLoaded() {

        readyListener.activity.mapView.setDrawingCacheEnabled(true);
        // Measured and laid out again before the cache is built, so the captured image matches the
        // screen size.
        readyListener.activity.mapView.measure(
                View.MeasureSpec.makeMeasureSpec(readyListener.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(readyListener.height, View.MeasureSpec.EXACTLY)
        );

        readyListener.activity.mapView.layout(0, 0,
                readyListener.width,
                readyListener.height
        );

        readyListener.activity.mapView.buildDrawingCache(true);
        try {
            // The cache is copied first, so switching the cache off on the next line does not lose
            // the image.
            Bitmap bitmap =Bitmap.createBitmap(readyListener.activity.mapView.getDrawingCache());

            readyListener.activity.mapView.setDrawingCacheEnabled(false);

            com.bumptech.glide.Glide.with(readyListener.activity.getApplicationContext()).asBitmap().load(bitmap).into(DormeBexActivity.circleImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

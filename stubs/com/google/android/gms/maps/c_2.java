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
 * map (type 2), blue for any other.
 */
public class c_2 extends FrameLayout {
    int mapType = 1;

    public c_2(Context context, GoogleMapOptions options) {
        super(context);
        setWillNotDraw(false);
    }

    public void b(Bundle savedInstanceState) {
    }

    public void c() {
    }

    public void d() {
    }

    /**
     * Hands the map to the callback on the main thread.
     */
    public void a(final e callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new b_2(this)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(this.mapType == 2 ? Color.rgb(46, 125, 50) : Color.rgb(21, 101, 192));
    }
}

// Stand-in for the Google Maps renderer (not rebuilt here): names as the app calls them.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

/**
 * The map of a map view: a(type) sets its type, b(callback) calls back once it is drawn.
 */
public class b_2 {
    private final c_2 view;

    public interface a {
        void a();
    }

    b_2(c_2 view) {
        this.view = view;
    }

    public void a(int mapType) {
        this.view.mapType = mapType;
        this.view.invalidate();
    }

    /**
     * The placeholder is drawn as soon as it is asked for, so the callback only waits for the main
     * thread.
     */
    public void b(final a callback) {
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}

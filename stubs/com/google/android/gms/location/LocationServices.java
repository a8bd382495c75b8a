// Stand-in for the fused location provider (a device service, not rebuilt here): names as the app calls them.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    /**
     * The location client of an activity.
     */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}

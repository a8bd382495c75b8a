package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.a;
import com.google.android.gms.ads.l;

/**
 * A loaded AdMob interstitial that shows once, as a real one does: the first show is dismissed at
 * once, and a later show fails. Both answers come on the main thread, after the callback is set.
 */
final class TestInterstitial extends com.google.android.gms.ads.b0.a {
    private boolean shown;
    private l callback;

    TestInterstitial(boolean shown) {
        this.shown = shown;
    }

    @Override
    public void b(l callback) {
        this.callback = callback;
    }

    @Override
    public void d(Activity activity) {
        final boolean again = this.shown;
        this.shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                this.callback.b(new a("The ad has already been shown."));
            } else {
                this.callback.a();
            }
        });
    }
}

// Stand-in for the Facebook Audience Network ad service (not rebuilt here): names as the app calls them.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What a load is to tell; built with buildLoadAdConfig().withAdListener(l).build().
 */
public class LoadAdConfig {
    private final AdListener listener;

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad is ever served here: the listener hears no fill on the main thread.
     */
    void answerNoFill(final Ad ad) {
        if (this.listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> this.listener.onError(ad, new AdError("No fill")));
        }
    }

    public static class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(this.listener);
        }
    }
}

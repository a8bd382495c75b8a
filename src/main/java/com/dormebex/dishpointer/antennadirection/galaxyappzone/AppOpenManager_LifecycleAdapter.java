package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import androidx.lifecycle.i;
import androidx.lifecycle.n;

public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.d_2 {
    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(i owner, androidx.lifecycle.e.b_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // This class has no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.e.b_2.ON_START) {
            // Without a logger, onStart is always called. With one, it runs only when the logger's
            // check for "onStart" returns true.
            if (!hasLogger || logger.a("onStart", 1)) {
                this.appOpenManager.onStart();
            }
        }
    }
}

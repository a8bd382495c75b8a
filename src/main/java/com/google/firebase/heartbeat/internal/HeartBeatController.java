package com.google.firebase.heartbeat.internal;

import com.google.firebase.heartbeat.HeartBeatResult;
import d.a.b.a.e.h;

public interface HeartBeatController {
    /**
     * Callers choose whether to refresh; the result comes wrapped in h.
     */
    h<HeartBeatResult> getHeartBeatResult(boolean refresh);

    void register(HeartBeatListener heartBeatListener);
}

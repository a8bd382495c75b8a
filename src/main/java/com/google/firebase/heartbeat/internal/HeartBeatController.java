package com.google.firebase.heartbeat.internal;

import com.google.firebase.heartbeat.HeartBeatResult;
import com.google.android.gms.tasks.Task;

public interface HeartBeatController {
    /**
     * Callers choose whether to refresh; the result comes wrapped in a Task.
     */
    Task<HeartBeatResult> getHeartBeatResult(boolean refresh);

    void register(HeartBeatListener heartBeatListener);
}

package com.google.firebase.heartbeat.info;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;
import com.google.firebase.components.z;
import com.google.firebase.p.b_2;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultHeartBeatInfo implements HeartBeatInfo {
    private static final ThreadFactory heartbeatThreadFactory = runnable -> new Thread(runnable, "heartbeat-information-executor");
    private final Executor executor;
    private b_2<HeartBeatStorage> storageProvider;

    private DefaultHeartBeatInfo(final Context context, Set<HeartBeatSource> set) {
        // At most one worker thread, and it ends after 30 idle seconds. The queue is unbounded, so
        // tasks wait in order and are not rejected. The storage lambda runs only when invoked, not
        // during construction.
        this(new z(() -> HeartBeatStorage.a(context)), set, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), heartbeatThreadFactory));
    }

    DefaultHeartBeatInfo(b_2<HeartBeatStorage> storageProvider, Set<HeartBeatSource> set, Executor executor) {
        this.storageProvider = storageProvider;
        this.executor = executor;
    }

    public static n<HeartBeatInfo> createComponent() {
        n.b_2 builder = n.a(HeartBeatInfo.class);
        builder.b(u.h(Context.class));
        builder.b(u.i(HeartBeatSource.class));
        builder.e(container -> new DefaultHeartBeatInfo(container.a(Context.class), container.b(HeartBeatSource.class)));
        return builder.c();
    }

    @Override
    public Status getHeartBeatCode(String str) {
        // Both checks use one timestamp so they agree on the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean d = this.storageProvider.get().d(str, currentTimeMillis);
        boolean c = this.storageProvider.get().c(currentTimeMillis);
        // The status codes combine like bit flags: SDK (1) plus GLOBAL (2) gives COMBINED (3).
        if (d && c) {
            return Status.COMBINED;
        }
        if (c) {
            return Status.GLOBAL;
        }
        if (d) {
            return Status.SDK;
        }
        return Status.NONE;
    }
}

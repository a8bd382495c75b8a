/*
 * Decides which kind of heartbeat, if any, is due for a tag by asking HeartBeatStorage two
 * questions with one timestamp and mapping the pair of answers to a Status. createComponent
 * registers the class with the Firebase component container, which supplies a Context and the set
 * of HeartBeatSource values to the private constructor. Storage is reached through a Provider, so
 * it is created only on first use.
 */
package com.google.firebase.heartbeat.info;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultHeartBeatInfo implements HeartBeatInfo {
    /**
     * Names the worker thread so its work can be told apart in thread dumps.
     */
    private static final ThreadFactory heartbeatThreadFactory = runnable -> new Thread(runnable, "heartbeat-information-executor");
    private final Executor executor;
    private Provider<HeartBeatStorage> storageProvider;

    private DefaultHeartBeatInfo(final Context context, Set<HeartBeatSource> set) {
        // Lazy delays HeartBeatStorage.getInstance until the first get. Core size 0 with an
        // unbounded queue means at most one thread runs, tasks wait in order, and the thread ends
        // after 30 s idle.
        this(new Lazy<>(() -> HeartBeatStorage.getInstance(context)), set, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), heartbeatThreadFactory));
    }

    DefaultHeartBeatInfo(Provider<HeartBeatStorage> storageProvider, Set<HeartBeatSource> set, Executor executor) {
        this.storageProvider = storageProvider;
        this.executor = executor;
    }

    public static Component<HeartBeatInfo> createComponent() {
        Component.Builder<HeartBeatInfo> builder = Component.builder(HeartBeatInfo.class);
        // Declared dependencies let the container resolve Context and the HeartBeatSource set
        // before the factory runs.
        builder.add(Dependency.required(Context.class));
        builder.add(Dependency.setOf(HeartBeatSource.class));
        builder.factory(container -> new DefaultHeartBeatInfo(container.get(Context.class), container.setOf(HeartBeatSource.class)));
        return builder.build();
    }

    @Override
    public Status getHeartBeatCode(String heartBeatTag) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shouldSendSdk = this.storageProvider.get().shouldSendSdkHeartBeat(heartBeatTag, currentTimeMillis);
        // Both checks run before any branch, so storage is consulted for the tag and globally on
        // every call.
        boolean shouldSendGlobal = this.storageProvider.get().shouldSendGlobalHeartBeat(currentTimeMillis);
        // Codes combine as bits: SDK 1 plus GLOBAL 2 gives COMBINED 3, and neither gives NONE 0.
        if (shouldSendSdk && shouldSendGlobal) {
            return Status.COMBINED;
        }
        if (shouldSendGlobal) {
            return Status.GLOBAL;
        }
        if (shouldSendSdk) {
            return Status.SDK;
        }
        return Status.NONE;
    }
}

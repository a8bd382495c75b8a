package com.google.firebase.heartbeat.info;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers when each SDK's heartbeat, and the global one, was last sent, so that each is due at
 * most once a day. The times are kept in SharedPreferences.
 */
public class HeartBeatStorage {
    private static final String PREFERENCES_NAME = "FirebaseAppHeartBeat";
    private static final String GLOBAL_KEY = "fire-global";
    private static final long ONE_DAY_MILLIS = 86400000L;
    private static HeartBeatStorage instance;
    private final SharedPreferences preferences;

    private HeartBeatStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized HeartBeatStorage getInstance(Context context) {
        if (instance == null) {
            instance = new HeartBeatStorage(context);
        }
        return instance;
    }

    /**
     * True when the SDK's heartbeat is due at the given time; the time is then remembered.
     */
    synchronized boolean shouldSendSdkHeartBeat(String sdk, long millis) {
        return takeIfDue(sdk, millis);
    }

    /**
     * True when the global heartbeat is due at the given time; the time is then remembered.
     */
    synchronized boolean shouldSendGlobalHeartBeat(long millis) {
        return takeIfDue(GLOBAL_KEY, millis);
    }

    private boolean takeIfDue(String key, long millis) {
        if (this.preferences.contains(key) && millis - this.preferences.getLong(key, -1L) < ONE_DAY_MILLIS) {
            return false;
        }
        this.preferences.edit().putLong(key, millis).apply();
        return true;
    }
}

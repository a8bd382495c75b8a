// Stand-in for the Firebase Realtime Database (a server, not rebuilt here): it reads the app's own data file.
package com.google.firebase.database;

import org.json.JSONObject;

/**
 * The data at one node, or none (null).
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(this.value instanceof JSONObject ? ((JSONObject) this.value).opt(name) : null);
    }

    /**
     * The node's value as the given type, or null where there is none or it is of another type.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.isInstance(this.value) ? valueType.cast(this.value) : null;
    }
}

// Stand-in for the Firebase Realtime Database (a server, not rebuilt here): it reads the app's own data file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * A path in the tree. Its node is looked up when it is read, so a path with no data reads as a
 * snapshot whose values are null.
 */
public class DatabaseReference {
    private final JSONObject root;
    private final String path;

    DatabaseReference(JSONObject root, String path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(this.root, this.path.isEmpty() ? pathString : this.path + "/" + pathString);
    }

    /**
     * Reads the node once and hands its snapshot to the listener on the main thread.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Object node = this.root;
        for (String key : this.path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        final DataSnapshot snapshot = new DataSnapshot(node);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}

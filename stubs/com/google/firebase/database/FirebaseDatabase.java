// Stand-in for the Firebase Realtime Database (a server, not rebuilt here): it reads the app's own data file.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The database, whose tree is the JSON file firebase-database.json that ships with the app.
 */
public class FirebaseDatabase {
    private static final String DATA_FILE = "/firebase-database.json";
    private static FirebaseDatabase instance;
    private final JSONObject root;

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(readTree());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this.root, "");
    }

    private static JSONObject readTree() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException(DATA_FILE + " is missing");
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }
}

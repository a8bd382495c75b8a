// Stand-in for the Firebase Realtime Database (a server, not rebuilt here): it reads the app's own data file.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

// Stand-in for the Firebase Realtime Database (a server, not rebuilt here): it reads the app's own data file.
package com.google.firebase.database;

/**
 * Why a read was cancelled; the stand-in's reads never are.
 */
public class DatabaseError {
}

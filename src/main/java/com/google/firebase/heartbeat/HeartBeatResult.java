/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.google.firebase.heartbeat;

public interface HeartBeatResult {
}

package com.google.firebase.heartbeat.info;

/**
 * A source of heartbeats; DefaultHeartBeatInfo asks for the set of them as a dependency.
 */
public interface HeartBeatSource {
}

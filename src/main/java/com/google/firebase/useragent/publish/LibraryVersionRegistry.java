package com.google.firebase.useragent.publish;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The one process-wide registry of library versions, read by DefaultUserAgentPublisher on every
 * getUserAgent call.
 */
public class LibraryVersionRegistry {
    private static final LibraryVersionRegistry INSTANCE = new LibraryVersionRegistry();
    private final Set<LibraryVersion> versions = new HashSet<>();

    public static LibraryVersionRegistry getInstance() {
        return INSTANCE;
    }

    public void registerVersion(String name, String version) {
        synchronized (this.versions) {
            this.versions.add(LibraryVersion.create(name, version));
        }
    }

    /**
     * A copy taken under the lock, so callers may iterate it while others register.
     */
    public Set<LibraryVersion> getRegisteredVersions() {
        synchronized (this.versions) {
            return Collections.unmodifiableSet(new HashSet<>(this.versions));
        }
    }
}

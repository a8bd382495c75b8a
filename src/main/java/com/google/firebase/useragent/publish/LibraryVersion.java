package com.google.firebase.useragent.publish;

/**
 * One library's name and version, as it goes into the user agent.
 */
public class LibraryVersion {
    private final String name;
    private final String version;

    private LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static LibraryVersion create(String name, String version) {
        return new LibraryVersion(name, version);
    }

    public String getLibraryName() {
        return this.name;
    }

    public String getVersion() {
        return this.version;
    }
}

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

    public static LibraryVersion a(String name, String version) {
        return new LibraryVersion(name, version);
    }

    public String b() {
        return this.name;
    }

    public String c() {
        return this.version;
    }
}

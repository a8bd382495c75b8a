/*
 * Builds a user-agent string from library name and version pairs. The set injected by the
 * component container is joined once in the constructor. Entries registered with
 * LibraryVersionRegistry are joined again on every getUserAgent call and appended after a space.
 */
package com.google.firebase.useragent.publish;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final String baseUserAgent;
    private final LibraryVersionRegistry libraryVersionRegistry;

    DefaultUserAgentPublisher(Set<LibraryVersion> set, LibraryVersionRegistry libraryVersionRegistry) {
        // Fixed at construction; the injected set is not read again afterwards.
        this.baseUserAgent = buildUserAgentString(set);
        this.libraryVersionRegistry = libraryVersionRegistry;
    }

    public static Component<UserAgentPublisher> createComponent() {
        Component.Builder<UserAgentPublisher> builder = Component.builder(UserAgentPublisher.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(container -> new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance()));
        return builder.build();
    }

    // Joins the versions as "name/version" entries separated by spaces.
    private static String buildUserAgentString(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // With nothing registered, the cached base string is returned unchanged.
        if (this.libraryVersionRegistry.getRegisteredVersions().isEmpty()) {
            return this.baseUserAgent;
        }
        // Registered entries are rejoined on each call, so entries added after construction also
        // appear.
        return this.baseUserAgent + ' ' + buildUserAgentString(this.libraryVersionRegistry.getRegisteredVersions());
    }
}

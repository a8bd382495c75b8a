/*
 * Creates container components that each add one LibraryVersion to the set that
 * DefaultUserAgentPublisher collects, built either from fixed strings or from a version read out
 * of the Context.
 */
package com.google.firebase.useragent.publish;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class GlobalLibraryVersionRegistrar {

    public interface ValueExtractor<T> {
        String extract(T t);
    }

    public static Component<?> createVersionComponent(String name, String version) {
        return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
    }

    public static Component<?> createComponentWithContext(final String name, final ValueExtractor<Context> valueExtractor) {
        Component.Builder<LibraryVersion> builder = Component.intoSetBuilder(LibraryVersion.class);
        builder.add(Dependency.required(Context.class));
        // The extractor runs only when the container builds this component, once a Context can be
        // supplied.
        builder.factory(container -> LibraryVersion.create(name, valueExtractor.extract(container.get(Context.class))));
        return builder.build();
    }
}

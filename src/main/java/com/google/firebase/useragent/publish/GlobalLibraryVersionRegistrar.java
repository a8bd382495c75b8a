package com.google.firebase.useragent.publish;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

public class GlobalLibraryVersionRegistrar {

    public interface ValueExtractor<T> {
        String extract(T t);
    }

    public static n<?> createVersionComponent(String name, String version) {
        // The name and version are fixed when the component is declared.
        return n.g(LibraryVersion.a(name, version), LibraryVersion.class);
    }

    public static n<?> createComponentWithContext(final String name, final ValueExtractor<Context> valueExtractor) {
        n.b_2 builder = n.h(LibraryVersion.class);
        // Context is declared as a dependency because the extractor reads the version from it when
        // the component is created.
        builder.b(u.h(Context.class));
        builder.e(container -> LibraryVersion.a(name, valueExtractor.extract(container.a(Context.class))));
        return builder.c();
    }
}

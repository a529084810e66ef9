/*
 * Creates container components that each add one LibraryVersion to the set that
 * LibraryVersionComponent reads. The version comes either from fixed strings or from the Android
 * Context when the container runs the factory.
 */
package versioning;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class LibraryVersionRegistrar {
    public static Component<?> componentWithContext(String libraryName, VersionExtractor<Context> versionExtractor) {
        return Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class)).factory(container -> createFromContext(libraryName, versionExtractor, container)).build();
    }

    public static Component<?> staticComponent(String libraryName, String version) {
        // The LibraryVersion is created at once here, whereas componentWithContext waits for the
        // factory to run before extracting the version.
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    private static LibraryVersion createFromContext(String libraryName, VersionExtractor versionExtractor, ComponentContainer container) {
        return LibraryVersion.create(libraryName, versionExtractor.extract((Context) container.get(Context.class)));
    }

    public interface VersionExtractor<T> {
        String extract(T t);
    }
}

/*
 * Builds a version string from the LibraryVersion set the component container supplies and serves
 * it as VersionInfo. The container part is joined once in the constructor. On every getVersionInfo
 * call, the versions VersionSource currently has registered are joined again and appended, so
 * later registrations appear without rebuilding the component.
 */
package versioning;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements VersionInfo {
    private final String versionString;
    private final VersionSource versionSource;

    LibraryVersionComponent(Set<LibraryVersion> versions, VersionSource versionSource) {
        this.versionString = joinVersions(versions);
        this.versionSource = versionSource;
    }

    public static Component<VersionInfo> component() {
        return Component.builder(VersionInfo.class).add(Dependency.setOf(LibraryVersion.class)).factory(container -> create(container)).build();
    }

    private static VersionInfo create(ComponentContainer container) {
        return new LibraryVersionComponent(container.setOf(LibraryVersion.class), VersionSource.getInstance());
    }

    /**
     * Each entry is written as name/version, with one space between entries, in the set's
     * iteration order; for example, a/1 and b/2 give "a/1 b/2", and an empty set gives an empty
     * string.
     */
    private static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder joined = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            joined.append(version.getLibraryName());
            joined.append('/');
            joined.append(version.getVersion());
            if (iterator.hasNext()) {
                joined.append(' ');
            }
        }
        return joined.toString();
    }

    @Override // versioning.VersionInfo
    public String getVersionInfo() {
        if (this.versionSource.getRegisteredVersions().isEmpty()) {
            return this.versionString;
        }
        // If the injected set was empty, this output starts with a space.
        return this.versionString + ' ' + joinVersions(this.versionSource.getRegisteredVersions());
    }
}

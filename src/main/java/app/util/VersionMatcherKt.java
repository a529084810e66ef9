/*
 * Only the receiver uses NPM parsing. The argument uses the library's default strict parsing, so
 * an argument such as "1.2" throws a SemverException instead of returning false.
 */
package app.util;

import com.vdurmont.semver4j.Semver;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Compares this version, parsed with NPM semantics, against the given version.
 */
public final class VersionMatcherKt {
    public static final boolean satisfiesVersion(@NotNull String receiver, @NotNull String version) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(version, "version");
        Semver satisfiesVersion = new Semver(receiver, Semver.SemverType.NPM);
        Semver semVerVersion = new Semver(version);
        // Returns true when the receiver is equal to or newer than the argument, so "1.3.0"
        // against "1.2.0" is true.
        return satisfiesVersion.isGreaterThanOrEqualTo(semVerVersion);
    }
}

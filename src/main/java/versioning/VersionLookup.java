package versioning;

import kotlin.KotlinVersion;

public final class VersionLookup {
    /**
     * Returns null when KotlinVersion is absent at run time.
     */
    public static String getVersionName() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}

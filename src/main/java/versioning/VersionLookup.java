package versioning;

import runtime.RuntimeVersion;

public final class VersionLookup {
    /**
     * Returns null when RuntimeVersion is absent at run time.
     */
    public static String getVersionName() {
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}

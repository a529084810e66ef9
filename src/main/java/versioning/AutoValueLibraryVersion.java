/*
 * Value class holding a library name and a version, both required to be non-null, with equals and
 * hashCode based on exactly those two strings.
 */
package versioning;

final class AutoValueLibraryVersion extends LibraryVersion {
    private final String libraryName;
    private final String version;

    AutoValueLibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            // libraryName is checked before version, so a call with both null reports Null
            // libraryName.
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override // versioning.LibraryVersion
    public String getLibraryName() {
        return libraryName;
    }

    @Override // versioning.LibraryVersion
    public String getVersion() {
        return version;
    }

    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryVersion is compared through its getters, not only instances of this class.
        if (!(o instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion that = (LibraryVersion) o;
        return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
    }

    public int hashCode() {
        // Starts from 1000003, XORs in the name hash, multiplies by 1000003 and then XORs in the
        // version hash.
        int h = 1 * 1000003;
        return ((h ^ this.libraryName.hashCode()) * 1000003) ^ this.version.hashCode();
    }
}

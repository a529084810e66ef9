/*
 * Immutable value pairing a module key with an optional count. Equality, hashing and the text form
 * all use both fields, and a null count counts as a value of its own.
 */
package badge;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model: Badge.
 */
public final class Badge {

    private final String moduleKey;

    private final Integer badgeCount;

    public Badge(String moduleKey, Integer badgeCount) {
        // Rejects a null key here, so hashCode can call moduleKey.hashCode without a null check;
        // badgeCount may stay null.
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
        this.badgeCount = badgeCount;
    }

    public final Integer getBadgeCount() {
        return this.badgeCount;
    }

    public final String getModuleKey() {
        return this.moduleKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge)other;
        if (!Intrinsics.areEqual(this.moduleKey, badge.moduleKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.badgeCount, badge.badgeCount);
    }

    @Override
    public int hashCode() {
        // Example: a key hash h and a count of 3 give h * 31 + 3, and a null count adds 0.
        return this.moduleKey.hashCode() * 31 + ( this.badgeCount == null ?
                0 : this.badgeCount.hashCode() );
    }

    @Override
    public String toString() {
        return "Badge(moduleKey=" + this.moduleKey + ", badgeCount=" + this.badgeCount + ")";
    }
}

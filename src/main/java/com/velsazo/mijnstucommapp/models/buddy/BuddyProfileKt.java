package com.velsazo.mijnstucommapp.models.buddy;

public final class BuddyProfileKt {
    public static final boolean isInactive(BuddyProfile profile) {
        // The check ignores case, so "inactive" also matches. A null status returns false.
        return "INACTIVE".equalsIgnoreCase(profile.getStatus());
    }
}

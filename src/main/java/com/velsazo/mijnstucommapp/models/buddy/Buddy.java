/*
 * Gson-filled buddy record. The id reads 0 and profile reads null when the reply lacks those keys,
 * and Serializable lets it travel in a Bundle.
 */
package com.velsazo.mijnstucommapp.models.buddy;

import java.io.Serializable;

/**
 * A buddy the student can connect with, or their connected buddy: an id and the buddy's profile.
 */
public final class Buddy implements Serializable {
    private int id;
    private BuddyProfile profile;

    public final int getId() {
        return this.id;
    }

    public final BuddyProfile getProfile() {
        return this.profile;
    }
}

/*
 * Gson-filled device reply; id reads 0 when the key is missing.
 */
package com.velsazo.mijnstucommapp.models.device;

import java.io.Serializable;

/**
 * A device registered for push messages; the backend gives it an id.
 */
public final class Device implements Serializable {
    private int id;

    public final int getId() {
        return this.id;
    }
}

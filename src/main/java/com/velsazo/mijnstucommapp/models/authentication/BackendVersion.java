/*
 * Gson-filled holder for the backend's version reply; version stays 0 when the key is missing.
 */
package com.velsazo.mijnstucommapp.models.authentication;

import java.io.Serializable;

/**
 * The version the backend answers with: the latest app version number it supports.
 */
public final class BackendVersion implements Serializable {
    private int version;

    public final int getVersion() {
        return this.version;
    }
}

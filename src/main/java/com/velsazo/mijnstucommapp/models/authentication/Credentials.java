/*
 * Mutable username and password pair that can be serialized with Java serialization.
 */
package com.velsazo.mijnstucommapp.models.authentication;

import java.io.Serializable;

/**
 * Stores credentials for login to the server.
 */
public class Credentials implements Serializable {
    /**
     * Both fields start as empty strings, so the getters return "" until a value is set. The
     * setters also accept null.
     */
    private String username = "";
    private String password = "";

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Holds one notification kind's id, type id, display name and on/off state. All fields have
 * getters, but only the enabled flag has a setter, so toggling a switch changes this object in
 * place.
 */
package com.velsazo.mijnstucommapp.models.notifications;

import java.io.Serializable;

/**
 * A kind of push notification the user can switch on or off; typeId names the kind for the backend.
 */
public final class NotificationSetting implements Serializable {
    private int id;
    private int typeId;
    private String name;
    private boolean enabled;

    public final int getId() {
        return this.id;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

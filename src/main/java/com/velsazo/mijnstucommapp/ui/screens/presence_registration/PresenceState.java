/*
 * Lists every screen state of presence registration. Each state carries the resources that the
 * view model maps onto the screen: icon, title, description, whether an action button shows, and
 * the button's text and background. A 0 in a resource slot means that slot has no resource. The
 * view model builds some of these at runtime instead: room and event descriptions, the event title
 * and the left-early title.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import com.velsazo.fontys.R;

/**
 * All states of the presence of a user.
 */
public enum PresenceState {
    NO_INTERNET(R.drawable.ic_no_internet, R.string.presence_registration_no_internet_title,
            R.string.presence_registration_no_internet_description, false, 0, 0),
    /**
     * The three states with buttons up to REGISTER_ROOM ask the user to fix Bluetooth or location;
     * onActionClicked sends their button to the matching fix.
     */
    NO_BLUETOOTH_ENABLED(R.drawable.ic_no_bluetooth, R.string.presence_registration_enable_bluetooth_title,
            R.string.presence_registration_enable_bluetooth,
            true, R.string.presence_registration_button_enable_bluetooth, R.drawable.bg_rounded_blue),
    NO_LOCATION_PERMISSION(R.drawable.ic_no_location, R.string.presence_registration_enable_location_permission_title,
            R.string.presence_registration_enable_location_permission,
            true, R.string.presence_registration_enable_location_permission_button_settings, R.drawable.bg_rounded_blue),
    NO_LOCATION_ENABLED(R.drawable.ic_no_location, R.string.presence_registration_enable_location_title,
            R.string.presence_registration_enable_location,
            true, R.string.presence_registration_button_settings, R.drawable.bg_rounded_blue),
    /**
     * REGISTER_ROOM and REGISTER_EVENT share icon, button text and green background;
     * REGISTER_EVENT has no title resource because its title is the event name.
     */
    REGISTER_ROOM(R.drawable.ic_register_class, R.string.presence_registration_register_description, 0,
            true, R.string.presence_registration_button_register, R.drawable.bg_rounded_green),
    REGISTER_EVENT(R.drawable.ic_register_class, 0, 0,
            true, R.string.presence_registration_button_register, R.drawable.bg_rounded_green),
    /**
     * PRESENT_EVENT and PRESENT_ROOM reuse the register button string as their title; only
     * PRESENT_ROOM has a button, a red deregister one.
     */
    PRESENT_EVENT(R.drawable.ic_present, R.string.presence_registration_button_register, 0,
            false, 0, 0),
    PRESENT_ROOM(R.drawable.ic_present, R.string.presence_registration_button_register, 0,
            true, R.string.presence_registration_button_deregister, R.drawable.bg_rounded_red),
    /**
     * The title resource here is the same string the countdown formats, but the view model shows
     * the countdown text instead of this resource.
     */
    LEFT_EARLY(R.drawable.ic_left_early, R.string.presence_registration_left_early, 0,
            false, 0, 0),
    WRONG_ROOM(R.drawable.ic_wrong_room, R.string.presence_registration_wrong_room_title,
            R.string.presence_registration_wrong_room,
            false, 0, 0),
    NO_CLASSES(R.drawable.ic_no_classes, R.string.presence_registration_no_lectures_title,
            R.string.presence_registration_no_lectures, false, 0, 0),
    ERROR(R.drawable.ic_error_presence_registration, R.string.presence_registration_cant_register_title,
            R.string.presence_registration_cant_register, false, 0, 0);

    /**
     * All six values are set once by the constructor and only read through the getters below.
     */
    private final int iconRes;
    private final int titleRes;
    private final int descriptionRes;
    private final boolean hasButton;
    private final int buttonTextRes;
    private final int buttonColorRes;

    PresenceState(final int iconRes, final int titleRes,
                  final int descriptionRes, final boolean hasButton,
                  final int buttonTextRes, final int buttonColorRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.hasButton = hasButton;
        this.buttonTextRes = buttonTextRes;
        this.buttonColorRes = buttonColorRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getButtonColorRes() {
        return this.buttonColorRes;
    }

    public final int getButtonTextRes() {
        return this.buttonTextRes;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final boolean getHasButton() {
        return this.hasButton;
    }
}

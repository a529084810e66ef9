/*
 * A timetable subscription with an id, a name, enabled and removable flags, the options that are
 * turned on and the child subscriptions. Both lists start empty. Their getters replace a null list
 * with a new empty one, so callers always get a list they can add to. The add and remove methods
 * go through that getter. Options are matched with contains and remove, so TimetableOption
 * equality decides what counts as a duplicate.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A timetable the user subscribes to. A subscription with options holds the enabled options and,
 * once loaded, one child subscription per option.
 */
public final class Subscription implements Serializable {
    private String id;

    private String name;

    private boolean enabled;

    private boolean removable;

    private List<TimetableOption> enabledTimetableOptions = new ArrayList<>();

    private ArrayList<Subscription> childSubscriptions = new ArrayList<>();

    public Subscription() {
    }

    /**
     * For building a subscription locally; removable stays false and both lists stay empty.
     */
    public Subscription(String id, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    public final String getId() {
        return this.id;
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

    public final boolean getRemovable() {
        return this.removable;
    }

    public final List<TimetableOption> getEnabledTimetableOptions() {
        if (this.enabledTimetableOptions == null) {
            this.enabledTimetableOptions = new ArrayList<>();
        }
        return this.enabledTimetableOptions;
    }

    /**
     * Adds the option to the enabled options unless it is there already; returns the whole list.
     */
    public final List<TimetableOption> addEnabledTimetableOption(TimetableOption option) {
        List<TimetableOption> options = getEnabledTimetableOptions();
        if (!options.contains(option)) {
            options.add(option);
        }
        return options;
    }

    /**
     * Removes the option from the enabled options; returns the whole list.
     */
    public final List<TimetableOption> removeEnabledTimetableOption(TimetableOption option) {
        List<TimetableOption> options = getEnabledTimetableOptions();
        // Removes only the first equal entry. An option that is not there leaves the list
        // unchanged.
        options.remove(option);
        return options;
    }

    public final ArrayList<Subscription> getChildSubscriptions() {
        if (this.childSubscriptions == null) {
            this.childSubscriptions = new ArrayList<>();
        }
        return this.childSubscriptions;
    }

    /**
     * Passing null is allowed; the next getChildSubscriptions call then starts a new empty list.
     */
    public final void setChildSubscriptions(ArrayList<Subscription> childSubscriptions) {
        this.childSubscriptions = childSubscriptions;
    }
}

package com.velsazo.mijnstucommapp.models.timetable;

import java.io.Serializable;

/**
 * An entry of a timetable event's status definitions. The app reads none of its members; the
 * event only carries and hashes it.
 */
public final class StatusDefinition implements Serializable {
}

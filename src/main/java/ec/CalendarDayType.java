/*
 * Enum whose constants each carry a fixed highlighted flag. DEFAULT highlights its cell and
 * OTHER_MONTH does not.
 */
package ec;

/**
 * Kind of a day cell in the timetable's month calendar: a day of the month shown, or a day of the
 * month before or after that pads the six-week grid. Only days of the month shown get the marker.
 */
public enum CalendarDayType {
    DEFAULT(true),
    OTHER_MONTH(false);

    /**
     * Fixed per constant by its constructor argument, so there is no setter.
     */
    private final boolean highlighted;

    CalendarDayType(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}

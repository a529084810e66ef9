/*
 * Plain constants that carry no data; the code that switches on them decides what each overlay
 * shows.
 */
package states;

/**
 * The full-screen overlay a screen shows: the start-up gate's states (splash and login) and the
 * outcomes of a check-in scan.
 */
public enum CheckInOverlayType {
    NO_INTERNET,
    NO_CONFIG,
    OBSOLETE,
    DEPRECATED,
    FORCED_UPDATE,
    CHECK_IN_SUCCESS,
    CHECK_IN_FAILED,
    CHECK_IN_TOO_CROWDED
}

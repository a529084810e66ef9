/*
 * Returns the fully qualified EventsViewModel class name as a constant string.
 */
package app.events;

public final class EventsViewModelNameHolder {

    public static final String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel";
    }
}

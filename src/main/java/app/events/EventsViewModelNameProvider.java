/*
 * Supplies the view model class name, passed through Dagger's provides-method null check.
 */
package app.events;

import dagger.internal.Preconditions;

public final class EventsViewModelNameProvider {

    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(EventsViewModelNameHolder.getViewModelClassName());
    }
}

package app.events;

import util.ClassNameDecoder;
import provider.ClassNameProvider;

public final class EventsViewModelNameProvider implements ClassNameProvider {

    /**
     * Passes the stored class name through the decoder before returning it.
     */
    public static String getViewModelName() {
        return ClassNameDecoder.decode(EventsViewModelNameHolder.getViewModelClassName());
    }
}

/*
 * Static helper that stores the given IntentUtils in an EventsDetailFragment's commonIntentsUtils
 * field without any checks, so a null is stored as it is.
 */
package eventsdetail;

import com.velsazo.mijnstucommapp.ui.screens.events.detail.EventsDetailFragment;

import app.util.IntentUtils;

/**
 * Injects EventsDetailFragment.
 */
public final class EventsDetailFieldInjector {

    public static void injectFragmentField(
            EventsDetailFragment fragment, IntentUtils commonIntentsUtils) {
        fragment.commonIntentsUtils = commonIntentsUtils;
    }

}

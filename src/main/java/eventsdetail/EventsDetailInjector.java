/*
 * Contract, implemented by the Hilt component, that HiltBaseFragment calls to inject an
 * EventsDetailFragment's members.
 */
package eventsdetail;

import com.velsazo.mijnstucommapp.ui.screens.events.detail.EventsDetailFragment;

public interface EventsDetailInjector {

    /**
     * Injects EventsDetailFragment.
     */
    void injectEventsDetailFragment(EventsDetailFragment eventsDetailFragment);

}

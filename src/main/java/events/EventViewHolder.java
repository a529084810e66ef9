/*
 * Row holder for one event in the events list; bindEvent hands the event to the row's data
 * binding, which fills the item layout.
 */
package events;

import app.databinding.EventsOverviewItemBinding;
import app.ui.BaseViewHolder;

import com.velsazo.mijnstucommapp.models.event.Event;

public final class EventViewHolder extends BaseViewHolder<EventsOverviewItemBinding> {

    public EventViewHolder(EventsOverviewItemBinding eventsOverviewItemBinding) {
        super(eventsOverviewItemBinding);
    }

    public final void bindEvent(Event event) {
        getBinding().setEvent(event);
    }
}

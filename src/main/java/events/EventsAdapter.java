/*
 * Feeds an events list in a RecyclerView. Position 0 is a padding header row, and every later
 * position is an event row bound through EventViewHolder. Each event row gets spacing by where it
 * sits (only, first, last or middle), and end rows are kept from recycling so that spacing stays
 * with them. When a scroll state change finds the list at its end, the adapter asks the view model
 * to load more. addEvents appends new, non-duplicate events and notifies each one.
 */
package events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventsOverviewItemBinding;
import app.ui.BaseAdapter;
import app.ui.PaddingViewHolder;
import app.util.GeneralUtilsKt;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;

public class EventsAdapter extends BaseAdapter<EventsViewModel, Event> {

    public EventsAdapter(EventsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
    {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType)
        {
            // getItemViewType returns 1 only for position 0 and 2 for all other positions, so the
            // default branch is not reached from there.
            case 1:

                return new PaddingViewHolder(inflater.inflate(R.layout.recycler_item_transparent_header, parent, false));

            case 2:

                EventsOverviewItemBinding binding = EventsOverviewItemBinding.inflate(inflater, parent, false);
                // Every event row binds the same view model, so its layout can bind to it.
                binding.setViewModel(viewModel);
                return new EventViewHolder(binding);

            default:
                return new PaddingViewHolder(inflater.inflate(R.layout.item_generic_detail, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only event rows carry data; the header needs no binding.
        switch (getItemViewType(position)) {

            case 2:

                bindEventItem(holder, position);
            break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked on each scroll state change, not on each scrolled pixel, so more events
                // are requested when scrolling changes state at the list's end.
                if (isScrolledToEnd(recyclerView) && viewModel != null) {
                    viewModel.loadMore();
                }
            }
        });
    }

    private void bindEventItem(RecyclerView.ViewHolder holder, int position) {

        // The empty check keeps getItem from being called while no events are loaded.
        if (holder instanceof EventViewHolder && !items.isEmpty()) {
            EventViewHolder newsHolder = (EventViewHolder) holder;

            Event e = getItem(position);
            newsHolder.bindEvent(e);

            CardView cardView = newsHolder.getBinding().cardView;
            // A lone event is both first and last and gets the single-item layout; like the other
            // end rows, it is kept out of recycling so its special spacing is not carried to
            // another position.
            if (isFirstItem(holder) && isLastItem(holder)) {
                //First and last item.
                layoutSingleItem(newsHolder, cardView);
                newsHolder.setIsRecyclable(false);
            }
            else if (isFirstItem(holder)) {
                //First item
                newsHolder.applyTopSpacing(cardView, GeneralUtilsKt.dpToPx(15));
                newsHolder.setIsRecyclable(false);
            }
            else if (isLastItem(holder)) {
                //Last item
                layoutLastItem(newsHolder, cardView);
                watchLastItemLayout(newsHolder, cardView);
                newsHolder.setIsRecyclable(false);
            }
            else {
                //middle item
                newsHolder.setIsRecyclable(true);
                // Resets the spacing so a holder reused here starts from the plain layout.
                newsHolder.resetSpacing(cardView);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Every position other than 0 is an event row, including any beyond the list.
        if (position == 0) {
            return 1;
        }
        else {
            return 2;
        }
    }

    public void addEvents(Iterable<Event> events) {
        // Each event is notified on its own, so a batch of n new events gives n insert and n
        // change notifications.
        for (Event event : events) {
            // contains relies on Event.equals; an event already in the list is skipped and
            // triggers no notification.
            if (!items.contains(event)) {
                items.add(event);
                // Notifies the new event as inserted at its adapter position (list index + 1); the row
                // before it, no longer the last, is rebound in place (with a payload, so the holder is
                // kept and no stale copy of that styled row stays drawn).
                notifyItemRangeInserted(items.indexOf(event) + 1, 1);
                notifyItemRangeChanged(items.indexOf(event), 1, event);
            }
        }
    }

}

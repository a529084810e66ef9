/*
 * Detail screen for one event. When the view is created it reads the Event from the fragment
 * arguments and gives it to the binding; without arguments nothing is bound.
 */
package com.velsazo.mijnstucommapp.ui.screens.events.detail;

import android.os.Bundle;
import android.view.View;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;

import javax.inject.Inject;

import app.databinding.EventDetailBinding;
import app.util.IntentUtils;
import eventsdetail.HiltBaseFragment;

/**
 * Shows one event of the event calendar, passed under "events" by EventsViewModel.openEventDetail;
 * the binding's buttons share it and open its image through the view model.
 */
public final class EventsDetailFragment extends HiltBaseFragment<EventDetailBinding, EventsViewModel> {
    @Inject
    public IntentUtils commonIntentsUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.events_detail_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key binds null, and a value that is not an Event makes the cast throw.
            binding.setEvent((Event) args.getSerializable("events"));
            // Applies the binding at once so the event shows straight away and not on a later
            // pass.
            binding.executePendingBindings();
        }
    }
}

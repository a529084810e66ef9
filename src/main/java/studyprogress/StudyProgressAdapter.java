/*
 * Feeds StudyProgress items into program cards in a RecyclerView that snaps to one card at a time,
 * and starts each card's chart animations once that card is current. Bindings are recorded by
 * adapter position when bound. When scrolling comes to rest, the scroll listener animates the card
 * at the settled position and stores that position in the view model's scroll position LiveData.
 * onBindViewHolder reads the stored position back, so a card bound after scrolling stops is still
 * animated.
 */
package studyprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.StudyProgressProgramCardBinding;

/**
 * Adapter to control inflation and binding for the items in the Study Progress RecyclerView
 */

public final class StudyProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final StudyProgressOverviewViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final List<StudyProgress> items = new ArrayList<>();
    private final SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    /**
     * Entries are keyed by adapter position and cleared only in setItems. After view recycling,
     * one binding can therefore remain listed under a position it no longer shows.
     */
    private final HashMap<Integer, StudyProgressProgramCardBinding> boundHolders = new HashMap<>();

    public StudyProgressAdapter(StudyProgressOverviewViewModel viewModel, LifecycleOwner viewLifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = viewLifecycleOwner;
    }

    /**
     * The animated flag makes this run once per binding. onCreateViewHolder sets it false and
     * nothing here resets it, so a recycled card that has already animated stays as it is.
     * Positions without a binding are ignored. The charts are started with 700 and then made
     * visible.
     */
    public void animateItemAt(Integer pos) {
        final StudyProgressProgramCardBinding holder = this.boundHolders.get(pos);
        if (holder != null && !holder.getAnimated()) {
            holder.chartTwo.animateChart(700);
            holder.chartThree.animateChart(700);
            holder.chartOne.animateChart(700);

            holder.chartTwo.setVisibility(View.VISIBLE);
            holder.chartThree.setVisibility(View.VISIBLE);
            holder.chartOne.setVisibility(View.VISIBLE);

            holder.setAnimated(true);
        }
    }

    /**
     * Method to re-populate the data set
     *
     * @param newItems list of new items with which to re-populate the current list
     */
    public void setItems(List<StudyProgress> newItems) {
        // A null list is ignored and the current items stay. boundHolders is cleared too, because
        // its positions point into the old list.
        if (newItems != null) {
            items.clear();
            boundHolders.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Each attach adds one more ScrollListener. The PagerSnapHelper makes scrolling settle on
        // a single card.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new ScrollListener());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudyProgress item = items.get(position);
        StudyProgressViewHolder spHolder = (StudyProgressViewHolder) holder;

        spHolder.bind(item);

        StudyProgressProgramCardBinding binding = spHolder.getBinding();
        // Stored before the check below, so the card just bound animates at once when it sits at
        // the stored scroll position.
        boundHolders.put(position, binding);

        // Animates the card at the stored scroll position, which need not be the card just bound.
        if (viewModel.getScrollPosition().getValue() != null && boundHolders.get(viewModel.getScrollPosition().getValue()) != null) {
            animateItemAt(viewModel.getScrollPosition().getValue());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        StudyProgressProgramCardBinding binding = StudyProgressProgramCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        binding.setViewModel(viewModel); // Set to binding so it's available within the binding to call methods
        // New bindings start unanimated so that animateItemAt will run their charts.
        binding.setAnimated(false);

        return new StudyProgressViewHolder(binding, viewModel, lifecycleOwner);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only once scrolling, including the snap, has stopped.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() != null) {

                // Assumes a LinearLayoutManager; any other layout manager throws
                // ClassCastException here.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = llm.findFirstCompletelyVisibleItemPosition();

                // When no card is fully visible, falls back to the first partly visible one. With
                // no items, both calls give NO_POSITION, which matches no binding but is still
                // stored in the view model.
                if (position == RecyclerView.NO_POSITION) {
                    position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                }

                // Start cards contained in bound view holders
                if (boundHolders.get(position) != null) {
                    animateItemAt(position);
                }
                viewModel.getScrollPosition().setValue(position);
            }
        }
    }


}

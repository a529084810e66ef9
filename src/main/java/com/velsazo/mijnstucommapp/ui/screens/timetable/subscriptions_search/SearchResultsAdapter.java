/*
 * Feeds the subscription search list, which always starts with two fixed rows: a transparent
 * padding header at position 0 and the search card, bound to the view model, at position 1. One
 * row per search result follows. setItems copies new results in and redraws everything, and
 * bindItem then styles each result by where it sits. The first, last and only results are made
 * non-recyclable, and some get one-shot layout listeners that stretch them toward headerHeight so
 * a short list still reaches the bottom of the view. bottomOffset is shared between the two
 * listeners set on the last row.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;

import app.ui.PaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TimetableSubscriptionSearchResultBinding;
import app.databinding.TimetableSubscriptionSearchCardBinding;

class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Class name used as the prefix of logged error messages.
     */
    private final String tag = this.getClass().getSimpleName();
    private final TimetableSubscriptionSearchViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    /**
     * Null until the first setItems call. getItemCount and bindItem treat null the same as empty.
     */
    private List<SearchResult> items;

    /**
     * Set from outside through setHeaderHeight. While it is zero, every computed inset is negative
     * and no row is stretched.
     */
    private int headerHeight;
    /**
     * Written by adjustRootOnLayout's listener and read by applyMinHeight's listener for the same
     * last row. A positive value means empty space remains below that row.
     */
    private int bottomOffset;

    public SearchResultsAdapter(TimetableSubscriptionSearchViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    //region Helper Methods

    private static boolean isFirstResultPosition(RecyclerView.ViewHolder holder) {
        // Results start at adapter position 2, after the header and the search card.
        return holder.getBindingAdapterPosition() == 2;
    }

    private boolean isLastResultPosition(RecyclerView.ViewHolder holder) {
        // True when the position equals items.size() + 1, the final index. With three results the
        // list has five rows, and position 4 is last.
        return holder.getBindingAdapterPosition() - items.size() == 1;
    }

    private void applyMinHeight(SubscriptionSearchResultViewHolder holder) {
        // The listener removes itself on its first call, so each bind stretches the row at most
        // once. With headerHeight 1200 and a row bottom of 900, bottomOffset is 300, and the row's
        // minimum height becomes its measured height plus 300.
        holder.getRootView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.getRootView().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (bottomOffset > 0) {
                    holder.getRootView().setMinimumHeight(holder.getRootView().getMeasuredHeight() + bottomOffset);
                } else {
                    holder.applyFirstItemStyle();
                }
            }
        });
    }

    private void adjustHeightOnLayout(SubscriptionSearchResultViewHolder holder) {
        holder.getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                holder.getRootView().removeOnLayoutChangeListener(this);

                // For the only result, the gap between its bottom and headerHeight is added to its
                // height. The top-corner style is applied either way.
                int inset = headerHeight - (holder.getRootView().getBottom());
                if (inset > 0) {
                    holder.getRootView().setMinimumHeight(holder.getRootView().getMeasuredHeight() + inset);
                }
                holder.applyTopCornerStyle();
            }
        });
    }

    private void adjustRootOnLayout(SubscriptionSearchResultViewHolder holder) {
        holder.getRootView().getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                holder.getRootView().getRootView().removeOnLayoutChangeListener(this);

                // Stored in the shared field for applyMinHeight's listener. A negative value means
                // the row already extends past headerHeight, so it gets the first-item style.
                bottomOffset = headerHeight - (holder.getRootView().getBottom());
                if (bottomOffset < 0) {
                    holder.applyFirstItemStyle();
                }
            }
        });
    }

    //endregion Helper Methods

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Type codes match getItemViewType: 0 for the header, 1 for the search card, 2 for a
        // result.
        switch (viewType) {
            case 0:
                View headerView = layoutInflater.inflate(R.layout.recycler_item_transparent_header_default, parent, false);
                viewHolder = new PaddingViewHolder(headerView);
                break;
            case 1:
                TimetableSubscriptionSearchCardBinding cardBinding = TimetableSubscriptionSearchCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // 63 is the binding variable id under which the view model is exposed to the layout
                cardBinding.setVariable(63, viewModel);
                viewHolder = new SubscriptionSearchHeaderViewHolder(cardBinding, lifecycleOwner);
                break;
            case 2:
                TimetableSubscriptionSearchResultBinding resultBinding = TimetableSubscriptionSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                resultBinding.setVariable(63, viewModel);
                viewHolder = new SubscriptionSearchResultViewHolder(resultBinding);
                break;
            default:
                // An unknown type is logged with an exception for its stack trace, and a plain
                // fallback row is still returned so a holder always exists.
                String logMessage = tag + "onCreateViewHolder: Unable to determine view type. Should never happen!! Inspection required; viewType: " + viewType;
                viewModel.logging.logError(logMessage, new IllegalStateException());

                View contentView = layoutInflater.inflate(R.layout.item_generic_detail, parent, false);
                viewHolder = new PaddingViewHolder(contentView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the holder itself, so it matches the layout it was created with.
        int holderType = holder.getItemViewType();
        // Header and card rows need no per-position binding; the card's content comes from the
        // view model set on its binding.
        switch (holderType) {
            case 0:
                break;
            case 1:
                break;
            default:
                bindItem(holder, position);
        }
    }

    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Guards the items.get below. A non-result holder or an empty list is logged, and the row
        // is left unbound.
        if (!(holder instanceof SubscriptionSearchResultViewHolder) || items == null || items.isEmpty()) {
            String logMessage = tag + "onBindViewHolder: Unable to determine view type. Should never happen!! Inspection required + position: " + position + " holderType" + getItemViewType(position);
            viewModel.logging.logError(logMessage, new IllegalStateException());
            return;
        }


        // Skips the two fixed rows, so position 2 reads items.get(0).
        int itemOffset = position - 2;
        SubscriptionSearchResultViewHolder bindingHolder = (SubscriptionSearchResultViewHolder) holder;
        bindingHolder.onResultSelected(items.get(itemOffset));

        // With one result, position 2 is both first and last, so this check must come before the
        // two single-condition branches.
        if (isFirstResultPosition(holder) && isLastResultPosition(holder)) {
            // Only one result in the list; stretch it to fill the measured list height.
            adjustHeightOnLayout(bindingHolder);
            // Kept out of recycling so the stretched height, listeners and corner style stay with
            // this row and are not reused at another position.
            bindingHolder.setIsRecyclable(false);
        } else if (holder.getBindingAdapterPosition() == 2) {
            // First result below the header.
            bindingHolder.applyBottomCornerStyle();
            bindingHolder.setIsRecyclable(false);
        } else if (isLastResultPosition(holder)) {
            // Last result in list; extend it to fill the remaining height when needed.
            applyMinHeight(bindingHolder);
            adjustRootOnLayout(bindingHolder);
            bindingHolder.setIsRecyclable(false);
        } else {
            // Middle result; apply flat style and allow recycling.
            bindingHolder.resetItemStyle();
            bindingHolder.setIsRecyclable(true);
        }
    }

    @Override
    public int getItemCount() {
        // The header and card rows are always present, so a null or empty list still gives a count
        // of 2.
        if (items == null || items.isEmpty()) {
            return 2;
        }
        return 2 + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from 2 upward is a result row.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    public void setItems(List<SearchResult> items) {
        // The adapter's own list is refilled, so later adds or clears on the caller's list do not
        // reach the adapter.
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
        // Full refresh, which rebinds every row and re-runs the position-based styling and
        // stretching.
        notifyDataSetChanged();
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }
}

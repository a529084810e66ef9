/*
 * Fills a RecyclerView with a transparent header at position 0, followed by one row per FAQ item
 * whose type is "text", so adapter positions run one ahead of faqList indices. bindItem picks each
 * content row's style. For edge rows it attaches layout listeners that raise the row's minimum
 * height by the gap between its bottom and bottomOffset. setBottomOffset supplies that y position,
 * and setItems replaces the data. extraHeight is shared between two listeners on a row: one writes
 * it and the other reads it.
 */
package ui.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.faq.FaqViewModel;

import app.databinding.FaqListItemBinding;
import app.ui.PaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the FAQ Fragment
 */
public final class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    private static final int CONSTANT_PLUS_ONE = 1;
    /**
     * Position 1 is the first FAQ row because position 0 holds the header; CONSTANT_PLUS_ONE is
     * the same one-row shift.
     */
    private static final int POSITION_FIRST_ITEM = 1;
    static final int VIEW_TYPE_FIRST_ITEM = 0;
    static final int VIEW_TYPE_CONTENT_ITEM = 1;
    /**
     * Y position of the screen bottom, compared with a row's getBottom; it stays 0 until
     * setBottomOffset is called.
     */
    private int bottomOffset;
    /**
     * Gap below the row, written by the root layout listener and read by the global layout
     * listener; positive means unused space, negative means the row reaches past bottomOffset.
     */
    private int extraHeight;
    private final FaqViewModel viewModel;
    /**
     * Holds only "text" items; a faqList index is the adapter position minus one.
     */
    private final ArrayList<DynamicContentItem> faqList;

    public FaqAdapter(FaqViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.faqList = new ArrayList();
    }

    // ------------- V FAQ LIST UI FUNCTIONALITY V ------------- //

    private final void attachLayoutListener(final ContentViewHolder holder) {
        // minHeight should only be greater than current height when the current height does not
        // encompass the remaining height of root layout
        holder.getItemView().getRootView().getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    // Example: bottomOffset 1800 and row bottom 1500 give extraHeight 300, so the
                    // minimum height becomes the measured height plus 300; zero or less resets it
                    // instead.
                    if (FaqAdapter.this.extraHeight > 0) {
                        holder.getItemView().setMinimumHeight(holder.getItemView().getMeasuredHeight() + FaqAdapter.this.extraHeight);
                    } else {
                        holder.clearMinHeight();
                    }
                });
    }

    private final void attachHeightListener(final ContentViewHolder holder) {
        holder.getItemView().addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Example: bottomOffset 2000 and bottom 1400 give difference 600, so the row's minimum
            // height grows by 600; with no gap the height is left as it is.
            int layout = holder.getItemView().getBottom();

            // bottomOffset represents the y position that is at the very bottom of the screen
            int difference = FaqAdapter.this.bottomOffset - layout;

            // layout should represent the y position where the layout ends
            // if there is unused space difference will be > 0
            if (difference > 0) {
                // the layout should be extended by difference if we want the layout to fill the
                // screen
                holder.getItemView().setMinimumHeight(holder.getItemView().getMeasuredHeight() + difference);
            }
            // Runs on every layout change, whether or not the row was stretched.
            holder.setLastItemStyle();
        });

    }

    private final void attachOverflowListener(final ContentViewHolder holder) {
        holder.getItemView().getRootView().addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    int layout = holder.getItemView().getBottom();
                    FaqAdapter.this.extraHeight = FaqAdapter.this.bottomOffset - layout;
                    if (FaqAdapter.this.extraHeight < 0) {
                        holder.clearMinHeight();
                    }
                });
    }

    private final boolean isFirstItem(int position) {
        return position == POSITION_FIRST_ITEM;
    }

    private final boolean isLastItem(int position) {
        return position - CONSTANT_PLUS_ONE - this.faqList.size() == 0;
    }

    private final void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Skips the header holder, and does nothing while faqList is empty, when only the header
        // exists.
        if (holder instanceof ContentViewHolder && !this.faqList.isEmpty()) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            DynamicContentItem item = this.faqList.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(item, "faqList[position - POSITION_FIRST_ITEM]");
            contentHolder.bind(item);
            if (this.isFirstItem(position) && this.isLastItem(position)) {
                attachHeightListener((ContentViewHolder) holder);
                // Made non-recyclable so the holder, with its style and the listeners attached to
                // its view, is not reused for another position.
                holder.setIsRecyclable(false);
            } else if (holder.getBindingAdapterPosition() == POSITION_FIRST_ITEM) {
                ((ContentViewHolder) holder).setFirstItemStyle();
                holder.setIsRecyclable(false);
            } else if (isLastItem(position)) {
                attachLayoutListener((ContentViewHolder) holder);
                attachOverflowListener((ContentViewHolder) holder);
                holder.setIsRecyclable(false);
            } else {
                ((ContentViewHolder) holder).setMiddleItemStyle();
                // Middle rows can be recycled because their style is set again on each bind and no
                // listener is attached to them.
                holder.setIsRecyclable(true);
            }
        }
    }

    public final void setItems(List<DynamicContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Cleared before refilling so old items never mix with new ones; items of other types, or
        // with a null type, are dropped by the null-safe equality check.
        this.faqList.clear();
        ArrayList<DynamicContentItem> filteredItems = new ArrayList<>();
        for (DynamicContentItem item : items) {
            if (Intrinsics.areEqual(item.getType(), "text")) {
                filteredItems.add(item);
            }
        }
        this.faqList.addAll(filteredItems);
        // Rebinds every row, since the header shift and the first and last styles depend on the
        // whole list.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The view type comes from the holder itself, so the header is never bound.
        if (holder.getItemViewType() == VIEW_TYPE_CONTENT_ITEM) {
            this.bindItem(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_FIRST_ITEM:
                View topPaddingView = layoutInflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
                Intrinsics.checkNotNullExpressionValue(topPaddingView, "view");
                viewHolder = new PaddingViewHolder(topPaddingView);
                break;
            case VIEW_TYPE_CONTENT_ITEM:
                FaqListItemBinding binding = FaqListItemBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                // Every content row's binding shares the adapter's view model.
                binding.setViewModel(this.viewModel);
                viewHolder = new ContentViewHolder(binding);
                break;
            default:
                View defaultView = layoutInflater.inflate(R.layout.item_generic_detail, parent, false);
                Intrinsics.checkNotNullExpressionValue(defaultView, "view");
                viewHolder = new PaddingViewHolder(defaultView);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still yields 1.
        return this.faqList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a content row.
        return position == 0 ? VIEW_TYPE_FIRST_ITEM : VIEW_TYPE_CONTENT_ITEM;
    }

    public final void setBottomOffset(int offset) {
        // Does not notify the adapter; the attached listeners read the new value on their next
        // layout callback.
        this.bottomOffset = offset;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

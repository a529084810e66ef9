/*
 * Keeps items as the data list that subclasses fill, maps adapter positions to it with an offset
 * of one, and sets card margins through BaseViewHolder.setMargins. Subclasses bind the holders and
 * call the layout helpers. watchLastItemLayout compares the last card's bottom with
 * containerHeight. Several methods are plain aliases that give the same result as another one.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.util.GeneralUtilsKt;

/**
 * Adapter of a paged card list (news, events) under a transparent header row: position 0 is the
 * header, positions 1..n the items. It tells the first and last card apart for their spacing,
 * stretches the last card to the bottom of a list shorter than its container, and says when the
 * list is scrolled to its end (the subclass then asks its view model for the next page).
 */
public abstract class BaseAdapter<V, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EDGE_SPACING_DP = 15;

    protected V viewModel;
    protected final List<T> items = new ArrayList<>();
    /** The measured height of the list, set by the fragment after each layout. */
    private int containerHeight;
    /** The layout listener each item view currently carries for the last card. */
    private final Map<View, View.OnLayoutChangeListener> lastItemListeners = new WeakHashMap<>();

    public final T getItem(int position) {
        // Position 1 gives index 0; position 0, the header, gives index -1, which makes ArrayList
        // throw IndexOutOfBoundsException.
        return items.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // An empty list still gives 1, for the header row.
        return items.size() + 1;
    }

    public final void setContainerHeight(int height) {
        this.containerHeight = height;
    }

    public final void setMeasuredHeight(int height) {
        setContainerHeight(height);
    }

    public static boolean isFirstItem(RecyclerView.ViewHolder holder) {
        // An unbound holder reports NO_POSITION (-1), so it is never first.
        return holder.getBindingAdapterPosition() == 1;
    }

    public static boolean isFirstInGroup(RecyclerView.ViewHolder holder) {
        return isFirstItem(holder);
    }

    public final boolean isLastItem(RecyclerView.ViewHolder holder) {
        // With 3 items the last card is at position 3; with no items the header at position 0 also
        // matches.
        return holder.getBindingAdapterPosition() == items.size();
    }

    public final boolean isLastInGroup(RecyclerView.ViewHolder holder) {
        return isLastItem(holder);
    }

    /** True when the list cannot scroll further down. */
    public static boolean isScrolledToEnd(RecyclerView recyclerView) {
        // Direction 1 checks downward scrolling, so a list too short to scroll counts as being at
        // its end.
        return !recyclerView.canScrollVertically(1);
    }

    public static boolean isAtEnd(RecyclerView recyclerView) {
        return isScrolledToEnd(recyclerView);
    }

    /** A lone card has the edge space above and below it. */
    protected final void layoutSingleItem(BaseViewHolder<?> holder, CardView cardView) {
        holder.setMargins(cardView, GeneralUtilsKt.dpToPx(EDGE_SPACING_DP), GeneralUtilsKt.dpToPx(EDGE_SPACING_DP));
    }

    protected final void applyRoundedCorners(BaseViewHolder<?> holder, CardView cardView) {
        layoutSingleItem(holder, cardView);
    }

    /** The last card has the edge space below it. */
    protected final void layoutLastItem(BaseViewHolder<?> holder, CardView cardView) {
        holder.setMargins(cardView, 0, GeneralUtilsKt.dpToPx(EDGE_SPACING_DP));
    }

    protected final void applyTopCorners(BaseViewHolder<?> holder, CardView cardView) {
        // Only sets both margins to 0; nothing about the corners changes here.
        holder.setMargins(cardView, 0, 0);
    }

    protected final void applyBottomCorners(BaseViewHolder<?> holder, CardView cardView) {
        layoutLastItem(holder, cardView);
    }

    /** Once laid out, the last card grows to the bottom of a container the list does not fill. */
    protected final void watchLastItemLayout(BaseViewHolder<?> holder, CardView cardView) {
        // Any listener from an earlier call on this view is removed first, so a reused view
        // carries only one.
        View.OnLayoutChangeListener previous = lastItemListeners.remove(holder.itemView);
        if (previous != null) {
            holder.itemView.removeOnLayoutChangeListener(previous);
        }
        View.OnLayoutChangeListener listener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Checked on every layout, because the holder may since have been bound to another
            // position.
            if (!isLastItem(holder)) {
                return;
            }
            // bottom is the view's new bottom edge; with containerHeight 1200 and bottom 900, the
            // card's minimum grows by 300.
            int unused = containerHeight - bottom;
            if (unused > 0) {
                cardView.setMinimumHeight(cardView.getMeasuredHeight() + unused);
            }
        };
        // With WeakHashMap keys, the entry goes away once the item view itself is garbage
        // collected.
        lastItemListeners.put(holder.itemView, listener);
        holder.itemView.addOnLayoutChangeListener(listener);
    }
}

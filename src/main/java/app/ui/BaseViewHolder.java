/*
 * Keeps a row's data binding, whose root view becomes the holder's item view, and sets the
 * vertical margins of a card in that row. Every spacing method, aliases included, ends in
 * setMargins, which writes top and bottom together and leaves the side margins as they are.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one card row of a paged list (news, events): keeps the row's binding and sets the
 * card's spacing by the row's place in the list (BaseAdapter decides which).
 */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    protected BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final B getBinding() {
        return binding;
    }

    /** The first card keeps the given space (pixels) above it. */
    public final void applyTopSpacing(CardView cardView, int topSpacing) {
        setMargins(cardView, topSpacing, 0);
    }

    public final void applyCardMargin(CardView cardView, int topSpacing) {
        applyTopSpacing(cardView, topSpacing);
    }

    /** A middle card has no extra space around it. */
    public final void resetSpacing(CardView cardView) {
        setMargins(cardView, 0, 0);
    }

    public final void resetCardMargin(CardView cardView) {
        resetSpacing(cardView);
    }

    /**
     * Cards whose layout params hold no margins are left unchanged. Otherwise the bottom margin is
     * always zeroed, so applyTopSpacing(card, 16) gives top 16 and bottom 0, and setLayoutParams
     * is called so that the new margins take effect in the next layout.
     */
    final void setMargins(CardView cardView, int top, int bottom) {
        if (cardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            params.topMargin = top;
            params.bottomMargin = bottom;
            cardView.setLayoutParams(params);
        }
    }
}

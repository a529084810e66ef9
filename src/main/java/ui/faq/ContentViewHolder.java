/*
 * bind sets the item, folds the content closed and wires a toggle that flips both the content's
 * visibility and the icon's rotation. The three style methods differ only in the divider.
 */
package ui.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

import app.databinding.FaqListItemBinding;

/**
 * Holder for one FAQ row (faq_list_item): binds the item, opens and closes its text on a tap of
 * the card, and styles the row by its place in the list (the last one has no divider under it).
 */
public final class ContentViewHolder extends RecyclerView.ViewHolder {
    private final FaqListItemBinding binding;

    public ContentViewHolder(FaqListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final View getItemView() {
        return itemView;
    }

    public final void bind(DynamicContentItem item) {
        binding.setItem(item);
        // The binding shows the item's content in the view named question; it stays closed
        // until the card is tapped.
        binding.question.setVisibility(View.GONE);
        // Both resets are needed because holders are reused; without them, a row opened earlier
        // would show the next item open with its icon turned.
        binding.icon.setRotation(0f);
        binding.setToggleAction(() -> {
            // The open state is read from the view itself, so an open row always has its icon at
            // 180 degrees and a closed row at 0.
            boolean open = binding.question.getVisibility() == View.VISIBLE;
            binding.question.setVisibility(open ? View.GONE : View.VISIBLE);
            binding.icon.setRotation(open ? 0f : 180f);
        });
        // Applies the bindings now rather than on the next frame, so the row is measured with the
        // new item.
        binding.executePendingBindings();
    }

    public final void clearMinHeight() {
        itemView.setMinimumHeight(0);
    }

    public final void setFirstItemStyle() {
        binding.divider.setVisibility(View.VISIBLE);
    }

    public final void setMiddleItemStyle() {
        binding.divider.setVisibility(View.VISIBLE);
    }

    public final void setLastItemStyle() {
        binding.divider.setVisibility(View.GONE);
    }
}

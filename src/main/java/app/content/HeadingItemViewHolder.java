/*
 * Row holder for heading and subheading items. The view model is set once at construction, and
 * each bind sets the item and a top margin converted from dp to pixels.
 */
package app.content;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DynamicContentItemHeaderBinding;

import app.util.UiUtils;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public final class HeadingItemViewHolder extends RecyclerView.ViewHolder implements DynamicContentItemBinder {

    private final DynamicContentItemHeaderBinding binding;

    public HeadingItemViewHolder(DynamicContentViewModel viewModel,
                                 DynamicContentItemHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setViewModel(viewModel);
    }

    @Override
    public void bind(DynamicContentItem dynamicContentItem, int marginTop) {
        this.binding.setItem(dynamicContentItem);
        // The spacing from getItemSpacing is converted by dpToPx and stored in the binding
        // variable named position.
        this.binding.setPosition(UiUtils.INSTANCE.dpToPx(marginTop));
    }
}

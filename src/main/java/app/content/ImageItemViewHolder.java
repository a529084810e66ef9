/*
 * Row holder for image items. The view model is set once at construction, and each bind sets the
 * item and a top margin converted from dp to pixels.
 */
package app.content;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DynamicContentItemImageBinding;

import app.util.UiUtils;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder implements DynamicContentItemBinder {

    private final DynamicContentItemImageBinding binding;

    public ImageItemViewHolder(DynamicContentViewModel viewModel,
                               DynamicContentItemImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setViewModel(viewModel);
    }

    @Override
    public void bind(DynamicContentItem dynamicContentItem, int marginTop) {
        this.binding.setItem(dynamicContentItem);
        // The spacing is 0 for an image in the first row and 20 elsewhere, before dpToPx.
        this.binding.setPosition(UiUtils.INSTANCE.dpToPx(marginTop));
    }
}

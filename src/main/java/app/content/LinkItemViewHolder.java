/*
 * Row holder for link-like items such as url, page, phone and mailto. The view model is set once,
 * and each bind sets the item and top margin.
 */
package app.content;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DynamicContentItemUrlBinding;

import app.util.UiUtils;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public final class LinkItemViewHolder extends RecyclerView.ViewHolder implements DynamicContentItemBinder {

    private final DynamicContentItemUrlBinding binding;

    public LinkItemViewHolder(DynamicContentViewModel viewModel, DynamicContentItemUrlBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        binding.setViewModel(viewModel);
    }

    @Override
    public void bind(DynamicContentItem dynamicContentItem, int marginTop) {
        this.binding.setItem(dynamicContentItem);
        this.binding.setPosition(UiUtils.INSTANCE.dpToPx(marginTop));
        // Unlike the other holders, this applies the binding at once instead of on the next frame,
        // so the recycled row shows the new item before it is laid out.
        this.binding.executePendingBindings();
    }
}

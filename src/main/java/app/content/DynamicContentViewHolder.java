/*
 * Row holder for dynamic content that writes the item and a value derived from its position into a
 * TextItemBinding layout.
 */
package app.content;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

import app.databinding.TextItemBinding;

import app.util.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicContentViewHolder extends RecyclerView.ViewHolder implements DynamicContentItemBinder {
   private final TextItemBinding binding;

   @Override
   public void bind(DynamicContentItem dynamicContentItem, int position) {
      Intrinsics.checkNotNullParameter(dynamicContentItem, "dynamicContentItem");
      this.binding.setItem(dynamicContentItem);
      // The position is passed through UiUtils.dpToPx first, so the binding gets the converted
      // value and not the raw position passed in.
      this.binding.setPosition(UiUtils.INSTANCE.dpToPx(position));
   }

   public DynamicContentViewHolder(TextItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
   }
}

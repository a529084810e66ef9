/*
 * Lets the adapter bind any row holder with its item and top margin.
 */
package app.content;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

public interface DynamicContentItemBinder {
    void bind(DynamicContentItem dynamicContentItem, int marginTop);
}

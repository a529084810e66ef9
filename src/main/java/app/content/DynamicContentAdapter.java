/*
 * Feeds the current page's DynamicContentItem list into a RecyclerView. Each item's type string
 * picks a view type, which picks the binding and holder. On bind, the adapter computes the item's
 * top spacing from its type and the type of the item before it, and passes it to the holder.
 */
package app.content;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DynamicContentItemHeaderBinding;
import app.databinding.DynamicContentItemImageBinding;
import app.databinding.DynamicContentItemUrlBinding;
import app.databinding.TextItemBinding;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

// View types: 1 heading, 2 text, 3 image, 4 link
public final class DynamicContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An empty holder object with a private constructor; it carries no members.
     */
    public static final DynamicContentAdapterCompanion companion = new DynamicContentAdapterCompanion();
    /**
     * Never null: the constructor starts it empty and setItems maps null to an empty list.
     */
    private List<DynamicContentItem> items;

    private final DynamicContentViewModel viewModel;

    public DynamicContentAdapter(DynamicContentViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Returns the top margin that the holders convert with dpToPx. Image: 0 at the top, else 20.
     * Heading or subheading: 30 at the top, 20 right after another heading or subheading, else 40.
     * Any other type: 30 at the top, else 20. For example, a heading after a text item gets 40.
     */
    private int getItemSpacing(DynamicContentItem dynamicContentItem, int position) {

        int marginTop = 20;

        String type = dynamicContentItem.getType();
        // getType must not be null here, since equals is called on it.
        if (type.equals("image")) {
            return position != 0 ? marginTop : 0;
        }

        if (type.equals("heading") || type.equals("subheading")) {
            if (position == 0) {
                return 30;
            }
            // Reads the previous item's type, which is safe because position is at least 1 here.
            String previousType = this.items.get(position - 1).getType();
            return "subheading".equals(previousType) || "heading".equals(previousType) ? 20 : 40;
        }
        return position == 0 ? 30 : marginTop;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<DynamicContentItem> itemList) {
        // notifyDataSetChanged redraws every row, since no diff is computed against the old list.
        this.items = itemList != null ? itemList : CollectionsKt.emptyList();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        String type = this.items.get(position).getType();

        // Switches on the hash and then confirms the exact string with equals, so a different
        // string sharing a case's hash still gets 2. Heading and subheading break out to return 1,
        // image returns 3, the link-like types return 4, and text or any unknown type returns 2.
        switch (type.hashCode()) {
            case 795311618: {
                if (!type.equals("heading")) {
                    return 2;
                }
                break;
            }
            case 1944008642: {
                if (!type.equals("subheading")) {
                    return 2;
                }
                break;
            }
            case 100313435: {
                if (!type.equals("image")) {
                    return 2;
                }

                return 3;
            }
            case 116079: {
                if (type.equals("url")) {
                    return 4;
                }
                return 2;
            }
            case 3433103: {
                if (type.equals("page")) {
                    return 4;
                }
                return 2;
            }
            case -1147692044: {
                if (type.equals("address")) {
                    return 4;
                }
                return 2;
            }
            case -1081572750: {
                if (type.equals("mailto")) {
                    return 4;
                }
                return 2;
            }
            case 3556653: {
                if (type.equals("text")) {
                    return 2;
                }

                return 2;
            }
            case 106642798: {
                if (type.equals("phone")) {
                    return 4;
                }
                return 2;
            }
            case 1972580991: {
                if (type.equals("whatsapp_button")) {
                    return 4;
                }
                return 2;
            }
            default:
                return 2;
        }

        // Reached only through the break in the heading and subheading cases.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicContentItem item = items.get(position);
        // Every holder made in onCreateViewHolder is checked against the binder interface; a
        // holder that doesn't implement it is left unbound.
        if (holder instanceof DynamicContentItemBinder) {
            int marginTop = this.getItemSpacing(item, position);
            ((DynamicContentItemBinder) holder).bind(item, marginTop);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        // Types 1, 3 and 4 get the header, image and link holders with the view model. Any other
        // value falls to the text holder, which is built without the view model.
        if (viewType != 1) {
            if (viewType != 3) {
                if (viewType != 4) {
                    TextItemBinding textBinding = TextItemBinding.inflate(inflater, parent, false);
                    viewHolder = new DynamicContentViewHolder(textBinding);
                } else {
                    DynamicContentItemUrlBinding urlBinding = DynamicContentItemUrlBinding.inflate(inflater, parent, false);
                    viewHolder = new LinkItemViewHolder(this.viewModel, urlBinding);
                }
            } else {
                DynamicContentItemImageBinding imageBinding = DynamicContentItemImageBinding.inflate(inflater, parent, false);
                viewHolder = new ImageItemViewHolder(this.viewModel, imageBinding);
            }
        } else {
            DynamicContentItemHeaderBinding headerBinding = DynamicContentItemHeaderBinding.inflate(inflater, parent, false);
            viewHolder = new HeadingItemViewHolder(this.viewModel, headerBinding);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class DynamicContentAdapterCompanion {

        private DynamicContentAdapterCompanion() {
        }
    }
}

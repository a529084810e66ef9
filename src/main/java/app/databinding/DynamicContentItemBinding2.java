/*
 * Binds one row of a dynamic content list to a DynamicContentItem, its list position and a
 * DynamicContentViewModel. Each setter stores its value, raises a dirty bit and asks for a rebind,
 * and executeBindings applies only the updates that depend on the bits raised. The item supplies
 * the title and content text, and the content view is hidden when the content is empty. The view
 * model picks the icon, and the position is used as the top margin. A click on the row passes the
 * current item to the view model.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

/**
 * No LiveData is observed here; every change arrives through setItem, setPosition or setViewModel.
 */
public class DynamicContentItemBinding2 extends DynamicContentItemUrlBinding implements ClickCallback.Listener {

    /**
     * With no includes and no id map, mapBindings finds all four views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is the item, 2 the position, 4 the view model and 8 a full invalidation; 0x10 and 0x20
     * are added only inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final TextView mTitleView;
    private final TextView mContentView;
    private final View.OnClickListener mCallback1;

    /**
     * Slot 0 is the root layout, 1 the title, 2 the content and 3 the image, as the casts below
     * show.
     */
    public DynamicContentItemBinding2(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                sIncludes,
                sViewsWithIds));
    }

    private DynamicContentItemBinding2(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0]);

        this.imageView.setTag(null);

        this.rootLayout.setTag(null);

        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);

        this.mContentView = (TextView) bindings[2];
        this.mContentView.setTag(null);

        setRootTag(root);

        // Every row click reaches onViewClick with source id 1.
        this.mCallback1 = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 is part of every mask in executeBindings, so it refreshes every view and also attaches
     * the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int variantId) {
        return false;
    }

    /**
     * Accepts item, position and viewModel; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DynamicContentItem) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DynamicContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(DynamicContentItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DynamicContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The item is read at click time, so the most recently set item is reported, and it may be
     * null; without a view model the click is ignored.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        DynamicContentItem item = this.item;
        DynamicContentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDynamicContentItemClicked(item);
        }
    }

    /**
     * For example, a setPosition call alone sets bit 2: only the 0xa block runs and just the
     * margin is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DynamicContentItem item = this.item;
        Integer position = this.position;
        DynamicContentViewModel viewModel = this.viewModel;

        Drawable icon = null;
        String title = null;
        int marginTop = 0;
        int contentVisibility;
        String content;
        // Text and icon are recomputed when the item, the view model or everything is dirty (mask
        // 0xd).
        if ((dirtyFlags & 0xdL) != 0L) {
            long itemFlags = dirtyFlags & 0x9L;
            if (itemFlags != 0L) {
                String itemTitle;
                if (item != null) {
                    itemTitle = item.getTitle();
                    // The content is first held in title so that its emptiness can be tested; the
                    // two values are swapped into content and title just below.
                    title = item.getContent();
                } else {
                    itemTitle = null;
                }
                boolean isEmpty = TextUtils.isEmpty(title);
                if (itemFlags != 0L) {
                    // Records the branch as 0x20 for empty content and 0x10 otherwise; no later
                    // test in this method reads these bits.
                    dirtyFlags |= isEmpty ? 0x20L : 0x10L;
                }
                // an item without content hides the content view
                contentVisibility = isEmpty ? View.GONE : View.VISIBLE;
                content = title;
                title = itemTitle;
            } else {
                // When only the view model changed, text and visibility stay at their defaults,
                // but they are not applied, because the text block needs mask 0x9.
                content = null;
                contentVisibility = 0;
            }
            // The view model returns a drawable resource id for the item; 0, or a null view model,
            // leaves the image empty.
            int iconRes = viewModel != null ? viewModel.getItemIcon(item) : 0;
            icon = iconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), iconRes) : null;
        } else {
            title = null;
            content = null;
            contentVisibility = 0;
        }
        long positionFlags = dirtyFlags & 0xaL;
        if (positionFlags != 0L) {
            // A null position unboxes to 0, so the row then gets no top margin.
            marginTop = ViewDataBinding.safeUnbox(position);
        }
        // The icon is set whenever the item or the view model changes, because it depends on both.
        if ((dirtyFlags & 0xdL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageView, icon);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            rootLayout.setOnClickListener(mCallback1);
        }
        if (positionFlags != 0L) {
            BindingAdapters.setMarginTop(rootLayout, marginTop);
        }
        // Title, content and visibility are set together, so a row that is reused with new content
        // cannot keep an old visibility.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(mTitleView, title);
            TextViewBindingAdapter.setText(mContentView, content);
            mContentView.setVisibility(contentVisibility);
        }
    }
}

/*
 * Binds one row of a menu list from a NavigationItem and the menu's view model. The item supplies
 * the title, the icon and the accessibility description. The view model decides, for that item,
 * whether a badge area is shown and what count text it holds, and it supplies the tint colours for
 * both icons. Tapping the row sends the current item to the view model. Bits 0x1 (item), 0x2 (view
 * model) and 0x4 (full refresh) choose which of these groups executeBindings rewrites.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel;

public class MoreMenuItemBinding2 extends MoreMenuItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all six views are reached through the layout's bound views, and none only by
     * resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public MoreMenuItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreMenuItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.icon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.labelLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with the refresh bit alone, so the first
                // bind runs every block, including attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velsazo.mijnstucommapp.models.navigation.NavigationItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. The next bind rewrites the item's texts and icon, and also the badge area,
     * because the view model's badge calls take the item.
     */
    public void setItem(@Nullable NavigationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MoreMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.velsazo.mijnstucommapp.models.navigation.NavigationItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel viewModel = mViewModel;




        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNavigationItemClicked(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.velsazo.mijnstucommapp.models.navigation.NavigationItem item = mItem;
        int viewModelIconColor = 0;
        java.lang.String itemContentDescription = null;
        boolean viewModelIsSelectableItem = false;
        int viewModelIsSelectableItemViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel viewModel = mViewModel;
        int itemIcon = 0;
        int viewModelSecondaryIconColor = 0;
        java.lang.String viewModelGetSubtitleItem = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With no item the description, title and icon id stay null, null and 0.
                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            }

            // Runs on any dirty bit because both calls take the item. With no view model, hasBadge
            // counts as false, so the badge area becomes GONE and the count text null. For
            // example, an item for which hasBadge returns true gives VISIBLE.
            if (viewModel != null) {
                // read viewModel.isSelectable(item)
                viewModelIsSelectableItem = viewModel.hasBadge(item);
                // read viewModel.getSubtitle(item)
                viewModelGetSubtitleItem = viewModel.getBadgeCountText(item);
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectableItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.isSelectable(item) ? View.VISIBLE : View.GONE
            viewModelIsSelectableItemViewVISIBLEViewGONE = ((viewModelIsSelectableItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Icon colours depend only on the view model, so an item change alone does not re-tint.
        // With no view model both tints are 0.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.getIconColor()
                viewModelIconColor = viewModel.getIconColor();
                // read viewModel.getSecondaryIconColor()
                viewModelSecondaryIconColor = viewModel.getBadgeColor();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reattached only on a full refresh; the listener object itself never changes.
            this.itemLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The accessibility description, icon resource and title come from the item alone, so
            // they need only bit 0x1 or a full refresh.
            app.ui.bindings.AccessibilityHelper.setAccessibilityDescription(this.itemLayout, itemContentDescription, false, null);
            app.ui.bindings.BindingAdapters.setImageRes(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.bindings.BindingAdapters.setImageTint(this.icon, viewModelIconColor, false);
            app.ui.bindings.BindingAdapters.setImageTint(this.secondaryIcon, viewModelSecondaryIconColor, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE also frees the badge area's space in the layout, unlike INVISIBLE.
            this.labelLayout.setVisibility(viewModelIsSelectableItemViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetSubtitleItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSelectable(item) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isSelectable(item) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

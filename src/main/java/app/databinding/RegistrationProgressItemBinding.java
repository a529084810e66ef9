/*
 * Binds one card of an enrolment progress list from an EnrollmentProgressItem, the registration
 * view model and a Runnable click handler. The item supplies the title, description, action text
 * and an external URL. The view model maps the item's status to a text resource and a colour
 * resource. These are resolved against the root context and applied to the status text and to the
 * secondary icon's tint. Tapping the card asks the view model to run the click handler. Bits 0x1
 * (click handler), 0x2 (item), 0x4 (view model) and 0x8 (full refresh) drive executeBindings.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

public class RegistrationProgressItemBinding extends RegistrationItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 6 to 9 of the ten-slot array and go to the parent untouched. Slots
        // 0 to 5 are the views this binding writes.
        sViewsWithIds.put(com.velsazo.fontys.R.id.registration_item_container, 6);
        sViewsWithIds.put(com.velsazo.fontys.R.id.inner_constraint, 7);
        sViewsWithIds.put(com.velsazo.fontys.R.id.iv_progress_chevron, 8);
        sViewsWithIds.put(com.velsazo.fontys.R.id.iv_dotted_line_under, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public RegistrationProgressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegistrationProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.velsazo.mijnstucommapp.ui.views.DashDividerLine) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.secondaryIcon.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full refresh bit is 0x8 here, because the three variables take bits 0x1 to
                // 0x4. After construction it replaces the all-ones start value, so the first bind
                // attaches the click listener and fills every view.
                mDirtyFlags = 0x8L;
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
        // Accepts three variable ids and returns false for any other. A non-null value of the
        // wrong type for one of them fails its cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((java.lang.Runnable) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EnrollmentProgressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable Runnable ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        java.lang.Runnable clickHandler = mClickHandler;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel viewModel = mViewModel;




        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.runAction(clickHandler);
        }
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
        com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem item = mItem;
        int viewModelGetStatusColorResItemStatus = 0;
        int contextCompatGetColorViewModelGetStatusColorResItemStatus = 0;
        // item.actionText
        java.lang.String itemActionText = null;
        int viewModelGetStatusTextResItemStatus = 0;
        java.lang.String viewModelGetStatusColorResItemStatusViewGetResourcesGetStringViewModelGetStatusColorResItemStatus = null;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel viewModel = mViewModel;
        // item.externalUrl
        java.lang.String itemExternalUrl = null;
        // item.title
        java.lang.String itemTitle = null;
        // item.description
        java.lang.String itemDescription = null;
        com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem.Status itemStatus = null;


        // Mask 0xe covers item, view model and full refresh, because the status output depends on
        // both the item and the view model.
        if ((dirtyFlags & 0xeL) != 0) {

            // Plain item fields need only bit 0x2 or a full refresh (mask 0xa). With no item they
            // stay null.
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // read item.externalUrl
                itemExternalUrl = item.getExternalUrl();
                // read item.title
                itemTitle = item.getTitle();
                // read item.description
                itemDescription = item.getDescription();
                // read item.actionText
                itemActionText = item.getActionText();
            }

            // The status is read on any of the three bits because the view model's lookups take
            // it. A null item passes a null status.
            if (item != null) {
                // read item.status
                itemStatus = item.getStatus();
            }

            if (viewModel != null) {
                // read viewModel.getStatusTextRes(item.status)
                viewModelGetStatusTextResItemStatus = viewModel.getStatusTextRes(itemStatus);
                // read viewModel.getStatusColorRes(item.status)
                viewModelGetStatusColorResItemStatus = viewModel.getStatusColorRes(itemStatus);
            }

            // Each resource id resolves against the root's context when it is set. While an id
            // stays 0, as with a null view model, the text and colour keep their defaults.
            if (viewModelGetStatusTextResItemStatus != 0) viewModelGetStatusColorResItemStatusViewGetResourcesGetStringViewModelGetStatusColorResItemStatus = getRoot().getContext().getString(viewModelGetStatusTextResItemStatus);
            if (viewModelGetStatusColorResItemStatus != 0) contextCompatGetColorViewModelGetStatusColorResItemStatus = ContextCompat.getColor(getRoot().getContext(), viewModelGetStatusColorResItemStatus);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh. It is a single object that reads
            // the current handler when tapped.
            this.card.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Tint and status text are written together. With no view model the tint is 0 and the
            // text null.
            app.ui.bindings.BindingAdapters.setImageTint(this.secondaryIcon, contextCompatGetColorViewModelGetStatusColorResItemStatus, false);
            TextViewBindingAdapter.setText(this.statusText, viewModelGetStatusColorResItemStatusViewGetResourcesGetStringViewModelGetStatusColorResItemStatus);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The action text and the link target both go to detailText and come from the item
            // alone.
            TextViewBindingAdapter.setText(this.detailText, itemActionText);
            app.ui.bindings.BindingAdapters.setLinkIfUrl(this.detailText, itemExternalUrl);
            TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

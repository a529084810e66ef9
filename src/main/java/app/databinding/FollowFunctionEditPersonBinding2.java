/*
 * Binds an edit-name screen to a FollowFunctionEditPersonViewModel with two-way text binding.
 * Typing copies the field's text into the view model's nameInput LiveData through an inverse
 * listener, and changes to that LiveData are observed and written back into the field. The same
 * value drives the save button: it is enabled and tinted green only for more than one character,
 * and a tap calls saveName under the same length rule. The header's left and right icons run
 * Runnable callbacks that reset the screen or ask for delete confirmation. Dirty bits from the
 * setter, the LiveData observer and invalidateAll are taken and cleared under the object lock in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.followfunction.edit_person.FollowFunctionEditPersonViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Implements both callback interfaces, so the header runnables (ids 1 and 2) and the save click
 * (id 3) all arrive at this object.
 */
public class FollowFunctionEditPersonBinding2 extends FollowFunctionEditPersonBinding implements RunnableCallback.Listener, ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sIncludesViewsWithIds;
    /**
     * This is the inverse side of the two-way binding, attached to nameInput as a text watcher in
     * executeBindings. It reads the field's current text and writes it into viewModel.nameInput.
     * It skips the write while the view model or its LiveData is null.
     */
    private InverseBindingListener searchTextWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FollowFunctionEditPersonBinding2.this.nameInput);
            FollowFunctionEditPersonViewModel viewmodel = FollowFunctionEditPersonBinding2.this.viewModel;
            boolean viewmodelNameInputIsNull = true;
            if (!(viewmodel != null)) {
                viewmodelNameInputIsNull = false;
            }

            if (viewmodelNameInputIsNull) {
                androidx.lifecycle.MutableLiveData<String> viewmodelNameInput = viewmodel.nameInput;
                boolean viewmodelNameInputIsNull1 = true;
                viewmodelNameInputIsNull = viewmodelNameInputIsNull1;
                if (!(viewmodelNameInput != null)) {
                    viewmodelNameInputIsNull = false;
                }

                if (viewmodelNameInputIsNull) {
                    // Setting the value fires the observer in slot 0, which sets bit 1 and
                    // schedules a pass that writes the same text back.
                    // TextViewBindingAdapter.setText leaves the field alone when the contents are
                    // unchanged, so this does not loop.
                    viewmodelNameInput.setValue(nameInputText);
                }
            }

        }
    };
    // bit 1: name input, bit 2: view model, bit 4: all bindings
    private long mDirtyFlags = -1;

    static {
        // Slots 6 to 9 hold views with ids but no expressions. Slots 0 to 5 hold bound views, ten
        // slots in all.
        sIncludesViewsWithIds = new SparseIntArray();
        sIncludesViewsWithIds.put(R.id.follow_function_filter_scrollview, 6);
        sIncludesViewsWithIds.put(R.id.cv_follow_function_filter_card, 7);
        sIncludesViewsWithIds.put(R.id.tv_label_name, 8);
        sIncludesViewsWithIds.put(R.id.cv_follow_function_edit_search_card, 9);
    }
    private final CustomHeader header;
    private final ImageView headerImage;
    /**
     * These are built once in the constructor: the back action has id 1, the close action id 2 and
     * the save listener id 3.
     */
    private final Runnable headerBackAction;
    private final Runnable headerCloseAction;
    private final View.OnClickListener saveClickListener;
    public FollowFunctionEditPersonBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sIncludesViewsWithIds));
    }

    private FollowFunctionEditPersonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observable slot, which executeBindings uses for the
        // nameInput LiveData.
        super(bindingComponent, root, 1, (Button) bindings[5], (CardView) bindings[9], (CardView) bindings[7], (EditText) bindings[4], (NestedScrollViewWithTransparentHeader) bindings[6], (RelativeLayout) bindings[0], (View) bindings[2], (TextView) bindings[8]);
        this.saveButton.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.header = (CustomHeader) bindings[1];
        this.header.setTag((Object) null);
        this.headerImage = (ImageView) bindings[3];
        this.headerImage.setTag((Object) null);
        this.container.setTag((Object) null);
        this.divider.setTag((Object) null);
        setRootTag(root);
        this.headerCloseAction = new RunnableCallback(this, 2);
        this.headerBackAction = new RunnableCallback(this, 1);
        this.saveClickListener = new ClickCallback(this, 3);
        invalidateAll();
    }

    /**
     * Called for the LiveData in slot 0. Field id 0 signals that its value changed, which sets bit
     * 1 so the field text and the save button are recomputed. Any other field id is reported as
     * unhandled.
     */
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<String> searchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Bit 4 falls inside every mask
            // executeBindings tests (7, 6 and 4).
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the nameInput LiveData, is ever registered.
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FollowFunctionEditPersonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FollowFunctionEditPersonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // On the next pass, bit 2 refreshes the header tint and the divider height and
            // re-registers the LiveData of the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onActionClick(int sourceId) {
        boolean field = false;
        switch (sourceId) {
            case 1:
                field = (NavigationViewModel) viewModel != null;
                if (field) {
                    ((NavigationViewModel) viewModel).resetScreen();
                }
                return;
            case 2:
                field = viewModel != null;
                if (field) {
                    viewModel.confirmDelete();
                }
                return;
        }
    }

    // saves only once more than one character has been entered
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // The source id is not checked, since only the save button uses this listener. The
        // LiveData value is read at tap time. A null view model, LiveData or value skips the save,
        // "a" (length 1) skips it, and "ab" (length 2) calls saveName.
        boolean viewModelNameInputIsNull = true;
        FollowFunctionEditPersonViewModel followfunctionviewmodel = this.viewModel;
        boolean viewModelNameInputIsNull1 = true;
        boolean viewModelNameInputIsNull2 = viewModelNameInputIsNull;
        if (!(followfunctionviewmodel != null)) {
            viewModelNameInputIsNull2 = false;
        }

        if (viewModelNameInputIsNull2) {
            LiveData<String> viewmodel = followfunctionviewmodel.nameInput;
            viewModelNameInputIsNull2 = viewModelNameInputIsNull1;
            if (!(viewmodel != null)) {
                viewModelNameInputIsNull2 = false;
            }

            if (viewModelNameInputIsNull2) {
                String viewmodelNameInputVa = (String) viewmodel.getValue();
                boolean viewmodelNameInputVaIsNull = viewmodelNameInputVa != null ? true : false;
                viewModelNameInputIsNull2 = false;
                if (viewmodelNameInputVaIsNull) {
                    boolean viewmodelNameInputVaLength;
                    if (viewmodelNameInputVa.length() > 1) {
                        viewmodelNameInputVaLength = true;
                    }
                    else {
                        viewmodelNameInputVaLength = false;
                    }
                    viewModelNameInputIsNull2 = viewmodelNameInputVaLength;
                }

                if(viewModelNameInputIsNull2){
                    followfunctionviewmodel.saveName();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean saveButtonEnabled = true;
        String viewModelNameInputVa = null;
        int dividerHeight = 0;
        int colorPrimaryTransparant = 0;
        int typedValueResolveDefaultColor = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FollowFunctionEditPersonViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            // Header values are read only when the view model changed or everything is dirty, and
            // a null view model gives 0 for both. They are applied only under mask 6.
            if (((dirtyFlags & 6) == 0 || viewModel == null)) {
                colorPrimaryTransparant = 0;
                dividerHeight = 0;
            } else {
                dividerHeight = viewModel.getDimensionPixelSize(R.dimen.header_default_transparent_header_overlay);
                colorPrimaryTransparant = viewModel.getIconColor();
            }
            // The LiveData is re-registered on every dirty pass. Registering a different instance,
            // or null, drops the observer on the old one, so a new view model's field is watched
            // from then on.
            LiveData<String> viewModelNameInput = viewModel != null ? viewModel.nameInput : null;
            updateLiveDataRegistration(0, viewModelNameInput);
            if (viewModelNameInput != null) {
                viewModelNameInputVa = (String) viewModelNameInput.getValue();
            }

            // A null value or "" gives length 0 and "x" gives 1, which disables save with the gray
            // colour. "Jo" gives 2, which enables save with the green colour.
            int viewModelNameInputVaLength = viewModelNameInputVa != null ? viewModelNameInputVa.length() : 0;
            if (viewModelNameInputVaLength > 1) {
                saveButtonEnabled = true;
            }
            else {
                saveButtonEnabled = false;
            }
            if ((dirtyFlags & 7) != 0) {
                if (saveButtonEnabled) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The chosen colour resource is resolved with the save button's context.
            typedValueResolveDefaultColor = ViewDataBinding.getColorFromResource(this.saveButton, saveButtonEnabled ? R.color.button_green : R.color.disabled_gray);
        }

        if ((dirtyFlags & 7) != 0) {
            this.saveButton.setEnabled(saveButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameInputVa);
            // setBackgroundTintList exists only from API 21, so older builds keep the button's own
            // background tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.saveButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(typedValueResolveDefaultColor));
            }
        }
        // The click listener, text watcher, header runnables and icon descriptions are bound only
        // on a full rebind, which the constructor's invalidateAll provides once.
        if ((dirtyFlags & 4) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            // The watcher is attached after the field text was set in the same pass, so on the
            // first pass the initial value is not echoed back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.searchTextWatcherListener);
            // The left icon gets the back action (id 1) with the close description. The right icon
            // gets the close action (id 2) with the delete description.
            CustomHeader.bindLeftIconClickRunnable(this.header, this.headerBackAction);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_close);
            CustomHeader.bindRightIconClickRunnable(this.header, this.headerCloseAction);
            CustomHeader.bindRightIconDescription(this.header, R.string.access_content_description_icon_delete);
        }
        // The header image tint and the divider height come from the view model, or 0 when it is
        // null.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setImageTint(this.headerImage, colorPrimaryTransparant, false);
            BindingAdapters.setHeight(this.divider, dividerHeight);
        }
    }
}

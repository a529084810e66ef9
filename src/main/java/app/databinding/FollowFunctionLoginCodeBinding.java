/*
 * Binds the login-code step of the follow-person screen to its view model. The view model's
 * userName LiveData is observed as field 0, and each value is formatted into the help text through
 * a string resource. The divider's height is taken from a scaled header-overlay dimension,
 * refreshed when the view model changes. The submit button calls the view model's resetScreen.
 * Dirty bits select which of these updates each executeBindings pass applies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person_login_code.FollowFunctionAddPersonLoginCodeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;

public class FollowFunctionLoginCodeBinding extends FollowFunctionAddPersonLoginCodeBinding implements ClickCallback.Listener {

    /**
     * No included layouts; five views that carry only an id are mapped to slots 4 to 8, and slots
     * 0 to 3 are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the userName LiveData, 2 the view model and 4 a full invalidation.
     */
    private long mDirtyFlags;

    /**
     * Attached to the submit button; clicks come back to onViewClick with source id 1.
     */
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_follow_function_add_person_header, 4);
        sViewsWithIds.put(R.id.follow_function_filter_scrollview, 5);
        sViewsWithIds.put(R.id.cv_follow_function_filter_card, 6);
        sViewsWithIds.put(R.id.ll_first_line_login_code, 7);
        sViewsWithIds.put(R.id.ll_second_line_login_code, 8);
    }

    public FollowFunctionLoginCodeBinding(DataBindingComponent bindingComponent,
                                          View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                9,
                sIncludes,
                sViewsWithIds));
    }

    private FollowFunctionLoginCodeBinding(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // The 1 means a single observed field, the userName LiveData at field id 0.
        super(bindingComponent,
                root,
                1,
                (Button) bindings[3],
                (CardView) bindings[6],
                (NestedScrollViewWithTransparentHeader) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (CustomHeader) bindings[4],
                (RelativeLayout) bindings[0],
                (View) bindings[1],
                (TextView) bindings[2]);

        this.mDirtyFlags = -1L;

        this.submitButton.setTag(null);

        this.rootLayout.setTag(null);

        this.divider.setTag(null);

        this.helpText.setTag(null);

        setRootTag(root);

        this.mCallback = new ClickCallback(this, 1);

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
     * Bit 4 is part of every mask in executeBindings, so it refreshes the text, the divider height
     * and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int variantId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((MutableLiveData) object, variantId);
        }
        return false;
    }

    /**
     * Only variant 0, a change of the whole value, marks the name dirty and asks for a rebind.
     */
    private boolean onChangeViewModelUserName(MutableLiveData<String> object,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FollowFunctionAddPersonLoginCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 so that the divider height and the name registration are refreshed from the new
     * view model.
     */
    public void setViewModel(FollowFunctionAddPersonLoginCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The submit button resets the screen through the view model; with no view model set the click
     * does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        NavigationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetScreen();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FollowFunctionAddPersonLoginCodeViewModel viewModel = this.viewModel;

        String helpTextValue = null;
        int headerOverlayHeight = 0;

        // Mask 7 means any change (name, view model or invalidation) rebuilds the help text.
        long textFlags = dirtyFlags & 7L;
        if (textFlags != 0L) {
            // The overlay height is looked up only when the view model or everything changed; a
            // name change alone keeps 0, and the divider is not resized then.
            headerOverlayHeight = (dirtyFlags & 6L) != 0L && viewModel != null
                    ? viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay)
                    : 0;

            LiveData<String> viewModelUserName;
            if (viewModel != null) {
                viewModelUserName = viewModel.userName;
            } else {
                viewModelUserName = null;
            }
            // Observes the current userName LiveData as field 0, replacing any earlier one; null
            // removes the observer.
            updateLiveDataRegistration(0, viewModelUserName);

            if (viewModelUserName != null) {
                helpTextValue = viewModelUserName.getValue();
            }
            // The name, possibly null, is passed as the format argument of the error-message
            // resource, so the help text is rebuilt even when no name is set.
            helpTextValue = helpText.getResources().getString(R.string.follow_function_edit_person_error_message_add_person_login_code, helpTextValue);
        }
        if ((dirtyFlags & 4L) != 0L) {
            submitButton.setOnClickListener(mCallback);
        }
        // Mask 6 matches the condition used for the height, so the divider is resized only when a
        // fresh height was computed.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setHeight(divider, headerOverlayHeight);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(helpText, helpTextValue);
        }
    }
}

/*
 * Binds an exam registration and its view model to the registration detail screen: title, status
 * line, detail list, apply button, spacer and header back icon. Setters and the two LiveData
 * listeners set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits
 * and updates only the views whose inputs changed. Bit 0x1 is the status-text LiveData, 0x2 the
 * detail-items LiveData, 0x4 the registration, 0x8 the view model and 0x10 a full refresh. Clicks
 * on the button and the back icon reach the view model through two callback objects.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.ui.GenericDetailItem;
import app.ui.NavigationViewModel;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.detail.ExamRegistrationDetailFragment;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import java.util.List;

public class FragmentExamRegistrationDetailBinding extends ExamRegistrationBinding3 implements RunnableCallback.Listener, ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped here to slots 7 to 12 of the
     * array built by mapBindings. Slots 0 to 6 are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsazo.fontys.R.id.nsvwth_result_detail, 7);
        sViewsWithIds.put(com.velsazo.fontys.R.id.rl_image, 8);
        sViewsWithIds.put(com.velsazo.fontys.R.id.iv_exam_circle, 9);
        sViewsWithIds.put(com.velsazo.fontys.R.id.iv_exam_indicator, 10);
        sViewsWithIds.put(com.velsazo.fontys.R.id.ll_result_detail_items, 11);
        sViewsWithIds.put(com.velsazo.fontys.R.id.iv_button_background, 12);
    }

    private final RelativeLayout mboundView0;
    /**
     * Back action for the header's left icon; it runs onActionClick with source id 1.
     */
    private final java.lang.Runnable mCallback1;
    /**
     * Click listener for the apply button; it runs onViewClick with source id 2.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentExamRegistrationDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 13 slots, one for each view index used in this class (0 to 12).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExamRegistrationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches LiveData slot 0 (status text)
        // and slot 1 (detail items) in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags used to locate these views are no longer needed, so they are cleared.
        this.buttonExamRegistrationDetailApply.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailList.setTag(null);
        this.spacer.setTag(null);
        this.tvExamRegistrationDetailTitle.setTag(null);
        this.tvExamRegistrationDetailDateLocation.setTag(null);
        setRootTag(root);
        mCallback1 = new RunnableCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Schedules the first full binding pass; hasPendingBindings reports true until that pass
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the dirty bits rather than adding to them. Every mask tested in
                // executeBindings includes 0x10, so every view is recomputed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.registration == variableId) {
            setRegistration((com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration in executeBindings: 0
        // is the status-text LiveData and 1 the detail-items LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<app.ui.GenericDetailItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Acts only on a whole-value change (field id 0). Bit 0x1 makes the next pass re-read the
        // status text, and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<app.ui.GenericDetailItem>> ViewModelItems, int fieldId) {
        // The same as the status-text case, but bit 0x2 makes the next pass re-read the detail
        // items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRegistration(com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration Registration) {
        // The field is stored before the dirty bit is set, so the rebind reads the new
        // registration. Bit 0x4 reaches the title, status button, button state, list margin and
        // status text.
        this.mRegistration = Registration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.registration);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel ViewModel) {
        // Bit 0x8 refreshes everything derived from the view model: button state, status text and
        // its LiveData, detail items and spacer height. The click handlers read the field
        // directly, so they use the new view model at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float listBottomMargin = 0f;
        ExamRegistration registration = mRegistration;
        ExamRegistrationViewModel viewModel = mViewModel;
        // Reads the name only when the registration changed or on a full refresh (mask 0x14). The
        // extra 0x1d test always holds when 0x14 does.
        String registrationName = (dirtyFlags & 0x1dL) != 0 && (dirtyFlags & 0x14L) != 0 && registration != null
                ? registration.getName() : null;
        int headerHeight;
        int statusTextColor;
        int buttonVisibility;
        int statusTextVisibility;
        String statusText;
        List<GenericDetailItem> items;
        int buttonBackgroundColor;
        boolean buttonEnabled;
        // Worked case: after setRegistration alone the bits are 0x4. The 0x1c, 0x14 and 0x1d
        // blocks run, while the items (0x1a) and spacer (0x18) blocks are skipped and those views
        // keep their values.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The header overlay height for the spacer is recomputed only on a view model change
            // or a full refresh, and is 0 when there is no view model.
            headerHeight = (dirtyFlags & 0x18L) != 0 && viewModel != null
                    ? viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.header_default_transparent_header_overlay) : 0;
            long registrationFlags = dirtyFlags & 0x1cL;
            if (registrationFlags != 0) {
                boolean statusWarning;
                boolean buttonVisible;
                boolean listMarginShown;
                boolean statusTextShown;
                // All six button and status values need the view model. Without one they fall back
                // to 0 or false, which hides the button and the status text and leaves the button
                // disabled.
                if (viewModel != null) {
                    buttonBackgroundColor = viewModel.statusColorFor(registration);
                    buttonEnabled = viewModel.canDeregister(registration);
                    statusWarning = viewModel.isActionDisabled(registration);
                    buttonVisible = viewModel.hasOpenOrRegisteredStatus(registration);
                    listMarginShown = viewModel.isPending(registration);
                    statusTextShown = viewModel.hasStatus(registration);
                } else {
                    buttonBackgroundColor = 0;
                    buttonEnabled = false;
                    statusWarning = false;
                    buttonVisible = false;
                    listMarginShown = false;
                    statusTextShown = false;
                }
                if (registrationFlags != 0) {
                    dirtyFlags |= statusWarning ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= buttonVisible ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= listMarginShown ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= statusTextShown ? 0x1000L : 0x800L;
                }
                // A warning status colours the status line red, and otherwise it gets the normal
                // subtitle colour. Both colours are resolved against the status text view.
                statusTextColor = statusWarning
                        ? getColorFromResource(this.tvExamRegistrationDetailDateLocation, com.velsazo.fontys.R.color.result_red)
                        : getColorFromResource(this.tvExamRegistrationDetailDateLocation, com.velsazo.fontys.R.color.card_content_subtitle_text_color);
                buttonVisibility = buttonVisible ? View.VISIBLE : View.GONE;
                // Pending registrations get a bottom margin under the detail list; all others get
                // the zero dimension.
                if (listMarginShown) {
                    listBottomMargin = this.detailList.getResources().getDimension(com.velsazo.fontys.R.dimen.card_content_margin_bottom);
                } else {
                    listBottomMargin = this.detailList.getResources().getDimension(com.velsazo.fontys.R.dimen.zero_dp);
                }
                statusTextVisibility = statusTextShown ? View.VISIBLE : View.GONE;
            } else {
                // These zeros never reach the views, because the block that applies them runs
                // under the same 0x1c mask.
                buttonBackgroundColor = 0;
                listBottomMargin = 0f;
                statusTextColor = 0;
                statusTextVisibility = 0;
                buttonVisibility = 0;
                buttonEnabled = false;
            }
            // The status-text LiveData depends on both the registration and the view model, so it
            // is fetched again when either changes.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData<String> statusTextData;
                if (viewModel != null) {
                    statusTextData = viewModel.getStatusText(registration);
                } else {
                    statusTextData = null;
                }
                // Registers slot 0 on the current LiveData, so later value changes come back
                // through onFieldChange with id 0. Registering a different or null object replaces
                // the earlier observation.
                updateLiveDataRegistration(0, statusTextData);
                if (statusTextData != null) {
                    // The value may still be null before the LiveData has been set, and that null
                    // is passed on to the text view.
                    statusText = statusTextData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<GenericDetailItem>> itemsData;
                if (viewModel != null) {
                    // The items depend only on the view model, so a registration change does not
                    // fetch them again.
                    itemsData = viewModel.getDetailItems();
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    items = itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
        } else {
            buttonBackgroundColor = 0;
            items = null;
            statusText = null;
            buttonEnabled = false;
            statusTextColor = 0;
            statusTextVisibility = 0;
            buttonVisibility = 0;
            headerHeight = 0;
        }

        // Applies the button, list-margin and status styling together, under the same mask they
        // were computed with.
        if((dirtyFlags & 0x1cL) != 0) {
            this.buttonExamRegistrationDetailApply.setEnabled(buttonEnabled);
            this.buttonExamRegistrationDetailApply.setVisibility(buttonVisibility);
            BindingAdapters.setBackgroundTint(this.buttonExamRegistrationDetailApply, buttonBackgroundColor);
            BindingAdapters.setMarginBottom(this.detailList, listBottomMargin);
            this.tvExamRegistrationDetailDateLocation.setTextColor(statusTextColor);
            this.tvExamRegistrationDetailDateLocation.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners and the back-icon description never change, so they are attached only
            // on a full refresh (0x10).
            this.buttonExamRegistrationDetailApply.setOnClickListener(mCallback2);
            CustomHeader.bindLeftIconClickRunnable(this.header, mCallback1);
            CustomHeader.bindLeftIconDescription(this.header, com.velsazo.fontys.R.string.access_content_description_icon_back);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Passes the registration, which may be null, to the fragment's static adapter for the
            // button.
            ExamRegistrationDetailFragment.bindStatusButton(this.buttonExamRegistrationDetailApply, registration);
            TextViewBindingAdapter.setText(this.tvExamRegistrationDetailTitle, registrationName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setItems(this.detailList, items);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setHeight(this.spacer, headerHeight);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Also runs on bit 0x1, so a new LiveData value updates only this text and leaves the
            // status colour and visibility alone.
            TextViewBindingAdapter.setText(this.tvExamRegistrationDetailDateLocation, statusText);
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        NavigationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.resetScreen();
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        ExamRegistrationViewModel viewModel = mViewModel;
        ExamRegistration registration = mRegistration;
        if (viewModel != null) {
            viewModel.onRegistrationButtonClicked(registration);
        }
    }
}

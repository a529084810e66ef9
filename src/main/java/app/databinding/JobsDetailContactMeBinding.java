package app.databinding;

import android.text.Editable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.ContactMeTextHandler;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactOptions;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for the contact-me screen. Three included step layouts are shown one at a time, chosen
 * by the selected contact option. The save button and the header back icon forward to the view
 * model.
 */
public class JobsDetailContactMeBinding extends ContactMeBindingBase
    implements ContactMeTextHandler.OnEditorActionHandler, ClickCallback.Listener, RunnableCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen binding slots in total. Slot 3 hosts three included layouts, whose roots land
        // in slots 8, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays line up by position: include name, binding slot, and layout resource.
        // All three must keep the same length and order.
        sIncludes.setIncludes(3,
                new String[]{"jobs_detail_contact_me_whatsapp", "jobs_detail_contact_me_mail", "jobs_detail_contact_me_phone"},
                new int[]{8, 9, 10},
                new int[]{R.layout.jobs_detail_contact_me_whatsapp, R.layout.jobs_detail_contact_me_mail, R.layout.jobs_detail_contact_me_phone});
        // These views only get an id-to-slot mapping (slots 11 to 17). They receive no bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvwth_talent_detail_nested_scrollview, 11);
        sViewsWithIds.put(R.id.tv_talent_call_me_explanation, 12);
        sViewsWithIds.put(R.id.iv_dotted_line_under, 13);
        sViewsWithIds.put(R.id.contact_dropdown, 14);
        sViewsWithIds.put(R.id.share_title, 15);
        sViewsWithIds.put(R.id.share_subtitle, 16);
        sViewsWithIds.put(R.id.share_switch, 17);
    }


    /**
     * The last argument of each callback is its source id (1, 2, 3). The handlers below ignore it,
     * because each listener type has only one source.
     */
    private final Runnable mRefreshRunnable;

    private final TextViewBindingAdapter.AfterTextChanged mContactDropdownWatcher;

    private final View.OnClickListener mIconClickListener;

    private JobsDetailContactMeBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 5 is the number of observable local fields. It must match the highest registration
        // id used in onFieldChange and executeBindings, plus one (ids 0 to 4). Each cast must
        // match the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[7]
                , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (JobsContactMeStepOneBinding) bindings[9]
                , (JobsContactMeStepTwoBinding) bindings[10]
                , (JobsContactMeStepThreeBinding) bindings[8]
                , (com.velsazo.mijnstucommapp.ui.views.DashDividerLine) bindings[13]
                , (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.SwitchCompat) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[12]
        );
        // Tags are cleared after mapping, so the layout tags used to find views do not linger on
        // them.
        this.saveButton.setTag(null);
        this.header.setTag(null);
        // Registering the included bindings lets their changes propagate here through
        // onFieldChange ids 0, 2 and 3.
        setContainedBinding(this.stepOne);
        setContainedBinding(this.stepTwo);
        setContainedBinding(this.stepThree);
        this.mContactLayout = (android.widget.LinearLayout) bindings[3];
        this.mContactLayout.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[4];
        this.mIcon.setTag(null);
        this.mContactDropdown = (android.widget.AutoCompleteTextView) bindings[5];
        this.mContactDropdown.setTag(null);
        this.nsvwthContentLayout.setTag(null);
        this.nsvwthTalentContactFormLayout.setTag(null);
        this.nsvwthTalentHeaderTextview.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshRunnable = new RunnableCallback(this, 1);
        mContactDropdownWatcher = new ContactMeTextHandler(this, 2);
        mIconClickListener = new ClickCallback(this, 3);
        // Sets the one-time setup flag and requests the first bind. This must run after the
        // listeners above exist, because executeBindings attaches them.
        invalidateAll();
    }

    private final android.widget.LinearLayout mContactLayout;
    private final android.widget.ImageView mIcon;
    private final android.widget.AutoCompleteTextView mContactDropdown;

    /**
     * Starts as -1 (every bit set), so the first executeBindings runs every block even before
     * invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1;

    public JobsDetailContactMeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole observed object changed. Any other field id is ignored, and false
     * tells the caller that no rebind is needed.
     */
    private boolean onChangeMailBinding(JobsContactMeStepOneBinding MailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneBinding(JobsContactMeStepTwoBinding PhoneBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWhatsAppBinding(JobsContactMeStepThreeBinding WhatsAppBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered as local field 1 in executeBindings. Marks the canSubmit-dependent block (mask
     * 0x62) dirty.
     */
    private boolean onChangeCanContact(LiveData<Boolean> canContact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered as local field 4. Marks the visibility block (mask 0x70) dirty whenever the
     * StateFlow emits.
     */
    private boolean onChangeContactOptions(StateFlow<com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactOptions> contactOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A bind is pending if this binding or any included step binding still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepThree.hasPendingBindings()) {
            return true;
        }
        if (stepOne.hasPendingBindings()) {
            return true;
        }
        if (stepTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit is needed. Every expression mask below includes 0x40, so this one
            // bit still recomputes everything.
            mDirtyFlags = 0x40L;
        }
        stepThree.invalidateAll();
        stepOne.invalidateAll();
        stepTwo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration ids passed to setContainedBinding and to the
        // update*Registration calls. Renumbering one side without the other routes changes to the
        // wrong handler.
        switch (localFieldId) {
        case 0:
            return onChangeMailBinding((JobsContactMeStepOneBinding) object, fieldId);
        case 1:
            return onChangeCanContact((LiveData<Boolean>) object, fieldId);
        case 2:
            return onChangePhoneBinding((JobsContactMeStepTwoBinding) object, fieldId);
        case 3:
            return onChangeWhatsAppBinding((JobsContactMeStepThreeBinding) object, fieldId);
        case 4:
            return onChangeContactOptions((StateFlow<com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactOptions>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepThree.setLifecycleOwner(lifecycleOwner);
        stepOne.setLifecycleOwner(lifecycleOwner);
        stepTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onActionClick(int sourceId) {
        // The view model is read into a local once, so a concurrent setViewModel cannot null it
        // between the check and the call. If it is null, the tap is dropped.
        final NavigationViewModel viewmodel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewmodel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewmodel.resetScreen();
        }
    }

    public void setViewModel(JobsContactMeViewModel newVar) {
        this.mViewModel = newVar;
        // Bit 0x20 (viewModel) makes every block that reads from the view model recompute on the
        // next bind.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 63 is the generated id for the viewModel variable. It must match setVariable below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable t) {
        // Forwards each edit of the dropdown text after the change. While no view model is set,
        // edits are dropped.
        final JobsContactMeViewModel viewmodel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewmodel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewmodel.onContactOptionSelected(t);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        final JobsContactMeViewModel viewmodel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewmodel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewmodel.sendContactInfo();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are swapped to 0 under the lock. Changes that arrive during this bind set fresh
        // bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmitGetValue = null;
        int androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmitSaveButtonAndroidColorColorDefaultBlueSaveButtonAndroidColorColorDisabledGray = 0;
        int mViewModelScaledSizeHeaderHeaderDefaultTransparentHeaderOverlay = 0;
        int mViewModelIconColor = 0;
        com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactOptions connectMethod = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmit = null;
        boolean viewModelJavaLangObjectNull = false;
        com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactOptions> viewModelOptionsFlow = null;
        boolean WHATS_APP = false;
        boolean EMAIL = false;
        boolean CONTACT_OPTION_SELECTED = false;
        boolean TELEPHONE = false;

        // 0x72 is the union of every mask below that reads from the view model. Skipping it leaves
        // all locals at their defaults.
        if ((dirtyFlags & 0x72L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSubmit
                    androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmit = viewModel.getCanSubmit();
                }
                // Registering with null unregisters the previous LiveData. This keeps a stale
                // canSubmit from triggering rebinds after the view model is swapped.
                updateLiveDataRegistration(1, androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmit);


                if (androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmitGetValue = androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmit.getValue();
                }
                // safeUnbox maps a null LiveData value to false, so the button stays disabled
                // until canSubmit emits true.
                viewModelJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmitGetValue);
                // Records which color branch was taken (0x100 for blue, 0x80 for gray). Nothing
                // outside this method reads those bits.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.canSubmit.getValue() ? @color/default_blue : @color/disabled_gray
                androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmitSaveButtonAndroidColorColorDefaultBlueSaveButtonAndroidColorColorDisabledGray = viewModelJavaLangObjectNull ? getColorFromResource(saveButton, R.color.default_blue) : getColorFromResource(saveButton, R.color.disabled_gray);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay)
                    mViewModelScaledSizeHeaderHeaderDefaultTransparentHeaderOverlay = viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay);
                    // read viewModel.getIconColor()
                    mViewModelIconColor = viewModel.getIconColor();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOptionsFlow()
                    viewModelOptionsFlow = viewModel.getOptionsFlow();
                }
                // Observing the StateFlow requires a lifecycle owner. Without one, visibility only
                // changes on explicit rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelOptionsFlow);


                if (viewModelOptionsFlow != null) {
                    // read viewModel.optionsFlow.getValue()
                    connectMethod = viewModelOptionsFlow.getValue();
                }


                // read connectMethod == ContactOptions.WHATS_APP
                WHATS_APP = connectMethod == ContactOptions.WHATS_APP;
                // read connectMethod == ContactOptions.EMAIL
                EMAIL = connectMethod == ContactOptions.EMAIL;
                // read connectMethod != ContactOptions.NO_CONTACT_OPTION_SELECTED
                CONTACT_OPTION_SELECTED = connectMethod != ContactOptions.NO_CONTACT_OPTION_SELECTED;
                // read connectMethod == ContactOptions.TELEPHONE
                TELEPHONE = connectMethod == ContactOptions.TELEPHONE;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.saveButton.setEnabled(viewModelJavaLangObjectNull);
            // setBackgroundTintList only exists from API 21, so older devices keep the default
            // button tint.
            if (getBuildSdkInt() >= 21) {
                this.saveButton.setBackgroundTintList(Converters.convertColorToColorStateList(androidxLifecycleLiveDataJavaLangBooleanViewModelCanSubmitSaveButtonAndroidColorColorDefaultBlueSaveButtonAndroidColorColorDisabledGray));
            }
        }
        // Listeners and the input type are attached only on the setup pass. Later rebinds keep the
        // same instances.
        if ((dirtyFlags & 0x40L) != 0) {

            this.saveButton.setOnClickListener(mIconClickListener);
            CustomHeader.bindLeftIconClickRunnable(this.header, mRefreshRunnable);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            // Only an after-change watcher is installed. A selection from the dropdown arrives as
            // a text edit.
            TextViewBindingAdapter.setTextWatcher(this.mContactDropdown, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) mContactDropdownWatcher, (androidx.databinding.InverseBindingListener) null);
            if (getBuildSdkInt() >= 3) {
                // TYPE_NULL disables typing, so the text changes only through the dropdown
                // choices.
                this.mContactDropdown.setInputType(InputType.TYPE_NULL);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Exactly one step is visible for EMAIL, TELEPHONE or WHATS_APP. For any other option,
            // all three are hidden.
            BindingAdapters.setVisible(this.stepOne.getRoot(), EMAIL);
            BindingAdapters.setVisible(this.stepTwo.getRoot(), TELEPHONE);
            BindingAdapters.setVisible(this.stepThree.getRoot(), WHATS_APP);
            BindingAdapters.setVisible(this.nsvwthTalentContactFormLayout, CONTACT_OPTION_SELECTED);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The step bindings take the view model here. They bind it themselves during the
            // executeBindingsOn calls below.
            this.stepOne.setViewModel(viewModel);
            this.stepTwo.setViewModel(viewModel);
            this.stepThree.setViewModel(viewModel);
            BindingAdapters.setImageTint(this.mIcon, mViewModelIconColor, false);
            BindingAdapters.setHeight(this.nsvwthTalentHeaderTextview, mViewModelScaledSizeHeaderHeaderDefaultTransparentHeaderOverlay);
        }
        // Included bindings are executed last, after this binding has pushed variables into them.
        executeBindingsOn(stepThree);
        executeBindingsOn(stepOne);
        executeBindingsOn(stepTwo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 63 is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((JobsContactMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): stepOne
        flag 1 (0x2L): viewModel.canSubmit
        flag 2 (0x4L): stepTwo
        flag 3 (0x8L): stepThree
        flag 4 (0x10L): viewModel.optionsFlow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.canSubmit.getValue() ? @color/default_blue : @color/disabled_gray
        flag 8 (0x100L): viewModel.canSubmit.getValue() ? @color/default_blue : @color/disabled_gray
    flag mapping end*/
}

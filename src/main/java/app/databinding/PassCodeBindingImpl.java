/*
 * Binds the passcode entry screen to a PassCodeViewModel. It fills the step title, the hint text,
 * the circle row's accessibility text and the divider height from the view model, and sends header
 * back taps, circle-row taps and typed text back to it. Four LiveData sources are observed as
 * local fields 0 to 3, and each change sets its own bit in dirtyFlags (0x1 error visibility, 0x2
 * progress text, 0x4 step title, 0x8 hint); 0x20 marks a new view model and 0x40 a full
 * invalidation. executeBindings takes a snapshot of those bits and refreshes only the views whose
 * mask they hit, and all flag access goes through the instance lock.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.ContactMeTextHandler;
import app.binding.callback.RunnableCallback;
import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_crud.PassCodeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import events.EventHandler;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

public class PassCodeBindingImpl extends PassCodeCrudBinding implements ClickCallback.Listener, RunnableCallback.Listener, ContactMeTextHandler.OnEditorActionHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.velsazo.fontys.R.id.passcode_container, 7);
        viewIds.put(com.velsazo.fontys.R.id.passcode_card, 8);
        viewIds.put(com.velsazo.fontys.R.id.ll_pass_code_fragment_circles, 9);
        viewIds.put(com.velsazo.fontys.R.id.pass_code_circle_1, 10);
        viewIds.put(com.velsazo.fontys.R.id.pass_code_circle_2, 11);
        viewIds.put(com.velsazo.fontys.R.id.pass_code_circle_3, 12);
        viewIds.put(com.velsazo.fontys.R.id.pass_code_circle_4, 13);
        viewIds.put(com.velsazo.fontys.R.id.passcode_edit_text_container, 14);
    }

    // views
    @NonNull
    private final TextView stepTitle;
    @NonNull
    private final LinearLayout circlesRow;
    // listener
    private final View.OnClickListener rowClickListener;
    /**
     * The three listeners are created once in the constructor and each forwards to a handler
     * method below. Each handler reads the viewModel field only when it fires, so a later
     * setViewModel needs no new listener.
     */
    private final Runnable callbackRunnable;
    private final TextViewBindingAdapter.AfterTextChanged textChangedListener;
    // property
    private long dirtyFlags = -1L;

    public PassCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private PassCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The third argument, 4, tells ViewDataBinding how many LiveData local fields this binding
        // can observe, and it matches the four cases in onFieldChange.
        super(bindingComponent, root, 4,
                (CustomHeader) bindings[1],
                (EditText) bindings[6],
                (LinearLayout) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (CardView) bindings[8],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[14],
                (RelativeLayout) bindings[0],
                (View) bindings[2],
                (TextView) bindings[5]);
        this.header.setTag(null);
        this.codeInput.setTag(null);
        this.circlesRow = (LinearLayout) bindings[3];
        this.circlesRow.setTag(null);
        this.stepTitle = (TextView) bindings[4];
        this.stepTitle.setTag(null);
        this.footer.setTag(null);
        this.divider.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Source ids 2, 1 and 3 are passed back to the callbacks; the handlers below ignore them
        // because each listener type has only one target here.
        rowClickListener = new ClickCallback(this, 2);
        callbackRunnable = new RunnableCallback(this, 1);
        textChangedListener = new ContactMeTextHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit, and only this bit makes executeBindings attach
            // the header callbacks, the text watcher and the row click listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PassCodeViewModel) variable);
        } else if (BR.passCode == variableId) {
            setPassCode((EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PassCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 matches every value-reading mask in executeBindings, so all LiveData are
            // re-read and re-registered against the new view model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPassCode(@Nullable EventHandler passCode) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.passCode = passCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration in executeBindings, and returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVisibilityFlag((SingleEventLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangeTitleRes((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeSecondaryLabel((LiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVisibilityFlag(SingleEventLiveData<Boolean> liveData, int fieldId) {
        // fieldId 0 means the whole value changed; any other id is ignored and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleRes(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryLabel(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onActionClick(int sourceId) {
        // Fires from the header's back icon through callbackRunnable, and resetScreen runs only
        // when a view model is set.
        NavigationViewModel viewModel1 = viewModel;
        boolean viewModelNotNull = (viewModel1 != null);
        if (viewModelNotNull) {
            viewModel1.resetScreen();
        }
    }

    @Override
    public final void onViewClick(int sourceId, @Nullable final View callbackArg_0) {
        // Tapping the row of passcode circles asks the view model to show the keyboard.
        PassCodeViewModel viewModel1 = viewModel;
        boolean viewModelNotNull = (viewModel1 != null);
        if (viewModelNotNull) {
            viewModel1.triggerKeyboard();
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, @Nullable final Editable callbackArg_0) {
        // Each edit of codeInput passes the Editable to the view model after the text has changed.
        PassCodeViewModel viewModel1 = viewModel;
        boolean viewModelNotNull = (viewModel1 != null);
        if (viewModelNotNull) {
            viewModel1.onTextChanged(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        String subtitleValue = null;
        long dirtyFlagsLocal = 0;
        int viewVisibility = 0;
        int overlay = 0;
        String title = null;
        String hint = null;
        Boolean errorVisible = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set marks new bits and triggers another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        PassCodeViewModel viewModel1 = viewModel;
        // 0x6f covers every bit read below except 0x10. For example, a change only to the progress
        // text (0x2) passes here but then skips every branch except the one for mask 0x62.
        if ((dirtyFlagsLocal & 0x6fL) != 0) {


            if ((dirtyFlagsLocal & 0x60L) != 0) {

                    // read viewModel.overlayHeight
                if(viewModel1!=null) {
                    // Overlay height depends only on the view model, not on LiveData, so it is
                    // recomputed only for a new view model or a full invalidation (mask 0x60).
                    overlay = viewModel1.getScaledSizeLarge(com.velsazo.fontys.R.dimen.header_default_transparent_header_overlay);
                }
            }
            if ((dirtyFlagsLocal & 0x61L) != 0) {

                    // read viewModel.errorVisible
                LiveData<Boolean> errorVisibleLiveData = (viewModel1!=null ? viewModel1.errorVisible : null);
                // Re-registering slot 0 drops the observer on any previous LiveData. With no view
                // model nothing is observed and errorVisible stays null, which safeUnbox turns
                // into false.
                updateLiveDataRegistration(0, errorVisibleLiveData);


                errorVisible = (errorVisibleLiveData != null) ? errorVisibleLiveData.getValue() : null;
                boolean errorVisibleValue = safeUnbox(errorVisible);
                if((dirtyFlagsLocal & 0x61L) != 0) {
                    if(errorVisibleValue) {
                            dirtyFlagsLocal |= 0x100L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x80L;
                    }
                }


                // True gives VISIBLE for the hint text; false or a missing value gives GONE.
                viewVisibility = ((errorVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlagsLocal & 0x62L) != 0) {

                    // read viewModel.progressText
                LiveData<String> progressTextLiveData = null;
                if(viewModel1!=null) {
                    progressTextLiveData = viewModel1.getProgressText();
                }
                // Slot 1 routes later progress text changes to onChangeSubtitle and bit 0x2.
                updateLiveDataRegistration(1, progressTextLiveData);


                if(progressTextLiveData != null) {
                    // read viewModel.progressText.getValue()
                    subtitleValue = progressTextLiveData.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0x64L) != 0) {

                    // read viewModel.stepTitle
                LiveData<Integer> stepTitleLiveData = null;
                if(viewModel1!=null) {
                    stepTitleLiveData = viewModel1.getStepTitle();
                }
                updateLiveDataRegistration(2, stepTitleLiveData);
                Integer stepTitleResource = null;




                if(stepTitleLiveData != null) {
                    stepTitleResource = stepTitleLiveData.getValue();
                }
                // The Integer is used as a string resource id and resolved through the root view's
                // context; safeUnbox maps a null value to 0.
                int stepTitleRoot = safeUnbox(stepTitleResource);


                title = getRoot().getContext().getString(stepTitleRoot);
            }
            if ((dirtyFlagsLocal & 0x68L) != 0) {

                    // read viewModel.highlightDescription
                LiveData<Integer> highlightDescriptionLiveData = null;
                if(viewModel1!=null) {
                    highlightDescriptionLiveData = viewModel1.getHighlightDescription();
                }
                // Slot 3 ties highlight description changes to bit 0x8, and the resolved string
                // becomes the hint text.
                updateLiveDataRegistration(3, highlightDescriptionLiveData);
                Integer highlightDescriptionResource = null;




                if(highlightDescriptionLiveData != null) {
                    highlightDescriptionResource = highlightDescriptionLiveData.getValue();
                }
                int highlightDescriptionRoot = safeUnbox(highlightDescriptionResource);


                hint = getRoot().getContext().getString(highlightDescriptionRoot);
            }
        }
        // This is one-time wiring: only invalidateAll sets 0x40, so these listeners and header
        // descriptions are attached after construction or a full invalidation, not on every value
        // change.
        if ((dirtyFlagsLocal & 0x40L) != 0) {

            CustomHeader.bindLeftIconClickRunnable(this.header, this.callbackRunnable);
            CustomHeader.bindLeftIconDescription(this.header, com.velsazo.fontys.R.string.access_content_description_icon_back);
            CustomHeader.bindTitleDescription(this.header, this.header.getResources().getString(com.velsazo.fontys.R.string.fragment_title_pass_code));
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, this.textChangedListener, null);

            this.circlesRow.setOnClickListener(this.rowClickListener);


        }
        if ((dirtyFlagsLocal & 0x62L) != 0) {

            // The progress text is not shown as text; it is applied only as the circle row's
            // accessibility description.
            AccessibilityHelper.setAccessibilityDescription(this.circlesRow, subtitleValue, false, null);
        }
        if ((dirtyFlagsLocal & 0x64L) != 0) {


            TextViewBindingAdapter.setText(this.stepTitle, title);
        }
        if ((dirtyFlagsLocal & 0x60L) != 0) {


            BindingAdapters.setHeight(this.divider, overlay);
        }
        if ((dirtyFlagsLocal & 0x68L) != 0) {


            TextViewBindingAdapter.setText(this.hintText, hint);
        }
        if ((dirtyFlagsLocal & 0x61L) != 0) {


            // Visibility and the announcement share mask 0x61. For example, an error flag changing
            // to true sets 0x1, makes the hint VISIBLE and passes true to announceAccessibility.
            this.hintText.setVisibility(viewVisibility);
            AccessibilityHelper.announceAccessibility(this.hintText, errorVisible);
        }
    }

}

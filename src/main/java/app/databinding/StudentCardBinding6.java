/*
 * Binds a student-card layout to a study programme and its view model. Setters and two LiveData
 * observers set bits in mDirtyFlags: 0x1 for card groups, 0x2 for programme details, 0x4 for the
 * programme, 0x8 for the view model and 0x10 for a full invalidate. executeBindings reads and
 * clears those bits, then pushes the selector index, the disclaimer text and visibility, and the
 * details list into the views, each under a mask of the bits it depends on. Dropdown taps and
 * values from the HTML text reach the view model through onActionClick and onValue, which read the
 * current fields at call time and do nothing while the view model is null.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.IndexedConsumer;
import app.binding.callback.RunnableCallback;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;
import carditem.DropdownGroup;
import app.ui.GenericDetailItem;

import java.util.List;

import java9.util.function.Consumer;

/**
 * Implements both callback interfaces itself, so the two callback objects built in the constructor
 * report back to this binding with a source id.
 */
public class StudentCardBinding6 extends StudentCardBinding5 implements IndexedConsumer.Callback, RunnableCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Root card at index 0 of the mapped views; it has no binding expressions, so only its tag is
     * cleared.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Handed to setHtmlText for text1 on every disclaimer rebind; created once with source id 2.
     */
    @Nullable
    private final Consumer mCallback16;
    /**
     * Bound to the dropdown card only when bit 0x10 is set, which in the shown code comes from
     * invalidateAll.
     */
    @Nullable
    private final Runnable mCallback17;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public StudentCardBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a six-slot array; with no includes and no extra id table,
        // slots 0 to 5 hold the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes,
                viewsWithIds));
    }
    private StudentCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observer slots, matching the LiveData slots 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
                , (com.velsazo.mijnstucommapp.ui.views.DropdownCard) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        // Clears the layout tags that mapBindings used to find each view.
        this.card.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsList.setTag(null);
        this.nameView.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // Callbacks are created after the views are assigned and before invalidateAll, so the
        // first pass can already bind them.
        mCallback16 = new IndexedConsumer(this, 2);
        mCallback17 = new RunnableCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings, so the next pass rebinds
                // every view, including the one-time click runnable.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.studyProgram == variableId) {
            setStudyProgram((com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the card groups, 1
        // for the programme details.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCardGroups((LiveData<List<DropdownGroup>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetProgrammeDetails((LiveData<List<GenericDetailItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCardGroups(LiveData<List<DropdownGroup>> ViewModelCardGroups, int fieldId) {
        // Only a change to the whole LiveData value (field id 0) marks the slot dirty; returning
        // true tells the base class a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelGetProgrammeDetails(LiveData<List<GenericDetailItem>> ViewModelProgrammeDetails, int fieldId) {
        // Bit 0x2 is tested only by mask 0x1e, so a details change refreshes just the details
        // list.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void onActionClick(int sourceId) {
        com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram studyProgram = mStudyProgram;
        com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectProgramme(studyProgram);
        }
    }

    @Override
    public final void onValue(int sourceId, Object value) {
        com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openUrl(value);
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so bits set by setters or observers while this pass
        // runs are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram studyProgram = mStudyProgram;
        com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel viewModel = mViewModel;
        // !TextUtils.isEmpty(disclaimer)
        boolean disclaimerNotEmpty = false;
        boolean viewModelShouldShowDisclaimerForStudyProgram;
        String disclaimer;
        // getRoot().getContext().getString(disclaimerTextRes)
        String disclaimerText;
        List<GenericDetailItem> viewModelProgrammeDetailsValue;
        List<DropdownGroup> viewModelCardGroupsValue;
        // !TextUtils.isEmpty(disclaimerText)
        boolean disclaimerTextNotEmpty;
        boolean viewModelProgramSelectorVisible;
        int viewModelProgramIndex;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1c means programme, view model or full invalidate. Example: after
            // setStudyProgram alone the flags are 0x4; 0x4 & 0x1c is nonzero, so disclaimer, index
            // and visibility are recomputed, while 0x4 & 0x19 is zero and the card groups are left
            // alone.
            if ((dirtyFlags & 0x1cL) != 0) {
                int disclaimerTextRes;
                if (viewModel != null) {
                    viewModelShouldShowDisclaimerForStudyProgram = viewModel.shouldShowDisclaimerFor(studyProgram);
                    disclaimerTextRes = viewModel.getDisclaimerText(studyProgram);
                    disclaimer = viewModel.getDisclaimer();
                    viewModelProgramIndex = viewModel.getProgrammeIndex(studyProgram);
                }
                else {
                    disclaimer = null;
                    viewModelShouldShowDisclaimerForStudyProgram = false;
                    disclaimerTextRes = 0;
                    viewModelProgramIndex = 0;
                }
                // Resolves the view model's resource id in the root's context; the result is the
                // fallback text and decides nameView's visibility.
                disclaimerText = getRoot().getContext().getString(disclaimerTextRes);
                boolean textUtilsIsEmptyDisclaimer = TextUtils.isEmpty(disclaimer);
                boolean textUtilsIsEmptyDisclaimerText = TextUtils.isEmpty(disclaimerText);
                disclaimerNotEmpty = !textUtilsIsEmptyDisclaimer;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (disclaimerNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                disclaimerTextNotEmpty = !textUtilsIsEmptyDisclaimerText;
            }
            else {
                disclaimerText = null;
                disclaimer = null;
                viewModelShouldShowDisclaimerForStudyProgram = false;
                disclaimerNotEmpty = false;
                disclaimerTextNotEmpty = false;
                viewModelProgramIndex = 0;
            }

            // Mask 0x18 leaves out the programme bit, so changing only the programme does not
            // recompute selector visibility.
            viewModelProgramSelectorVisible = ((dirtyFlags & 0x18L) != 0 && viewModel != null) ? viewModel.hasMultipleProgrammes() : false;

            // Mask 0x19: the card groups depend on the view model only, not on the study
            // programme.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<DropdownGroup>> viewModelCardGroups;
                if (viewModel != null) {
                    viewModelCardGroups = viewModel.getCardGroups();
                }
                else {
                    viewModelCardGroups = null;
                }
                // Registering the current LiveData in slot 0 moves the observer when the view
                // model changes, so later group updates arrive through onFieldChange case 0;
                // getValue supplies this pass.
                updateLiveDataRegistration(0, viewModelCardGroups);
                if (viewModelCardGroups != null) {
                    viewModelCardGroupsValue = viewModelCardGroups.getValue();
                }
                else {
                    viewModelCardGroupsValue = null;
                }
            }
            else {
                viewModelCardGroupsValue = null;
            }

            // Mask 0x1e includes 0x4 because getProgrammeDetails takes the programme, so a new
            // programme fetches the details LiveData again and registers it again in slot 1.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<List<GenericDetailItem>> viewModelProgrammeDetails;
                if (viewModel != null) {
                    viewModelProgrammeDetails = viewModel.getProgrammeDetails(studyProgram);
                }
                else {
                    viewModelProgrammeDetails = null;
                }
                updateLiveDataRegistration(1, viewModelProgrammeDetails);
                if (viewModelProgrammeDetails != null) {
                    viewModelProgrammeDetailsValue = viewModelProgrammeDetails.getValue();
                }
                else {
                    viewModelProgrammeDetailsValue = null;
                }
            }
            else {
                viewModelProgrammeDetailsValue = null;
            }
        }
        else {
            // Placeholder values only: every apply block below is guarded by a subset of 0x1f, so
            // none of them is written.
            viewModelProgrammeDetailsValue = null;
            disclaimerText = null;
            viewModelCardGroupsValue = null;
            disclaimer = null;
            viewModelProgramIndex = 0;
            viewModelShouldShowDisclaimerForStudyProgram = false;
            disclaimerTextNotEmpty = false;
            viewModelProgramSelectorVisible = false;
        }
        // the disclaimer when it is set, otherwise the text of the resource
        java.lang.String text = ((dirtyFlags & 0x1cL) != 0) ? (disclaimerNotEmpty ? disclaimer : disclaimerText) : null;

        if ((dirtyFlags & 0x1cL) != 0) {
                // The selected index comes from the view model for this programme; with no view
                // model it is 0.
                DropdownCard.bindSelectedIndex(this.card, viewModelProgramIndex);
                BindingAdapters.setVisible(this.container, viewModelShouldShowDisclaimerForStudyProgram);
                BindingAdapters.setVisible(this.nameView, disclaimerTextNotEmpty);
                HtmlTextViewHelper.setHtmlText(this.text1, text, false, false, mCallback16, 0, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                DropdownCard.bindGroups(this.card, viewModelCardGroupsValue);
        }
        // The click runnable never changes, so it is bound only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
                DropdownCard.bindClickRunnable(this.card, mCallback17);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                BindingAdapters.setVisible(this.card, viewModelProgramSelectorVisible);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                BindingAdapters.setItems(this.detailsList, viewModelProgrammeDetailsValue);
        }
    }

    @Override
    public void setStudyProgram(@Nullable com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram StudyProgram) {
        this.mStudyProgram = StudyProgram;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.studyProgram);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in every data mask (0x1c, 0x18, 0x19, 0x1e), so a new view model recomputes all
     * derived values and both LiveData registrations.
     */
    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}

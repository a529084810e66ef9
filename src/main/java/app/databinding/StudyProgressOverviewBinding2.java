/*
 * Binds a study progress card: charts, texts and accessibility descriptions for one StudyProgress,
 * plus a dropdown card and a details button. Almost every shown value comes from the
 * StudyProgressOverviewViewModel and is computed from the current progress, so nothing
 * progress-related is filled until a view model is set. The dropdown's groups come from a LiveData
 * observed in slot 0. Its changes set bit 0x1, setProgress sets 0x2, setViewModel 0x8 and
 * invalidateAll 0x10, and executeBindings tests combinations of these bits for each group of
 * views. The details button reports taps through ClickCallback to onViewClick and the dropdown
 * card through RunnableCallback to onActionClick; both read the progress and the view model at tap
 * time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressPieChart;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import carditem.DropdownGroup;
import studyprogress.StudyProgressCardType;

import java.util.List;

public class StudyProgressOverviewBinding2 extends StudyProgressProgramCardBinding implements ClickCallback.Listener, RunnableCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The three pie charts are found by id and kept at slots 12 to 14; no binding here updates
        // them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sppc_study_progress_achieved_ec, 12);
        viewsWithIds.put(R.id.sppc_study_progress_percentage, 13);
        viewsWithIds.put(R.id.sppc_study_progress_average, 14);
    }
    // views
    private final CardView mboundView0;
    /**
     * Views with no field in the base class, kept here so executeBindings can set them.
     */
    private final LinearLayout mboundView1;
    private final DropdownCard mboundView2;
    private final LinearLayout mboundView5;
    // variables
    private final View.OnClickListener mCallback2;
    /**
     * Two listeners of different types: mCallback2 serves the details button and mCallback3 the
     * dropdown card.
     */
    private final java.lang.Runnable mCallback3;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public StudyProgressOverviewBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 to 11 are the tagged views cleared below, and 12 to 14 are the pie
        // charts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private StudyProgressOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, used for the dropdown groups LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (StudyProgressPieChart) bindings[12]
            , (StudyProgressPieChart) bindings[14]
            , (StudyProgressPieChart) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.detailsButton.setTag(null);
        this.centerImage.setTag(null);
        this.averageResultLayout.setTag(null);
        this.percentageLayout.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DropdownCard) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.achievedEcLayout.setTag(null);
        this.pointsText.setTag(null);
        this.averageResultText.setTag(null);
        this.percentageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new RunnableCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelDropdownGroups(LiveData<List<DropdownGroup>> ViewModelDropdownGroups, int fieldId) {
        // Only field id 0 marks the groups dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full pass, because the masks 0x1b, 0x1a, 0x18,
                // 0x19 and 0x10 all include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // showDetails is accepted here as a known variable even though its setter schedules
        // nothing.
        if (BR.progress == variableId) {
            setProgress((StudyProgress) variable);
        }
        else if (BR.showDetails == variableId) {
            setShowDetails((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StudyProgressOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onActionClick(int sourceId) {
        // progress
        StudyProgress progress = this.progress;
        // viewModel
        StudyProgressOverviewViewModel viewModel = this.viewModel;

        // A null progress is passed on as it is; only a missing view model stops the call.
        if ((viewModel) != (null)) {
            viewModel.onDropdownClicked(progress);
        }
    }

    @Override
    public void setProgress(StudyProgress Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StudyProgressOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the listener check, so a new view model recomputes
            // all texts, visibilities and the dropdown source.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // progress
        StudyProgress progress = this.progress;
        // viewModel
        StudyProgressOverviewViewModel viewModel = this.viewModel;

        if ((viewModel) != (null)) {
            viewModel.navigateToDetail(progress);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyProgress progress = this.progress;
        StudyProgressOverviewViewModel viewModel = this.viewModel;
        java.lang.String viewModelFormatPointsWithMinimum = null;
        java.lang.String percentageDescription = null;
        java.lang.String averageResultDescription = null;
        java.lang.String dropDownDescription = null;
        java.lang.String achievedEcsDescription = null;
        java.lang.String viewModelFormatPercentage = null;
        java.lang.String viewModelFormatAverageResult = null;
        List<DropdownGroup> dropdownGroups = null;
        boolean viewModelHasPoints = false;
        int viewModelGetPosition = 0;
        int percentageVisibility = 0;
        int achievedEcVisibility = 0;
        int centerImageVisibility = 0;
        int mboundView5Visibility = 0;
        Drawable viewModelCenterImage = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            // With a null view model these keep their defaults: null texts and descriptions,
            // position 0 and hasPoints false, so setVisible gets false and bindSelectedIndex gets
            // 0.
            if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                viewModelFormatPointsWithMinimum = viewModel.formatPointsWithMinimum(progress);
                percentageDescription = viewModel.getContentDescription(progress, StudyProgressCardType.ACCOMPLISHED_PERCENTAGE);
                averageResultDescription = viewModel.getContentDescription(progress, StudyProgressCardType.AVERAGE_RESULT);
                viewModelHasPoints = viewModel.hasPoints(progress);
                viewModelFormatAverageResult = viewModel.formatAverageResult(progress);
                dropDownDescription = viewModel.getContentDescription(progress, StudyProgressCardType.DROP_DOWN);
                achievedEcsDescription = viewModel.getContentDescription(progress, StudyProgressCardType.ACHIEVED_ECS);
                viewModelGetPosition = viewModel.getPosition(progress);
                viewModelFormatPercentage = viewModel.formatPercentage(progress);
            }
            // Visibility depends only on the view model. Example: dirty flags of just 0x2, a
            // progress change, fail mask 0x18 and skip this block.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelIsPercentageChartVisible = false;
                boolean viewModelIsStudyChartVisible = false;
                boolean viewModelIsCenterImageVisible = false;
                if (viewModel != null) {
                    viewModelIsPercentageChartVisible = viewModel.isPercentageChartVisible();
                    viewModelIsStudyChartVisible = viewModel.isStudyChartVisible();
                    viewModelIsCenterImageVisible = viewModel.isCenterImageVisible();
                    viewModelCenterImage = viewModel.getCenterImage();
                }
                // The branch bits 0x20 to 0x1000 live only in the local copy.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsPercentageChartVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsStudyChartVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A visible center image hides mboundView5 and the other way round, so exactly one
                // of the two is VISIBLE.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCenterImageVisible) {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // read viewModel.isPercentageChartVisible() ? (View.VISIBLE) : (View.GONE)
                percentageVisibility = viewModelIsPercentageChartVisible ? View.VISIBLE : View.GONE;
                // read viewModel.isStudyChartVisible() ? (View.VISIBLE) : (View.GONE)
                achievedEcVisibility = viewModelIsStudyChartVisible ? View.VISIBLE : View.GONE;
                // read viewModel.isCenterImageVisible() ? (View.GONE) : (View.VISIBLE)
                mboundView5Visibility = viewModelIsCenterImageVisible ? View.GONE : View.VISIBLE;
                // read viewModel.isCenterImageVisible() ? (View.VISIBLE) : (View.GONE)
                centerImageVisibility = viewModelIsCenterImageVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<DropdownGroup>> viewModelDropdownGroups = null;
                if (viewModel != null) {
                    // read viewModel.getDropdownGroups()
                    viewModelDropdownGroups = viewModel.getDropdownGroups();
                }
                // Registers the current groups LiveData in slot 0 in place of any earlier one;
                // with no view model, null is passed and the slot loses its source.
                updateLiveDataRegistration(0, viewModelDropdownGroups);

                // A LiveData that holds no value yet yields null groups, which bindGroups then
                // receives.
                if (viewModelDropdownGroups != null) {
                    // read viewModel.getDropdownGroups().getValue()
                    dropdownGroups = viewModelDropdownGroups.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both listeners are attached only on a full rebind.
            this.detailsButton.setOnClickListener(mCallback2);
            DropdownCard.bindClickRunnable(this.mboundView2, mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.centerImage, viewModelCenterImage);
            this.centerImage.setVisibility(centerImageVisibility);
            this.percentageLayout.setVisibility(percentageVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.achievedEcLayout.setVisibility(achievedEcVisibility);
        }
        // Mask 0x1a covers a progress change, a new view model and a full rebind; each description
        // is applied with false and null as the last two arguments.
        if ((dirtyFlags & 0x1aL) != 0) {
            AccessibilityHelper.setAccessibilityDescription(this.averageResultLayout, averageResultDescription, false, null);
            AccessibilityHelper.setAccessibilityDescription(this.percentageLayout, percentageDescription, false, null);
            BindingAdapters.setVisible(this.mboundView1, viewModelHasPoints);
            DropdownCard.bindSelectedIndex(this.mboundView2, viewModelGetPosition);
            AccessibilityHelper.setAccessibilityDescription(this.mboundView2, dropDownDescription, false, null);
            AccessibilityHelper.setAccessibilityDescription(this.achievedEcLayout, achievedEcsDescription, false, null);
            TextViewBindingAdapter.setText(this.pointsText, viewModelFormatPointsWithMinimum);
            TextViewBindingAdapter.setText(this.averageResultText, viewModelFormatAverageResult);
            TextViewBindingAdapter.setText(this.percentageText, viewModelFormatPercentage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on a groups change, a new view model or a full rebind, so the dropdown shows
            // the value of the LiveData currently registered.
            DropdownCard.bindGroups(this.mboundView2, dropdownGroups);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDropdownGroups((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setShowDetails(java.lang.Boolean ShowDetails) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mShowDetails = ShowDetails;
    }
}

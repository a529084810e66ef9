/*
 * Binds the result detail screen's views to a Result and a ResultDetailViewModel. Setting either
 * variable sets its own dirty bit and requests a rebind. Three LiveData values from the model are
 * observed through local field IDs 0 to 2, and onFieldChange turns a change in each into its own
 * dirty bit. executeBindings copies and clears the bits, recomputes only the values whose masks
 * match, registers the LiveData observers again, and then pushes the results into the views. The
 * header's back Runnable calls the model's resetScreen at click time and is ignored while no model
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.RunnableCallback;
import app.ui.GenericDetailItem;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.ui.screens.results.detail.ResultDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.results.detail.ResultDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

public class ResultDetailBinding2 extends ResultDetailBinding implements RunnableCallback.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by ID take slots 12 to 15; slots 0 to 11 hold views that are bound.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvwth_result_detail, 12);
        sViewsWithIds.put(R.id.titleContainer, 13);
        sViewsWithIds.put(R.id.ll_result_detail_items, 14);
        sViewsWithIds.put(R.id.result_detail_teachers_card_title_container, 15);
    }
    // views
    private final CardView mboundView9;
    private final RelativeLayout mboundView0;
    private final CustomHeader mboundView1;
    private final ImageView mboundView10;
    private final LinearLayout mboundView3;
    // variables
    private final Runnable mboundView1androidRunnableBackClick;

    public ResultDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ResultDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields; it matches the three LiveData
        // registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (CardView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[14]
            , (NestedScrollViewWithTransparentHeader) bindings[12]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[11]
            , (CardView) bindings[13]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.card.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomHeader) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.list.setTag(null);
        this.secondaryList.setTag(null);
        this.space.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidRunnableBackClick = new RunnableCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all-bindings bit 0x20 is set. Every mask in executeBindings includes
                // 0x20, so every block runs on the next pass.
                mDirtyFlags = 0x20L;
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
        // Any other ID returns false.
        if (BR.result == variableId) {
            setResult((Result) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ResultDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(Result result) {
        this.mResult = result;
        synchronized(this) {
            // Bit 0x8 selects the blocks that read the result: icon tint, accessibility title and
            // formatted mark under 0x38, and the subtitle under 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    public void setViewModel(ResultDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 reruns every block that reads the model, including the three LiveData
            // registrations, so a new model's LiveData instances replace the old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, and each index sets one
        // dirty bit: 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStaffMembers((LiveData<List<StaffMember>>) object, fieldId);
            case 2 :
                return onChangeViewModelTeachers((LiveData<List<GenericDetailItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other ID returns false, so
        // no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaffMembers(LiveData<List<StaffMember>> ViewModelStaffMembers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeachers(LiveData<List<GenericDetailItem>> ViewModelTeachers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetScaledSizeLarge = 0;
        int android_widget_LinearLayout_D_cond = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        int viewModelGetIconColor = 0;
        ConfigProviderResults viewModelGetConfigProvider = null;
        int viewModelMarkColorForMarkViewModelGetConfigProvider = 0;
        Result result = mResult;
        List<GenericDetailItem> viewModelTeachersGetValue = null;
        List<StaffMember> viewModelStaffMembersGetValue = null;
        String result_Mark = null;
        ResultDetailViewModel viewModel = mViewModel;
        String viewModelBuildTitleResult = null;
        String result_LongName = null;
        String viewModelFormatMarkMarkViewModelGetConfigProvider = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<List<StaffMember>> viewModelStaffMembers = null;
        LiveData<List<GenericDetailItem>> viewModelTeachers = null;

        // Mask 0x38 matches result, model or all bindings. The mark is read here because the model
        // calls further down use it; it stays null when no result is set.
        if ((dirtyFlags & 0x38L) != 0) {

                if (result != null) {
                    // read result.mark
                    result_Mark = result.getMark();
                }

                // This nested check narrows to result or all bindings, so a model-only change does
                // not read longName again.
                if ((dirtyFlags & 0x28L) != 0) {

                    if (result != null) {
                        // read result.longName
                        result_LongName = result.getLongName();
                    }
                }
        }
        // The header overlay height and the icon colour depend only on the model; with no model
        // both stay 0.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay)
                    viewModelGetScaledSizeLarge = viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay);
                    // read viewModel.getIconColor()
                    viewModelGetIconColor = viewModel.getIconColor();
                }
        }
        // Mask 0x31 adds the LiveData bit 0x1, so a change in that value alone reruns this block.
        if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowLecturersCard()
                        viewModelLoading = viewModel.getLecturersVisible();
                    }
                    // Runs even when the model is null, so slot 0 is pointed at whatever source
                    // was read, null included, in place of the earlier one.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.getShowLecturersCard().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Example: true gives View.VISIBLE (0), and false or null gives View.GONE (8).
                    android_widget_LinearLayout_D_cond = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue ? View.VISIBLE : View.GONE;
        }
        // markColorFor and formatMark receive result_Mark, which is null when no result is set;
        // buildTitle receives the result itself.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfigProvider()
                    viewModelGetConfigProvider = viewModel.getConfigProvider();
                    // read viewModel.buildTitle(result)
                    viewModelBuildTitleResult = viewModel.buildTitle(result);
                    // read viewModel.markColorFor(result.mark, viewModel.getConfigProvider())
                    viewModelMarkColorForMarkViewModelGetConfigProvider = viewModel.markColorFor(result_Mark, viewModelGetConfigProvider);
                    // read viewModel.formatMark(result.mark, viewModel.getConfigProvider())
                    viewModelFormatMarkMarkViewModelGetConfigProvider = viewModel.formatMark(result_Mark, viewModelGetConfigProvider);
                }
        }
        // LiveData slot 1 holds the lecturers list; its bit 0x2 lets a list update rebind only the
        // secondary list.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStaffMembers()
                    viewModelStaffMembers = viewModel.getLecturers();
                }
                updateLiveDataRegistration(1, viewModelStaffMembers);

                if (viewModelStaffMembers != null) {
                    // read viewModel.getStaffMembers().getValue()
                    viewModelStaffMembersGetValue = viewModelStaffMembers.getValue();
                }
        }
        // LiveData slot 2 holds the detail items; its bit 0x4 rebinds only the main list.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDetailItems()
                    viewModelTeachers = viewModel.getDetailItems();
                }
                updateLiveDataRegistration(2, viewModelTeachers);

                if (viewModelTeachers != null) {
                    // read viewModel.getDetailItems().getValue()
                    viewModelTeachersGetValue = viewModelTeachers.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same visibility value drives both the card height adapter and the visibility of
            // mboundView9.
            ResultDetailFragment.bindCardHeight(this.card, android_widget_LinearLayout_D_cond);
            this.mboundView9.setVisibility(android_widget_LinearLayout_D_cond);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // These three calls use values from the 0x38 block; with a null model they receive 0
            // and null.
            BindingAdapters.setImageTint(this.icon, viewModelMarkColorForMarkViewModelGetConfigProvider, false);
            AccessibilityHelper.setAccessibilityDescription(this.mboundView3, viewModelBuildTitleResult, false, null);
            TextViewBindingAdapter.setText(this.title, viewModelFormatMarkMarkViewModelGetConfigProvider);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            CustomHeader.bindLeftIconClickRunnable(this.mboundView1, mboundView1androidRunnableBackClick);
            CustomHeader.bindLeftIconDescription(this.mboundView1, R.string.access_content_description_icon_back);
            // setAccessibilityHeading exists only from API 28, so older devices skip it. It runs
            // only on full rebinds, under the all-bindings bit.
            if (getBuildSdkInt() >= 28) {
                this.mboundView3.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setImageTint(this.mboundView10, viewModelGetIconColor, false);
            BindingAdapters.setHeight(this.space, viewModelGetScaledSizeLarge);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The list can receive null when the model or its current value is absent.
            BindingAdapters.setItems(this.list, viewModelTeachersGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ResultDetailFragment.bindLecturers(this.secondaryList, viewModelStaffMembersGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The subtitle changes only on result changes or full rebinds; a model change alone
            // leaves it as it is.
            TextViewBindingAdapter.setText(this.subtitle, result_LongName);
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        ResultDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is read when the click happens; without one, the back click is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.resetScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getShowLecturersCard()
        flag 1 (0x2L): viewModel.getStaffMembers()
        flag 2 (0x4L): viewModel.getDetailItems()
        flag 3 (0x8L): result
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): !viewModel.getShowLecturersCard().getValue()
        flag 7 (0x80L): viewModel.getShowLecturersCard().getValue()
    flag mapping end*/
}

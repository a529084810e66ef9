package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Company;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import app.jobs.DetailTab;
import app.ui.UiState;
import app.ui.bindings.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the vacancy detail screen: header, tab container with two included tab layouts, a full
 * screen placeholder and apply/contact buttons, driven by four view model StateFlows and the
 * placeholder binding.
 */
public class JobsDetailBinding2 extends JobsDetailBinding implements RunnableCallback.Listener, ClickCallback.Listener {

    /**
     * Eighteen slots in the bindings array, matching the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-4: observed fields, 0x20: vacancy, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View overlayView;
    private final JobsDetailVacancyBinding jobInfoTab;
    private final VacancyCompanyBinding companyInfoTab;
    private final Runnable backCallback;
    private final View.OnClickListener applyClickListener;
    private final View.OnClickListener contactClickListener;

    static {
        // The placeholder is included under root slot 0 into slot 15; the two tab layouts are
        // included under the container in slot 5 into slots 13 and 14.
        sIncludes.setIncludes(0, new String[]{"card_placeholder_full_screen"}, new int[]{15},
                new int[]{R.layout.card_placeholder_full_screen});
        sIncludes.setIncludes(5, new String[]{"jobs_detail_tab_job_info", "jobs_detail_tab_company_info"}, new int[]{13, 14},
                new int[]{R.layout.jobs_detail_tab_job_info,
                R.layout.jobs_detail_tab_company_info});
        // The two tab items have ids but no expressions, so they are mapped to slots 16 and 17
        // only to expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ti_talent_detail_function, 16);
        sViewsWithIds.put(R.id.ti_talent_detail_company, 17);
    }

    public JobsDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array by slot index; every cast in the private constructor depends
        // on these indices staying in step with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private JobsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields (local ids 0 to 4 handled in onFieldChange).
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[10]
            , (LinearLayout) bindings[5]
            , (CustomHeader) bindings[1]
            , (TextView) bindings[9]
            , (NestedScrollViewWithTransparentHeader) bindings[3]
            , (PlaceholderCardBinding) bindings[15]
            , (ProgressBar) bindings[2]
            , (TabLayout) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TabItem) bindings[17]
            , (TabItem) bindings[16]
            );
        this.btnContact.setTag(null);
        this.btnApply.setTag(null);
        this.llTabContainer.setTag(null);
        this.header.setTag(null);
        this.tvLocation.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[4];
        this.overlayView.setTag(null);
        this.jobInfoTab = (JobsDetailVacancyBinding) bindings[13];
        // Registering included bindings lets invalidation, pending checks and lifecycle owners
        // reach them.
        setContainedBinding(this.jobInfoTab);
        this.companyInfoTab = (VacancyCompanyBinding) bindings[14];
        setContainedBinding(this.companyInfoTab);
        this.scrollView.setTag(null);
        setContainedBinding(this.includePlaceholder);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        backCallback = new RunnableCallback(this, 1);
        applyClickListener = new ClickCallback(this, 2);
        contactClickListener = new ClickCallback(this, 3);
        // Marks everything dirty so the first executeBindings sets listeners and static resources.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateStateFlowRegistration; 4 is the included
        // placeholder binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanApply((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelCanContactMe((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelVacancyState((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedTab((StateFlow) object, fieldId);
            case 4 :
                return onChangeIncludePlaceholder((PlaceholderCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePlaceholder(PlaceholderCardBinding includePlaceholder, int fieldId) {
        // Only field id 0 (the whole value) marks the binding dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(StateFlow<DetailTab> viewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanApply(StateFlow<Boolean> viewModelCanApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanContactMe(StateFlow<Boolean> viewModelCanContactMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVacancyState(StateFlow<UiState<Vacancy>> viewModelVacancyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone makes every mask in executeBindings match,
                // since each mask includes 0x80.
                mDirtyFlags = 0x80L;
        }
        jobInfoTab.invalidateAll();
        companyInfoTab.invalidateAll();
        includePlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any included binding counts too, so callers do not drop a frame for
            // a child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jobInfoTab.hasPendingBindings()) {
            return true;
        }
        if (companyInfoTab.hasPendingBindings()) {
            return true;
        }
        if (includePlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 62 and 63 are the generated ids for vacancy and viewModel; any other id returns false so
        // callers can tell it was not consumed.
        if (BR.vacancy == variableId) {
            setVacancy((Vacancy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((JobsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(JobsDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notify before scheduling, so observers of this binding see the change in the same pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setVacancy(Vacancy vacancy) {
        this.mVacancy = vacancy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vacancy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jobInfoTab.setLifecycleOwner(lifecycleOwner);
        companyInfoTab.setLifecycleOwner(lifecycleOwner);
        includePlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during binding set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Vacancy vacancy = mVacancy;
        JobsDetailViewModel viewModel = mViewModel;
        String vacancyTitle = null;
        String vacancyLocation = null;
        String vacancyCompanyName = null;
        String vacancyCompanyLogo = null;
        // 0xa0 is vacancy or full rebind; a null vacancy or company leaves the strings null, which
        // clears the texts.
        if ((dirtyFlags & 0xa0L) != 0L) {
            Company vacancyCompany = null;
            if (vacancy != null) {
                vacancyTitle = vacancy.getTitle();
                vacancyCompany = vacancy.getCompany();
                vacancyLocation = vacancy.getLocation();
            }
            if (vacancyCompany != null) {
                vacancyCompanyName = vacancyCompany.getName();
                vacancyCompanyLogo = vacancyCompany.getLogo();
            }
        }
        int viewModelTintColor = 0;
        int viewModelOverlayHeight = 0;
        boolean vacancyStateShowPlaceholder = false;
        boolean viewModelCanApply = false;
        boolean viewModelCanContactMe = false;
        int viewModelIndicatorColor = 0;
        boolean vacancyStateLoading = false;
        boolean vacancyStateSuccess = false;
        int companyInfoVisibility = 0;
        int jobInfoVisibility = 0;
        // 0xcf covers the four flow bits plus view model and full rebind; the placeholder bit 0x10
        // alone skips this block.
        if ((dirtyFlags & 0xcfL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                StateFlow<Boolean> canApplyFlow = null;
                if (viewModel != null) {
                    canApplyFlow = viewModel.getCanApply();
                }
                // Re-registering on each view model change moves the observer to the new flow, or
                // removes it when the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, canApplyFlow);
                // safeUnbox turns a null value into false, so a missing flow hides the button.
                viewModelCanApply = ViewDataBinding.safeUnbox(canApplyFlow != null ? canApplyFlow.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                StateFlow<Boolean> canContactMeFlow = null;
                if (viewModel != null) {
                    canContactMeFlow = viewModel.getCanContactMe();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, canContactMeFlow);
                viewModelCanContactMe = ViewDataBinding.safeUnbox(canContactMeFlow != null ? canContactMeFlow.getValue() : null);
            }
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelIndicatorColor = viewModel.getIndicatorColor();
                viewModelOverlayHeight = viewModel.getScaledDimension(R.dimen.header_default_transparent_header_overlay);
                viewModelTintColor = viewModel.getTintColor();
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                StateFlow<UiState<Vacancy>> vacancyStateFlow = null;
                if (viewModel != null) {
                    vacancyStateFlow = viewModel.getVacancyState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vacancyStateFlow);
                UiState<Vacancy> vacancyState = null;
                if (vacancyStateFlow != null) {
                    vacancyState = vacancyStateFlow.getValue();
                }
                UiState.State state = null;
                if (vacancyState != null) {
                    state = vacancyState.getState();
                }
                // A null state makes all three flags false, hiding scroll view, placeholder and
                // progress bar alike.
                vacancyStateShowPlaceholder = state == UiState.State.SHOW_PLACEHOLDER;
                vacancyStateSuccess = state == UiState.State.SUCCESS;
                vacancyStateLoading = state == UiState.State.LOADING;
            }
            long selectedTabFlags = dirtyFlags & 0xc8L;
            if (selectedTabFlags != 0L) {
                StateFlow<DetailTab> selectedTabFlow = null;
                if (viewModel != null) {
                    selectedTabFlow = viewModel.getSelectedTab();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedTabFlow);
                DetailTab selectedTab = null;
                if (selectedTabFlow != null) {
                    selectedTab = selectedTabFlow.getValue();
                }
                boolean jobInfoSelected = selectedTab == DetailTab.JOB_INFO;
                boolean companyInfoSelected = selectedTab == DetailTab.COMPANY_INFO;
                // The 2048/256-range bits are set only on this local copy and are never read
                // afterwards in this method.
                if (selectedTabFlags != 0L) {
                    dirtyFlags |= jobInfoSelected ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= companyInfoSelected ? 512L : 256L;
                }
                // A null selected tab leaves both tabs GONE.
                jobInfoVisibility = jobInfoSelected ? View.VISIBLE : View.GONE;
                companyInfoVisibility = companyInfoSelected ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners and static placeholder resources are set once, only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.btnContact.setOnClickListener(contactClickListener);
            this.btnApply.setOnClickListener(applyClickListener);
            CustomHeader.bindLeftIconClickRunnable(this.header, backCallback);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            this.includePlaceholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_notification_center));
            this.includePlaceholder.setText(getRoot().getResources().getString(R.string.jobs_detail_empty_state_no_data));
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdapters.setVisible(this.btnContact, viewModelCanContactMe);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdapters.setVisible(this.btnApply, viewModelCanApply);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLocation, vacancyLocation);
            // Child bindings receive the vacancy here and are flushed at the end of this method.
            this.jobInfoTab.setVacancy(vacancy);
            this.companyInfoTab.setVacancy(vacancy);
            BindingAdapters.loadImageOrInitials(this.ivCompanyLogo, vacancyCompanyLogo, null, vacancyCompanyName);
            TextViewBindingAdapter.setText(this.tvCompanyName, vacancyCompanyName);
            TextViewBindingAdapter.setText(this.tvTitle, vacancyTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.setHeight(this.overlayView, viewModelOverlayHeight);
            this.jobInfoTab.setViewModel(viewModel);
            this.companyInfoTab.setViewModel(viewModel);
            this.includePlaceholder.setTintColor(viewModelTintColor);
            BindingAdapters.setIndicatorColor(this.tabLayout, viewModelIndicatorColor);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.jobInfoTab.getRoot().setVisibility(jobInfoVisibility);
            this.companyInfoTab.getRoot().setVisibility(companyInfoVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, vacancyStateSuccess);
            BindingAdapters.setVisible(this.includePlaceholder.getRoot(), vacancyStateShowPlaceholder);
            BindingAdapters.setLoading(this.progressBar, vacancyStateLoading, false);
        }
        // Children are executed last so they see the vacancy and view model just pushed to them.
        executeBindingsOn(jobInfoTab);
        executeBindingsOn(companyInfoTab);
        executeBindingsOn(includePlaceholder);
    }
    // Listener Stub Implementations
    @Override
    public final void onActionClick(int sourceId) {
        JobsDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                Vacancy vacancy = mVacancy;
                JobsDetailViewModel viewModel = mViewModel;
                // Apply needs both view model and vacancy; a tap before either is set does
                // nothing.
                if (viewModel != null && vacancy != null) {
                    viewModel.onApplyLinkClick(vacancy.getApplyLink());
                }
                break;
            }
            case 3: {
                JobsDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onContactClick();
                }
                break;
            }
        }
    }
}

/*
 * Binds the student-support report-issue screen to a StudentSupportReportIssueViewModel: a header
 * with back icon, swipe-to-refresh, loading indicator, scrollable content card with an included
 * form binding, and a submit button. setViewModel records a dirty bit. executeBindings copies and
 * clears the bits, re-registers up to five LiveData sources on local ids 0, 1, 2, 3 and 5, and
 * updates only the views whose sources changed. The same pass hands the view model to the form
 * binding and runs the form's bindings last. Back, submit and pull-to-refresh reach the view model
 * through three callbacks, and invalidation, pending state and lifecycle owner are passed on to
 * the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.callback.ClickCallback;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Category;
import com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel;

import java.util.List;

public class StudentSupportReportIssueBinding extends StudentSupportReportIssueBindingBase implements RunnableCallback.Listener, ClickCallback.Listener, RefreshCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 categories, 0x2 appVisible, 0x4 screen state, 0x8 placeHolderFlag, 0x10 form
     * binding, 0x20 submit-enabled, 0x40 view model set, 0x80 full invalidation; 0x100 to 0x800
     * are set only inside executeBindings. Starting at -1 reports pending work until invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.view.View headerOverlay;
    @NonNull
    private final Runnable backAction;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        // Nine binding slots. Child index 6, the content card, holds the include tagged
        // student_support_report_issue_form, which is stored in slot 8 and inflated from the form
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(6
                , new String[] {"student_support_report_issue_form"}
                , new int[] {8}
                , new int[] {R.layout.student_support_report_issue_form});
        sViewsWithIds = null;
    }

    public StudentSupportReportIssueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StudentSupportReportIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super covers local ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[7]
                , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (StudentSupportReportIssueBinding2) bindings[8]
        );
        this.submitButton.setTag(null);
        this.customHeader.setTag(null);
        this.contentCard.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerOverlay = (android.view.View) bindings[5];
        this.headerOverlay.setTag(null);
        this.scrollView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.swipeRefresh.setTag(null);
        // Registers the form binding as a contained child of this binding.
        setContainedBinding(this.formBinding);
        setRootTag(root);
        // listeners
        backAction = new RunnableCallback(this, 2);
        submitClickListener = new ClickCallback(this, 3);
        refreshListener = new RefreshCallback(this, 1);
        // invalidate all variables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask checked in executeBindings, so one pass refreshes every view
            // and attaches the listeners; the form is invalidated along with this binding.
            dirtyFlags = 0x80L;
        }
        this.formBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending for this binding too.
        if (this.formBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2, 3 and 5 are the LiveData registered in executeBindings; id 4 is the form
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeCategories((androidx.lifecycle.MediatorLiveData<java.util.List<com.velsazo.mijnstucommapp.models.student_support.Category>>) object, fieldId);
            case 1:
                return onChangeButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeFormValid((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeFormBinding((StudentSupportReportIssueBinding2) object, fieldId);
            case 5:
                return onChangeButtonEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormBinding(StudentSupportReportIssueBinding2 formBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is outside the 0xef gate, so a form change computes nothing here and only
                // reaches executeBindingsOn at the end of the pass.
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCategories(MediatorLiveData<List<Category>> categories, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshing(MutableLiveData<Boolean> refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeButtonVisible(MutableLiveData<Boolean> buttonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeButtonEnabled(LiveData<Boolean> buttonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFormValid(LiveData<Boolean> formValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Passing the owner on keeps the form's LiveData observers on the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.formBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel ViewModel) {
        // 0x40 lies in every value mask, so a new view model recomputes and re-registers every
        // source, but not the one-time listener block gated on 0x80.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StudentSupportReportIssueViewModel ViewModel = this.viewModel;
        boolean screenState;
        boolean contentVisible;
        int headerOverlayHeight;
        int submitVisibility;
        boolean refreshing;
        boolean submitEnabled;
        int submitTint;
        // 0xef covers every source bit except 0x10, so a form-only change skips all value
        // computation.
        if ((dirtyFlags & 0xefL) != 0) {
            // categories or screen state changed
            if ((dirtyFlags & 0xc5L) != 0) {
                LiveData categoriesData;
                if (ViewModel != null) {
                    categoriesData = ViewModel.categories;
                } else {
                    categoriesData = null;
                }
                updateLiveDataRegistration(0, categoriesData);
                // Screen state is requested with the current categories list and re-registered on
                // id 2 on each categories change, so the observed LiveData follows whatever the
                // view model returns for that list.
                List categories = categoriesData != null ? (List) categoriesData.getValue() : null;
                LiveData<Boolean> screenStateData;
                if (ViewModel != null) {
                    screenStateData = ViewModel.getScreenState(categories);
                } else {
                    screenStateData = null;
                }
                updateLiveDataRegistration(2, screenStateData);
                // safeUnbox maps null to false. contentVisible is the negation: screenState true
                // drives the loading indicator and hides the scroll view, while a missing view
                // model leaves the content visible.
                screenState = ViewDataBinding.safeUnbox(screenStateData != null ? screenStateData.getValue() : null);
                contentVisible = ViewDataBinding.safeUnbox(!screenState);
            } else {
                screenState = false;
                contentVisible = false;
            }
            // The overlay height is recomputed only for a new view model or full invalidation, and
            // is 0 without a view model.
            headerOverlayHeight = (dirtyFlags & 0xc0L) != 0 && ViewModel != null
                    ? ViewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay) : 0;
            long visibilityFlags = dirtyFlags & 0xc2L;
            if (visibilityFlags != 0) {
                LiveData appVisibleData;
                if (ViewModel != null) {
                    appVisibleData = ViewModel.appVisible;
                } else {
                    appVisibleData = null;
                }
                updateLiveDataRegistration(1, appVisibleData);
                // A null or false appVisible hides the submit button with GONE (8); true shows it
                // (0).
                boolean appVisible = ViewDataBinding.safeUnbox(appVisibleData != null ? (Boolean) appVisibleData.getValue() : null);
                if (visibilityFlags != 0) {
                    dirtyFlags |= appVisible ? 0x800L : 0x400L;
                }
                if (!appVisible) {
                    submitVisibility = 8;
                } else {
                    submitVisibility = 0;
                }
            } else {
                submitVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData placeHolderFlagData;
                if (ViewModel != null) {
                    placeHolderFlagData = ViewModel.placeHolderFlag;
                } else {
                    placeHolderFlagData = null;
                }
                updateLiveDataRegistration(3, placeHolderFlagData);
                // The swipe-refresh spinner mirrors placeHolderFlag, false when absent.
                refreshing = ViewDataBinding.safeUnbox(placeHolderFlagData != null ? (Boolean) placeHolderFlagData.getValue() : null);
            } else {
                refreshing = false;
            }
            long enabledFlags = dirtyFlags & 0xe0L;
            if (enabledFlags != 0) {
                LiveData<Boolean> submitEnabledData;
                if (ViewModel != null) {
                    submitEnabledData = ViewModel.getSubmitEnabled();
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(5, submitEnabledData);
                // Null counts as disabled; enabled gives a default_blue tint, disabled gives
                // disabled_gray.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= submitEnabled ? 0x200L : 0x100L;
                }
                submitTint = ViewDataBinding.getColorFromResource(this.submitButton
                        , (submitEnabled ? R.color.default_blue : R.color.disabled_gray));
            } else {
                submitEnabled = false;
                submitTint = 0;
            }
        } else {
            screenState = false;
            contentVisible = false;
            submitVisibility = 0;
            headerOverlayHeight = 0;
            submitEnabled = false;
            submitTint = 0;
            refreshing = false;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // setBackgroundTintList exists only from API 21; the enabled state is applied on all
            // versions.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(submitTint));
            }
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.submitButton.setVisibility(submitVisibility);
        }
        // The listeners and fixed header setup are applied only on full invalidation, since none
        // of them depend on the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            com.velsazo.mijnstucommapp.ui.views.CustomHeader.bindLeftIconClickRunnable(this.customHeader, backAction);
            this.customHeader.setIconLeft(R.drawable.ic_chevron_left);
            com.velsazo.mijnstucommapp.ui.views.CustomHeader.bindLeftIconDescription(this.customHeader, R.string.access_content_description_icon_back);
            com.velsazo.mijnstucommapp.ui.views.CustomHeader.bindTitleDescription(this.customHeader, this.customHeader.getResources().getString(R.string.fragment_title_support));
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setHeight(this.headerOverlay, headerOverlayHeight);
            // The form always gets the same view model as this binding whenever it changes.
            this.formBinding.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            BindingAdapters.setVisible(this.scrollView, contentVisible);
            BindingAdapters.setLoading(this.loadingIndicator, screenState, false);
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }

        // Runs the form's pending bindings on every pass, after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(this.formBinding);
    }

    @Override
    public final void onReloadClick(int sourceId) {
            // Pull-to-refresh resets the placeholder in the view model; nothing happens without a
            // view model.
            com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel vm = this.viewModel;
            if (vm != null) {
                vm.resetPlaceHolder();
            }
        }

    @Override
    public final void onActionClick(int sourceId) {
            // The back tap goes through the NavigationViewModel type, so resetScreen comes from that
            // supertype.
            NavigationViewModel vm = this.viewModel;
            if ((vm != null) ) {
                vm.resetScreen();
            }
        }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Submit calls the view model's submit(); the clicked view and sourceId are not used, and
        // a tap with no view model is ignored.
        com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel ViewModel = this.viewModel;
            if (ViewModel != null) {
                ViewModel.submit();
            }
        }
}

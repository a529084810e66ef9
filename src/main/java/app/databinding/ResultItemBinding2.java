package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

/**
 * Binds one result row to a Result and a DashboardViewModel. Bit 0x1 is the result, 0x2 is the
 * view model and 0x4 is a full rebind. Bits 0x8 to 0x40 exist only on the local copy.
 */
public class ResultItemBinding2 extends DashboardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is only looked up by id and is passed to the base class as the RelativeLayout.
        sViewsWithIds.put(R.id.test3, 7);
    }

    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;


    public ResultItemBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ResultItemBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 0 means this binding observes no LiveData fields. That is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]
                , (RelativeLayout) bindings[7], (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the result and 63 is the view model. Any other id returns false.
        if (BR.result == variableId) {
            setResult((com.velsazo.mijnstucommapp.models.results.Result) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResult(@Nullable com.velsazo.mijnstucommapp.models.results.Result Result) {
        this.mResult = Result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View viewId) {
        Result result = mResult;
        com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel ViewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (ViewModel) != null;
        if (viewModelJavaLangObjectNull) {
            // The current result, which may be null, is passed at click time, not the one from the
            // last bind.
            ViewModel.navigateToResultDetail(result);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int resultStatusColorMark = 0;
        String resultGetLongName = null;
        String dashboardViewModelFormatResultDescription = null;
        String formatTextResult = null;
        String formatTextResultConfigProviderResultsBindingInt = null;
        String viewModelFormatResultTitle = null;

        int visibilityConstantsVariable = 0;
        int visibilityConstantsGone = 0;

        Result result = mResult;
        com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel ViewModel = mViewModel;

        String resultMark = null;
        ConfigProviderResults viewModelGetResultsConfig = null;

        if ((dirtyFlags & 0x7L) != 0) {

            boolean hasCourseCodeViewModelHasCourseCodeResult = false;
            boolean hasCourseCodeViewModelHasMutationDateResult = false;
            // The long name depends only on the result, so it is skipped when only the view model
            // changed.
            if (((dirtyFlags & 0x5L) != 0) && result != null) {
                resultGetLongName = result.getLongName();
            }
            if (result != null) {
                resultMark = result.getMark();
            }
            // Without a view model both flags stay false, so the title and subtitle are set to
            // GONE and the text values stay null.
            if (ViewModel != null) {
                hasCourseCodeViewModelHasCourseCodeResult = ViewModel.hasCourseCode(result);
                viewModelGetResultsConfig = ViewModel.getResultsConfig();
                hasCourseCodeViewModelHasMutationDateResult = ViewModel.hasMutationDate(result);
            }
            // These bits are only set on the local copy. Nothing later reads them.
            if ((dirtyFlags & 0x7L) != 0) {
                if ((hasCourseCodeViewModelHasCourseCodeResult)) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if ((hasCourseCodeViewModelHasMutationDateResult)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (hasCourseCodeViewModelHasCourseCodeResult) {

                visibilityConstantsVariable = View.VISIBLE;

            } else {

                visibilityConstantsVariable = View.GONE;

            }
            if (hasCourseCodeViewModelHasMutationDateResult) {

                visibilityConstantsGone = View.VISIBLE;

            } else {

                visibilityConstantsGone = View.GONE;

            }

            if (ViewModel != null) {
                resultStatusColorMark = ViewModel.getResultValueColor(resultMark, viewModelGetResultsConfig);
                dashboardViewModelFormatResultDescription = ViewModel.getResultText(result,
                        viewModelGetResultsConfig);
                // The ints 0 and 5 are arguments that formatText interprets. They are passed
                // through unchanged.
                formatTextResult = ViewModel.formatText(0, result, viewModelGetResultsConfig);
                formatTextResultConfigProviderResultsBindingInt = ViewModel.formatText(5, result,
                        viewModelGetResultsConfig);
                viewModelFormatResultTitle = ViewModel.formatResultValue(resultMark, viewModelGetResultsConfig);
            }

        }
        // 0x7 means any of the result, the view model or a full rebind. Every derived text and
        // tint is rewritten together.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setImageTint(this.icon, resultStatusColorMark, false);
            TextViewBindingAdapter.setText(this.titleText, formatTextResult);

            this.titleText.setVisibility(visibilityConstantsVariable);
            TextViewBindingAdapter.setText(this.subtitleText, formatTextResultConfigProviderResultsBindingInt);

            this.subtitleText.setVisibility(visibilityConstantsGone);
            AccessibilityHelper.setAccessibilityDescription(this.rightPanel,
            dashboardViewModelFormatResultDescription,
                false,
                null);
            TextViewBindingAdapter.setText(this.countText, viewModelFormatResultTitle);
        }
        // The click listener and the selectable background depend on no variable, so they are
        // applied only on full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rightPanel.setOnClickListener(this.clickListener);
            BindingAdapters.setSelectableBackground(this.rightPanel, true);
        }
        // 0x5 means a result change or a full rebind. A view model change alone leaves the label
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, resultGetLongName);
        }
    }
}

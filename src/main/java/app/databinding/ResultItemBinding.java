/*
 * Binds one results-list row to a Result and a ResultsOverviewViewModel. setResult and
 * setViewModel store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and
 * invalidateAll sets 0x4. executeBindings turns those bits into view updates: the subtitles, tab
 * title, icon tint and accessibility description come from the view model, and the long name comes
 * straight from the result. The click listener is attached only on a full refresh, and a row tap
 * goes back through onViewClick to the view model. No observable fields are tracked, so
 * onFieldChange never requests work.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ResultInfoType;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

public class ResultItemBinding extends ResultItemBindingBase implements ClickCallback.Listener {

    /**
     * No included layouts and no id-only views; every view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills six slots: the root LinearLayout at 0 and the five child views at 1 to 5.
     */
    public ResultItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    //--------------------------------------------------------------------------------------------

    private ResultItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Zero local observable ids, because the row binds plain objects rather than LiveData.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle1.setTag(null);
        this.subtitle2.setTag(null);
        this.tabTitle.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickCallback(this, 1);
        // Sets 0x4 so the first pass also attaches the click listener and selectable background.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------------------
    // BINDING METODES

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //--------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 lies inside every mask tested in executeBindings, so
            // one full pass covers everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    //--------------------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the result and view model variables; any other id returns false.
        boolean variableSet = true;
        if (BR.result == variableId) {
            setResult((Result) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ResultsOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    //--------------------------------------------------------------------------------------------
    // SETTERS / GETTERS / ADDERS / REMOVERS

    @Override
    public void setResult(@Nullable Result Result) {
        // Only 0x1 is raised; the long name and every view-model-derived value are re-read on the
        // next pass.
        this.result = Result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    //--------------------------------------------------------------------------------------------

    @Override
    public void setViewModel(@Nullable ResultsOverviewViewModel viewModel) {
        // Sets 0x2. This reruns the view-model-derived bindings but not the long name, which needs
        // 0x1 or 0x4.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    //--------------------------------------------------------------------------------------------
    // BINDINGS

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swaps the flags out under the lock so updates arriving during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable Result result = this.result;
        @Nullable String resultMark = null;
        @Nullable String resultInfoText2 = null;
        @Nullable String resultInfoText1 = null;
        @Nullable String resultLongName = null;
        @Nullable String resultTitle = null;
        @Nullable String tabTitle = null;
        boolean hasResult = false;
        int tabIndex = 0;
        boolean hasSubTitle1 = false;
        boolean hasSubTitle2 = false;
        @Nullable ResultsOverviewViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            hasResult = result != null;
            // The long name is re-read only when the result changed or on a full refresh (mask
            // 0x5).
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasResult) {
                    // read result.longName
                    resultLongName = result.getLongName();
                }
            }
            if (hasResult) {
                resultMark = result.getMark();
            }

            @Nullable ConfigProviderResults configProvider = null;
            if (viewModel != null) {

                // The result may be null here; the view model receives it as it is.
                resultInfoText1 = viewModel.getResultInfoText(result, ResultInfoType.SUBTITLE_1);

                configProvider = viewModel.getConfigProvider();

                resultInfoText2 = viewModel.getResultInfoText(result, ResultInfoType.SUBTITLE_2);
            }

            // TextUtils.isEmpty treats null and empty text alike, so a missing subtitle is hidden
            // rather than shown blank.
            hasSubTitle1 = !TextUtils.isEmpty(resultInfoText1);

            hasSubTitle2 = !TextUtils.isEmpty(resultInfoText2);

            if (viewModel != null) {

                // The mark, which is null when there is no result, and the config provider from
                // the view model feed the tab index, title and tab title.
                tabIndex = viewModel.getTabIndex(resultMark, configProvider);

                resultTitle = viewModel.getResultTitle(result, configProvider);

                tabTitle = viewModel.getTabTitle(resultMark, configProvider);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value from getTabIndex is what gets passed as the icon's tint.
            BindingAdapters.setImageTint(this.icon, tabIndex, false);
            AccessibilityHelper.setAccessibilityDescription(this.mboundView0, resultTitle, false, null);
            TextViewBindingAdapter.setText(this.subtitle1, resultInfoText1);
            BindingAdapters.setVisible(this.subtitle1, hasSubTitle1);
            TextViewBindingAdapter.setText(this.subtitle2, resultInfoText2);
            BindingAdapters.setVisible(this.subtitle2, hasSubTitle2);
            TextViewBindingAdapter.setText(this.tabTitle, tabTitle);
        }
        // The listener and selectable background are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            BindingAdapters.setSelectableBackground(this.mboundView0, true);
        }
        // Example: with only 0x2 set, 0x2 & 0x5 is 0, so the long-name text is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textView, resultLongName);
        }
    }

    //--------------------------------------------------------------------------------------------
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId, @Nullable View callbackArg_0) {
        // Reads both fields once so the check and the call use the same objects. The result may
        // still be null when it reaches openResultDetail.
        Result result = this.result;
        // localize variables for thread safety
        ResultsOverviewViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.openResultDetail(result);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to report.
        return false;
    }

}

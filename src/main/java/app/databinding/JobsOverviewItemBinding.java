package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;

import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;

/**
 * Binding for one vacancy row in the jobs overview list. Tapping the row opens that vacancy
 * through the view model.
 */
public class JobsOverviewItemBinding extends OverviewItemBindingBase implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;


    private final View.OnClickListener mItemClickListener;

    private JobsOverviewItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 0 means no observable fields, so onFieldChange never fires. Rows refresh only through
        // setItem and setViewModel.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.logoView.setTag(null);
        this.titleView.setTag(null);
        this.locationView.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    private final android.widget.LinearLayout mContainer;

    /**
     * The initial value -1 makes the first bind run every block.
     */
    private long mDirtyFlags = -1;

    public JobsOverviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the setup bit. Every text block's mask includes it, so everything rebinds.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the item variable id and 63 is viewModel. Unknown ids return false.
        if (BR.item == variableId) {
            setItem((com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VacancyListItem newVar) {
        this.mVacancy = newVar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(JobsOverviewViewModel newVar) {
        this.mViewModel = newVar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        VacancyListItem vacancy = mVacancy;
        boolean viewModelJavaLangObjectNull = false;
        JobsOverviewViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openJobDetail(vacancy);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem vacancy = mVacancy;
        com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel viewModel = mViewModel;
        java.lang.String itemCompanyName = null;
        java.lang.String vacancyTitle = null;
        java.lang.String vacancyLogoUrl = null;
        java.lang.String viewModelFormatVacancySubtitleVacancy = null;

        // 0x7 covers item, viewModel and setup. The subtitle depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // When the item is null, the logo URL, company name and title all stay null.
                if (vacancy != null) {
                    // read vacancy.companyName
                    itemCompanyName = vacancy.getCompanyName();
                    // read vacancy.title
                    vacancyTitle = vacancy.getTitle();
                    // read vacancy.logoUrl
                    vacancyLogoUrl = vacancy.getLogoUrl();
                }
            }

            if (viewModel != null) {
                // read viewModel.formatVacancySubtitle(vacancy)
                viewModelFormatVacancySubtitleVacancy = viewModel.formatVacancySubtitle(vacancy);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mContainer.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the logo URL and the company name together. A null item leaves both null.
            BindingAdapters.loadImageOrInitials(this.logoView, vacancyLogoUrl, null, itemCompanyName);
            // locationView shows the vacancy title, and titleView below shows the formatted
            // subtitle. Each view is bound by its slot as given here, not by its name.
            TextViewBindingAdapter.setText(this.locationView, vacancyTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelFormatVacancySubtitleVacancy);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vacancy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

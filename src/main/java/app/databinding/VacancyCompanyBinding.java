/*
 * Binds a vacancy's company to a section that shows the company description as HTML and a website
 * row that opens the site through the view model. setVacancy sets bit 0x1, setViewModel sets 0x2
 * and invalidateAll sets 0x4. executeBindings reacts only to 0x1 and 0x4, because onViewClick
 * reads the view model at click time instead. The click listener is attached only on a full
 * refresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Company;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel;

public class VacancyCompanyBinding extends VacancyDetailBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The website text view has no binding expression and is found by id at slot 3.
        sViewsWithIds.put(R.id.website_url, 3);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public VacancyCompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VacancyCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutVacancyDetails.setTag(null);
        this.tvDescriptionVacancy.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onViewClick, which does not examine it.
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit satisfies both the 0x5 and the 0x4 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vacancy == variableId) {
            setVacancy((com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVacancy(com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy Vacancy) {
        this.mVacancy = Vacancy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vacancy);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not part of any mask tested in executeBindings, so the new view model
            // changes no view and takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Vacancy vacancy = mVacancy;
        boolean websiteVisible = false;
        String vacancyCompanyDescription = null;
        // Mask 0x5 covers a vacancy change or a full refresh.
        long vacancyFlags = dirtyFlags & 0x5L;
        boolean descriptionVisible;

        if (vacancyFlags != 0) {
            Company vacancyCompany;
            if (vacancy != null) {
                vacancyCompany = vacancy.getCompany();
            } else {
                vacancyCompany = null;
            }
            String vacancyCompanyWebsite;
            // With no vacancy or no company, both texts stay null, which hides the website row and
            // the description.
            if (vacancyCompany != null) {
                vacancyCompanyDescription = vacancyCompany.getDescription();
                vacancyCompanyWebsite = vacancyCompany.getWebsite();
            } else {
                vacancyCompanyWebsite = null;
            }
            boolean descriptionEmpty = TextUtils.isEmpty(vacancyCompanyDescription);
            websiteVisible = !TextUtils.isEmpty(vacancyCompanyWebsite);
            descriptionVisible = !descriptionEmpty;
        } else {
            vacancyCompanyDescription = null;
            descriptionVisible = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads the latest vacancy and view model when clicked, so attaching it
            // once is enough.
            this.layoutVacancyDetails.setOnClickListener(mCallback3);
        }
        if (vacancyFlags != 0) {
            BindingAdapters.setVisible(this.layoutVacancyDetails, websiteVisible);
            BindingAdapters.setVisible(this.tvDescriptionVacancy, descriptionVisible);
            // Renders the description as HTML with the fixed options shown. A null description is
            // passed through while the view is hidden.
            HtmlTextViewHelper.setHtmlText(this.tvDescriptionVacancy, vacancyCompanyDescription, false, false, null, 0, false);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        Vacancy vacancy = mVacancy;
        JobsDetailViewModel viewModel = mViewModel;
        // The website is read from the company at click time, so it follows the vacancy set most
        // recently. Nothing happens if the view model, the vacancy or the company is missing.
        if (viewModel != null && vacancy != null) {
            Company vacancyCompany = vacancy.getCompany();
            if (vacancyCompany != null) {
                viewModel.onApplyLinkClick(vacancyCompany.getWebsite());
            }
        }
    }
}

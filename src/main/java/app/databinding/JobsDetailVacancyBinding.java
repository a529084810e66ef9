/*
 * Binds one job vacancy onto a detail layout and turns taps on its contact rows into calls on the
 * screen's view model. setVacancy and setViewModel store the value, mark a dirty bit and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, pushes the vacancy
 * fields into the views and hides each row whose value is empty. The three click listeners are
 * built once in the constructor and attached only on a full invalidation. They read the current
 * vacancy and view model when tapped, so the two setters can be called in either order.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;

import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Company;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.VacancyKt;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel;

public class JobsDetailVacancyBinding extends JobsDetailBinding3 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to slots 14 to 18 of the bindings array, so mapBindings finds these views
     * by id rather than by tag; the constructor hands all five slots to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView jobTypeView;
    @NonNull
    private final LinearLayout moreInfoLayout;
    @NonNull
    private final LinearLayout companyLayout;
    @NonNull
    private final TextView companySizeView;
    @NonNull
    private final TextView publishedView;
    @NonNull
    private final LinearLayout startDateLayout;
    @NonNull
    private final TextView startDateView;
    @NonNull
    private final LinearLayout hoursLayout;
    @NonNull
    private final TextView hoursView;
    /**
     * Created with source id 1 and attached to layoutB; ClickCallback passes that id to
     * onViewClick, which is how case 1 knows which row was tapped.
     */
    @Nullable
    private final View.OnClickListener phoneClickListener;
    @Nullable
    private final View.OnClickListener emailClickListener;
    @Nullable
    private final View.OnClickListener jobLinkClickListener;
    /**
     * Bit 0x1 marks a new vacancy, 0x2 a new view model and 0x4 a full invalidation; zero means
     * the views already match the variables.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_info_titler, 14);
        sViewsWithIds.put(R.id.more_info_sub_title, 15);
        sViewsWithIds.put(R.id.phone_number, 16);
        sViewsWithIds.put(R.id.email, 17);
        sViewsWithIds.put(R.id.website_url, 18);
    }

    public JobsDetailVacancyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 19 is the number of slots mapBindings fills: the tagged views 0 to 13 plus the five
        // id-mapped views 14 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private JobsDetailVacancyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The third argument 0 is the count of observed fields; this binding observes none, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView)bindings[17], (LinearLayout)bindings[12], (LinearLayout)bindings[11], (TextView)bindings[15], (TextView)bindings[14], (LinearLayout)bindings[13], (TextView)bindings[16], (TextView)bindings[9], (TextView)bindings[18]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        (this.jobTypeView = (TextView)bindings[1]).setTag(null);
        (this.moreInfoLayout = (LinearLayout)bindings[10]).setTag(null);
        (this.companyLayout = (LinearLayout)bindings[2]).setTag(null);
        (this.companySizeView = (TextView)bindings[3]).setTag(null);
        (this.publishedView = (TextView)bindings[4]).setTag(null);
        (this.startDateLayout = (LinearLayout)bindings[5]).setTag(null);
        (this.startDateView = (TextView)bindings[6]).setTag(null);
        (this.hoursLayout = (LinearLayout)bindings[7]).setTag(null);
        (this.hoursView = (TextView)bindings[8]).setTag(null);
        this.layoutA.setTag(null);
        this.layoutB.setTag(null);
        this.layoutC.setTag(null);
        this.hours.setTag(null);
        this.setRootTag(root);
        this.phoneClickListener = new ClickCallback(this, 1);
        this.emailClickListener = new ClickCallback(this, 2);
        this.jobLinkClickListener = new ClickCallback(this, 3);
        // Replaces the -1 set above with only the full-invalidation bit, so the first
        // executeBindings rebinds every vacancy view and also attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them with, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row end up in one pass.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any id other than vacancy or viewModel returns false, telling the caller that this
        // layout declares no such variable.
        if (BR.vacancy == variableId) {
            this.setVacancy((Vacancy)variable);
        }
        else {
            if (BR.viewModel != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setViewModel((JobsDetailViewModel)variable);
        }
        return variableSet;
    }

    @Override
    public void setVacancy(@Nullable final Vacancy vacancy) {
        this.vacancy = vacancy;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the rebind is scheduled; the views themselves
        // change only later, in executeBindings.
        this.notifyPropertyChanged(BR.vacancy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final JobsDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final Vacancy vacancy = this.vacancy;
                final JobsDetailViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                final boolean vacancyJavaLangObjectNull = vacancy != null;
                if (viewModelJavaLangObjectNull && vacancyJavaLangObjectNull) {
                    viewModel.openLink(vacancy.getPhone());
                    break;
                }
                break;
            }
            case 2: {
                final Vacancy vacancy = this.vacancy;
                final JobsDetailViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                final boolean vacancyJavaLangObjectNull = vacancy != null;
                if (viewModelJavaLangObjectNull && vacancyJavaLangObjectNull) {
                    viewModel.openEmail(vacancy.getEmail());
                    break;
                }
                break;
            }
            case 3: {
                final Vacancy vacancy = this.vacancy;
                final JobsDetailViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                final boolean vacancyJavaLangObjectNull = vacancy != null;
                if (viewModelJavaLangObjectNull && vacancyJavaLangObjectNull) {
                    viewModel.onApplyLinkClick(vacancy.getInfoLink());
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding sets fresh bits and schedules another pass, so its change is not lost.
            this.mDirtyFlags = 0L;
        }
        final Vacancy vacancy = this.vacancy;
        int moreInfoVisibility = 0;
        String jobType = null;
        String published = null;
        String startDate = null;
        String description = null;
        String hoursPerWeekText = null;
        String companySize = null;
        boolean emailNonEmpty = false;
        boolean phoneNonEmpty = false;
        boolean infoLinkNonEmpty = false;
        boolean descriptionNonEmpty = false;
        boolean hoursNonEmpty = false;
        boolean companySizeNonEmpty = false;

        // 0x5 means a new vacancy or a full invalidation. A new view model alone (0x2) skips all
        // view work, because the view model is read only by the click handlers. Example:
        // setVacancy leaves 0x1, and 0x1 & 0x5 = 0x1, so every vacancy view is rebound while the
        // listener block below is skipped.
        if ((0x5L & dirtyFlags) != 0x0L) {
            // Called even when vacancy is null; its result alone decides whether the more-info
            // section is shown.
            final boolean moreInfoInvisible = VacancyKt.hideMoreInfoSection(vacancy);
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (moreInfoInvisible) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            String email = null;
            Integer hoursPerWeek = null;
            String phone = null;
            Company company = null;
            String infoLink = null;
            // With a null vacancy every string stays null, so each row guarded by a non-empty
            // check below is hidden and its text view is set to null.
            if (vacancy != null) {
                startDate = vacancy.getStartDate();
                published = vacancy.getPublished();
                email = vacancy.getEmail();
                hoursPerWeek = vacancy.getHoursPerWeek();
                phone = vacancy.getPhone();
                company = vacancy.getCompany();
                infoLink = vacancy.getInfoLink();
                description = vacancy.getDescription();
                jobType = vacancy.getJobType();
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            moreInfoVisibility = (moreInfoInvisible ? 8 : 0);
            emailNonEmpty = !TextUtils.isEmpty(email);
            phoneNonEmpty = !TextUtils.isEmpty(phone);
            infoLinkNonEmpty = !TextUtils.isEmpty(infoLink);
            descriptionNonEmpty = !TextUtils.isEmpty(description);
            // Example: 40 becomes "40" and shows the hours row, and 0 still shows "0"; a null
            // value leaves the text null and hides the row.
            if (hoursPerWeek != null) {
                hoursPerWeekText = hoursPerWeek.toString();
            }
            // A vacancy without a company leaves companySize null, which hides the company row.
            if (company != null) {
                companySize = company.getSize();
            }
            hoursNonEmpty = !TextUtils.isEmpty(hoursPerWeekText);
            companySizeNonEmpty = !TextUtils.isEmpty(companySize);
        }
        if ((0x5L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTypeView, jobType);
            this.moreInfoLayout.setVisibility(moreInfoVisibility);
            BindingAdapters.setVisible(this.companyLayout, companySizeNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companySizeView, companySize);
            // The published and start date values go through the HTML helper, while the job type,
            // company size and hours are set as plain text.
            BindingAdapters.setHtmlTextWithContext(this.publishedView, published);
            // The start date row's visibility follows the start date, so it hides whenever the
            // start date is empty.
            BindingAdapters.setVisible(this.startDateLayout, !TextUtils.isEmpty(startDate));
            BindingAdapters.setHtmlTextWithContext(this.startDateView, startDate);
            BindingAdapters.setVisible(this.hoursLayout, hoursNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursView, hoursPerWeekText);
            // Each contact row is shown only when its value is non-empty. The row shown for the
            // email gets the email listener below, and the same holds for the phone and the link.
            BindingAdapters.setVisible(this.layoutA, emailNonEmpty);
            BindingAdapters.setVisible(this.layoutB, phoneNonEmpty);
            BindingAdapters.setVisible(this.layoutC, infoLinkNonEmpty);
            // The view named hours takes the description, and its visibility follows the
            // description, not the hours value.
            BindingAdapters.setVisible(this.hours, descriptionNonEmpty);
            HtmlTextViewHelper.setHtmlText(this.hours, description, false, false, null, 0, false);
        }
        // The listener objects never change, so they are attached only on a full invalidation, as
        // the constructor triggers.
        if ((0x4L & dirtyFlags) != 0x0L) {
            this.layoutA.setOnClickListener(this.emailClickListener);
            this.layoutB.setOnClickListener(this.phoneClickListener);
            this.layoutC.setOnClickListener(this.jobLinkClickListener);
        }
    }
}

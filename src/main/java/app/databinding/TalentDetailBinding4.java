/*
 * Binds a talent Match to a detail card showing the job offer type, company size, publication and
 * start dates, and an HTML description. Only the match feeds the views. setViewModel stores the
 * view model, but it marks nothing dirty and executeBindings never reads it. setMatch sets a dirty
 * bit and requests a rebind. executeBindings then reads every match value at once and writes all
 * views together, hiding the company-size row, start-date row and description when their text is
 * null or empty.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.mijnstucommapp.models.talent.Company;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel;

import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;

public class TalentDetailBinding4 extends TalentMatchBinding  {

    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * With no includes and no id lookups, all 8 slots are filled from binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    public TalentDetailBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, mIncludes, sViewsWithIds));
    }
    private TalentDetailBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 becomes the base class's descriptionText; slots 0 to 6 are held only in this
        // class.
        super(bindingComponent, view, 0, (TextView) bindings[7]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Starts fully dirty, so the first pass writes every view even before a match is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask tested by executeBindings, so a full invalidation
                // rewrites every view.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The view model id is accepted and returns true, but storing it has no visible effect
        // because nothing reads it during binding.
        boolean variableSet = true;
            if (BR.match == variableId) {
                setMatch((Match) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((TalentDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMatch(Match Match) {
        this.mMatch = Match;
        // The bit is set after the field is stored, so the pass that clears it reads this match.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the base receives 0 observed fields), so there are no field changes
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and reset atomically, so a setMatch arriving mid-pass causes a
        // further rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Match match = mMatch;
        // Company size and its visibility start as null and false outside the branch, so a match
        // whose company is null hides the size row.
        boolean matchCompanySizeVisible = false;
        String matchCompanySize = null;
        // Only the match bit (0x1) or full invalidation (0x4) leads to any work; the 0x2 bit is
        // never set by setViewModel.
        long matchFlags = dirtyFlags & 0x5L;
        String matchDatePublished;
        boolean matchDescriptionVisible;
        String matchDescription;
        String matchJobOfferType;
        String matchDateStart;
        boolean matchDateStartVisible;

        if (matchFlags != 0) {
            Company matchCompany;
            if (match != null) {
                matchDateStart = match.getDateStart();
                matchDescription = match.getDescription();
                matchDatePublished = match.getDatePublished();
                matchJobOfferType = match.getJobOfferType();
                matchCompany = match.getCompany();
            } else {
                matchDateStart = null;
                matchDescription = null;
                matchDatePublished = null;
                matchJobOfferType = null;
                matchCompany = null;
            }
            // TextUtils.isEmpty treats null and the empty string alike. For example, a match whose
            // start date is null gives dateStartEmpty true, so mboundView5 is hidden and
            // mboundView6 receives null.
            boolean dateStartEmpty = TextUtils.isEmpty(matchDateStart);
            boolean descriptionEmpty = TextUtils.isEmpty(matchDescription);
            if (matchCompany != null) {
                matchCompanySize = matchCompany.getSize();
            }
            matchDateStartVisible = !dateStartEmpty;
            matchDescriptionVisible = !descriptionEmpty;
            matchCompanySizeVisible = !TextUtils.isEmpty(matchCompanySize);
        } else {
            matchJobOfferType = null;
            matchDatePublished = null;
            matchDateStart = null;
            matchDescription = null;
            matchDateStartVisible = false;
            matchDescriptionVisible = false;
        }

        // All views are written in one block because each depends only on the match; the two dates
        // go through the HTML helper, while type and size are set as plain text.
        if (matchFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, matchJobOfferType);
            BindingAdapters.setVisible(this.mboundView2, matchCompanySizeVisible);
            TextViewBindingAdapter.setText(this.mboundView3, matchCompanySize);
            BindingAdapters.setHtmlTextWithContext(this.mboundView4, matchDatePublished);
            BindingAdapters.setVisible(this.mboundView5, matchDateStartVisible);
            BindingAdapters.setHtmlTextWithContext(this.mboundView6, matchDateStart);
            // The description's visibility is set before its HTML text, and both come from the
            // same value.
            BindingAdapters.setVisible(this.descriptionText, matchDescriptionVisible);
            HtmlTextViewHelper.setHtmlText(this.descriptionText, matchDescription, false, false, null, 0, false);
        }
    }

    // flags: 0x1 match, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(TalentDetailViewModel viewModel) {
        // Only stores the view model: there is no dirty bit, no property notification and no
        // rebind, so changing it updates no view.
        this.mViewModel = viewModel;
    }
}

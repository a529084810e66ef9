package app.databinding;

import com.velsazo.fontys.BR;
import android.view.View;

/**
 * Binds one talent match row: the company logo or initials, the location text and the title; row
 * clicks open the match.
 */
public class TalentMatchBinding2 extends TalentMatchBaseBinding implements app.binding.callback.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds =  null;
    // views
    private final android.widget.LinearLayout linearLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public TalentMatchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the row at 0, the icon at 1, the second text at 2 and the first
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TalentMatchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.icon.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 rebinds everything; 0x1 is the match and 0x2 the view model.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.match == variableId) {
            setMatch((com.velsazo.mijnstucommapp.models.talent.Match) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMatch(com.velsazo.mijnstucommapp.models.talent.Match Match) {
        this.mMatch = Match;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // match
        com.velsazo.mijnstucommapp.models.talent.Match match = mMatch;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The match may be null; it is passed through unchecked.
            viewModel.openMatch(match);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // match
        com.velsazo.mijnstucommapp.models.talent.Match match = mMatch;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel viewModel = mViewModel;
        // match.company
        com.velsazo.mijnstucommapp.models.talent.Company matchCompany = null;
        // viewModel.createCompanyLogo(match)
        android.graphics.drawable.Drawable viewModelCreateCompanyLogoMatch = null;
        // match.getTitle()
        java.lang.String matchGetTitle = null;
        // viewModel.companyLocationText(match)
        java.lang.String viewModelCompanyLocationTextMatch = null;
        // match.company.logoUrl
        java.lang.String matchCompanyLogoUrl = null;

        // Logo and location rely on both the match and the view model, so either change (mask 0x7)
        // recomputes them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (match != null) {
                    // read match.company
                    matchCompany = match.getCompany();
                }
                if (viewModel != null) {
                    // read viewModel.createCompanyLogo(match)
                    viewModelCreateCompanyLogoMatch = viewModel.createCompanyLogo(match);
                    // read viewModel.companyLocationText(match)
                    viewModelCompanyLocationTextMatch = viewModel.companyLocationText(match);
                }


                if (matchCompany != null) {
                    // read match.company.logoUrl
                    matchCompanyLogoUrl = matchCompany.getLogoUrl();
                }
        }
        // The title relies only on the match (0x1) or a full rebind (0x4), so a view model change
        // alone keeps it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (match != null) {
                    // read match.getTitle()
                    matchGetTitle = match.getTitle();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.linearLayout.setOnClickListener(clickListener);
            // The selectable background is applied once, together with the listener.
            app.ui.bindings.BindingAdapters.setSelectableBackground(this.linearLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A null URL is still passed, so the adapter can fall back to the logo drawable
                // from the view model.
                app.ui.bindings.BindingAdapters.loadImageOrInitials(this.icon, matchCompanyLogoUrl, viewModelCreateCompanyLogoMatch, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelCompanyLocationTextMatch);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, matchGetTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

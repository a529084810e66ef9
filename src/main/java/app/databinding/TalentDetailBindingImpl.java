/*
 * Binds a talent match detail view. The company description from a Match is shown as HTML text. A
 * website row, built by an included item_generic_detail layout, is filled from the
 * TalentDetailViewModel and opens the company website when tapped. Nothing is observed through
 * LiveData, so rebinds come only from setMatch (bit 0x1), setViewModel (0x2) and invalidateAll
 * (0x4). The included child binding is kept in step with this one: invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to it, and each executeBindings pass ends by
 * running the child's bindings.
 */
package app.databinding;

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
import androidx.lifecycle.LifecycleOwner;

import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Company;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel;
import app.ui.GenericDetailItem;

public class TalentDetailBindingImpl extends TalentDetailBinding3 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are five binding slots. The URL row, tagged at slot 2, includes
        // item_generic_detail, whose binding lands in slot 3, and the chevron found by id takes
        // slot 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(2, new String[] {"item_generic_detail"},
                new int[] {3}, new int[] {R.layout.item_generic_detail});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dynamic_content_item_url_chevron, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout urlRow;
    @NonNull
    private final GenericDetailBinding genericDetailBinding;
    // listener
    private final View.OnClickListener urlClickListener;
    // property
    private long dirtyFlags = -1L;

    public TalentDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private TalentDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields means this binding registers no LiveData, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlRow = (LinearLayout) bindings[2];
        this.urlRow.setTag(null);
        this.genericDetailBinding = (GenericDetailBinding) bindings[3];
        // Registering the include as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.genericDetailBinding);
        this.title.setTag(null);
        setRootTag(root);
        urlClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child as well means all of its views are rebound on the next pass, not
        // only the item this binding passes in.
        genericDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because that work is only
        // executed from this binding's executeBindings.
        if (genericDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.match == variableId) {
            setMatch((Match) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TalentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(@Nullable Match match) {
        this.match = match;
        synchronized (this) {
            // Bit 0x1 reruns the description, the website visibility and the child item; the child
            // item also reruns for a new view model through 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TalentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        genericDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, @Nullable final View callbackArg_0) {
        Match match1 = match;
        TalentDetailViewModel viewModel1 = viewModel;
        boolean viewModelNotNull = (viewModel1 != null);
        boolean matchNotNull = (match1 != null);
        // The link opens only when the view model, the match and the match's company are all
        // non-null; the website is passed on even if it is empty.
        boolean viewModelAndMatchNotNull = (viewModelNotNull) & (matchNotNull);
        if (viewModelAndMatchNotNull) {
            Company companyMatch = match1.getCompany();
            boolean companyMatchNotNull = (companyMatch != null);
            if (companyMatchNotNull) {
                viewModel1.openApplyLink(companyMatch.getWebsite());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The default of 0 equals View.VISIBLE, and it changes only when the website is empty.
        int urlRowVisibility = 0;
        String companyDescription = null;
        boolean companyDescriptionNotEmpty = false;
        GenericDetailItem viewModelGetWebsiteRowMatch = null;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        Match match1 = match;
        TalentDetailViewModel viewModel1 = viewModel;
        // Mask 0x7 covers the match, the view model and full invalidation, because the website row
        // item depends on both inputs.
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            if ((dirtyFlagsLocal & 0x5L) != 0) {

                    //  match.company
                Company companyLiveData = (match1 != null) ? match1.getCompany() : null;
                String website = null;
                if(companyLiveData != null) {
                    // read company.description
                    companyDescription = companyLiveData.getDescription();

                    // read company.website
                    website = companyLiveData.getWebsite();
                }
                // TextUtils.isEmpty is true for null as well as for an empty string, so a null
                // company yields an empty description and a hidden website row.
                boolean emptyCompanyDescription = TextUtils.isEmpty(companyDescription);
                boolean emptyWebsite = TextUtils.isEmpty(website);
                companyDescriptionNotEmpty = !emptyCompanyDescription;
                boolean websiteNotEmpty = !emptyWebsite;
                if((dirtyFlagsLocal & 0x5L) != 0) {
                    if(websiteNotEmpty) {
                            dirtyFlagsLocal |= 0x10L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x8L;
                    }
                }

                // the website row is hidden when there is no website
                if (!websiteNotEmpty) {
                    urlRowVisibility = View.GONE;
                }
            }

            // read viewModel != null ? viewModel.getWebsiteRow(match) : null
            viewModelGetWebsiteRowMatch = (viewModel1 != null) ? viewModel1.getWebsiteRow(match1) : null;
        }
        if ((dirtyFlagsLocal & 0x4L) != 0) {

            // The click listener and the selectable background are attached once, on full
            // invalidation.
            this.urlRow.setOnClickListener(this.urlClickListener);
            BindingAdapters.setSelectableBackground(this.urlRow, (boolean) true);


        }
        if ((dirtyFlagsLocal & 0x5L) != 0) {

            this.urlRow.setVisibility(urlRowVisibility);
            // The description view is hidden when the description is null or empty; for example, a
            // company with description "" hides the title.
            BindingAdapters.setVisible(this.title, companyDescriptionNotEmpty);
            HtmlTextViewHelper.setHtmlText(this.title, companyDescription, (boolean) false, (boolean) false, null, (int) 0, (boolean) false);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            // The item comes from getWebsiteRow(match) and is recomputed when either the match or
            // the view model changes.
            this.genericDetailBinding.setItem(viewModelGetWebsiteRowMatch);
        }
        // Runs any pending bindings of the included layout after its item has been set, on every
        // pass.
        executeBindingsOn(genericDetailBinding);

    }

}

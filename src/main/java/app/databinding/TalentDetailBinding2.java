/*
 * Binds the talent detail screen to a Match and a view model, and drives two included layouts that
 * act as tabs. Setters and four LiveData observers set bits in dirtyFlags: 0x1 company logo, 0x2
 * contact type 0 allowed, 0x4 tab index, 0x8 direct contact, 0x10 match, 0x20 view model and 0x40
 * full invalidate. executeBindings reads and clears these bits, recomputes only the values whose
 * mask is hit, writes them to the header, buttons and texts, pushes the match and view model into
 * both included bindings and then runs them. Invalidation, pending checks and the lifecycle owner
 * are passed down to both included bindings, and taps reach the view model only when it is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Company;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

public class TalentDetailBinding2 extends TalentDetailBinding implements ClickCallback.Listener,
        RunnableCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 3, the tab container, holds two included layouts whose bindings land at indices 11
        // and 12 of the mapped array; they become mboundView1 and companyTab.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(3, 
            new String[] {"talent_detail_subview_tab_function", "talent_detail_subview_tab_company"},
            new int[] {11, 12},
            new int[] {R.layout.talent_detail_subview_tab_function,
                    R.layout.talent_detail_subview_tab_company});
        // The two tab items have ids but no expressions and take slots 13 and 14.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ti_talent_detail_function, 13);
        viewsWithIds.put(R.id.ti_talent_detail_company, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final CustomHeader appBarWrapper;
    @NonNull
    private final View headerOverlay;
    @NonNull
    private final LinearLayout tabContainer;
    /**
     * Included bindings: this binding handles their invalidation, lifecycle owner and execution,
     * and the tab index decides which of the two roots is visible.
     */
    @Nullable
    private final TalentMatchBinding mboundView1;
    @Nullable
    private final TalentDetailBinding3 companyTab;
    /**
     * mCallback19 (id 2) sits on the primary button, mCallback20 (id 3) on the secondary button
     * and mCallback21 (id 1) on the header's left icon; the ids select the branch in onViewClick.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final java.lang.Runnable mCallback21;
    private long dirtyFlags = -1L;

    public TalentDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: views 0 to 10, included bindings at 11 and 12, tab items at 13 and 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes,
                viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private TalentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the LiveData observer slots 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TabItem) bindings[14]
                , (TabItem) bindings[13]
                , (TabLayout) bindings[10]
                );
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarWrapper = (CustomHeader) bindings[1];
        this.appBarWrapper.setTag(null);
        this.headerOverlay = (View) bindings[2];
        this.headerOverlay.setTag(null);
        this.tabContainer = (LinearLayout) bindings[3];
        this.tabContainer.setTag(null);
        this.mboundView1 = (TalentMatchBinding) bindings[11];
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.companyTab = (TalentDetailBinding3) bindings[12];
        setContainedBinding(this.companyTab);
        this.locationText.setTag(null);
        this.logoImage.setTag(null);
        this.companyNameText.setTag(null);
        this.titleText.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        mCallback19 = new ClickCallback(this, 2);
        mCallback20 = new ClickCallback(this, 3);
        mCallback21 = new RunnableCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every apply mask, and both included bindings are invalidated as well,
                // so the next pass redraws all of them in full.
                dirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        companyTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (companyTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 logo, 1
        // contact type 0, 2 tab index, 3 direct contact.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCompanyLogo((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelCanUseContactType0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGetTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCanContactDirectly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCompanyLogo(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelCompanyLogo, int fieldId) {
        // Only whole-value changes (field id 0) count; each of the four handlers sets its own bit,
        // so only the views depending on that LiveData are rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCanUseContactType0(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUseContactType0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelGetTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelCanContactDirectly(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanContactDirectly, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        companyTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 2: {
                com.velsazo.mijnstucommapp.models.talent.Match match = mMatch;
                com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean matchJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    matchJavaLangObjectNull = (match) != (null);
                    if (matchJavaLangObjectNull) {

                        viewModel.applyToVacancy(match.getApplyUrl());
                    }
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull1 = false;
                com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.openContactMe();
                }
                break;
            }
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        boolean viewModelJavaLangObjectNull = false;
        com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.resetScreen();
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes arriving during this pass stay queued for
        // the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.models.talent.Match match = mMatch;
        com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel viewModel = mViewModel;
        java.lang.String matchLocation;
        java.lang.String matchTitle;
        java.lang.String matchCompanyName;
        java.lang.String matchCompanyLogoUrl;

        // Mask 0x71 covers the logo inputs: a new match (0x10) must read the logo LiveData again,
        // and a logo change (0x1) must read the match's URL again, because loadImageOrInitials
        // takes both together.
        if ((dirtyFlags & 0x71L) != 0) {

            // Location and title are needed only when the match itself changed (0x50); on other
            // passes they stay null and their writes are skipped.
            if ((dirtyFlags & 0x50L) != 0 && match != null) {
                matchLocation = match.getLocation();
                matchTitle = match.getTitle();
            }
            else {
                matchLocation = null;
                matchTitle = null;
            }

            Company matchCompany;
            if (match != null) {
                matchCompany = match.getCompany();
            }
            else {
                matchCompany = null;
            }
            if (matchCompany != null) {
                matchCompanyLogoUrl = matchCompany.getLogoUrl();
            }
            else {
                matchCompanyLogoUrl = null;
            }
            // The company name also needs the match bit, while the logo URL above is read on every
            // 0x71 pass.
            if ((dirtyFlags & 0x50L) != 0 && matchCompany != null) {
                matchCompanyName = matchCompany.getName();
            }
            else {
                matchCompanyName = null;
            }
        }
        else {
            matchLocation = null;
            matchTitle = null;
            matchCompanyName = null;
            matchCompanyLogoUrl = null;
        }

        int viewModelGetOverlayHeightHeaderDefaultTransparentHeaderOverlay;
        // tabIndex == 1 ? View.VISIBLE : View.GONE
        int tabIndex1ViewVISIBLEViewGONE;
        // tabIndex == 0 ? View.VISIBLE : View.GONE
        int tabIndex0ViewVISIBLEViewGONE;
        // canUseContactType(0) ? View.VISIBLE : View.GONE
        int viewModelCanUseContactType0ViewVISIBLEViewGONE;
        int viewModelIndicatorColor;
        // canContactDirectly() ? View.VISIBLE : View.GONE
        int viewModelCanContactDirectlyViewVISIBLEViewGONE;
        android.graphics.drawable.Drawable viewModelCompanyLogoJavalangDrawable;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Indicator colour and overlay height come straight from the view model, so only
            // view-model or full-invalidate passes (0x60) recompute them.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelIndicatorColor = viewModel.getTabIndexIndicatorColor();
                viewModelGetOverlayHeightHeaderDefaultTransparentHeaderOverlay = viewModel.getOverlayHeight(R.dimen.header_default_transparent_header_overlay);
            }
            else {
                viewModelGetOverlayHeightHeaderDefaultTransparentHeaderOverlay = 0;
                viewModelIndicatorColor = 0;
            }

            if ((dirtyFlags & 0x71L) != 0) {
                LiveData<Drawable> viewModelCompanyLogo;
                if (viewModel != null) {
                    viewModelCompanyLogo = viewModel.getCompanyLogo();
                }
                else {
                    viewModelCompanyLogo = null;
                }
                // Registering slot 0 again with the current LiveData keeps later logo updates
                // flowing into onFieldChange case 0 after the view model is swapped.
                updateLiveDataRegistration(0, viewModelCompanyLogo);
                if (viewModelCompanyLogo != null) {
                    viewModelCompanyLogoJavalangDrawable = viewModelCompanyLogo.getValue();
                }
                else {
                    viewModelCompanyLogoJavalangDrawable = null;
                }
            }
            else {
                viewModelCompanyLogoJavalangDrawable = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelCanUseContactType0;
                if (viewModel != null) {
                    viewModelCanUseContactType0 = viewModel.canUseContactType(0);
                }
                else {
                    viewModelCanUseContactType0 = null;
                }
                updateLiveDataRegistration(1, viewModelCanUseContactType0);
                // A null LiveData or null value unboxes to false, which hides the primary button.
                boolean canUseContactType0 = ViewDataBinding.safeUnbox(viewModelCanUseContactType0 != null ? viewModelCanUseContactType0.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (canUseContactType0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewModelCanUseContactType0ViewVISIBLEViewGONE = canUseContactType0 ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelCanUseContactType0ViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Integer> viewModelTabIndex;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.getTabIndex();
                }
                else {
                    viewModelTabIndex = null;
                }
                updateLiveDataRegistration(2, viewModelTabIndex);
                // Example: a tab index of 1 shows companyTab and hides mboundView1; 0, or a null
                // value unboxed to 0, shows mboundView1; any other number hides both.
                int tabIndex = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.getValue() : null);
                boolean tabIndex1 = tabIndex == 1;
                boolean tabIndex0 = tabIndex == 0;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (tabIndex1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (tabIndex0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                tabIndex1ViewVISIBLEViewGONE = tabIndex1 ? View.VISIBLE : View.GONE;
                tabIndex0ViewVISIBLEViewGONE = tabIndex0 ? View.VISIBLE : View.GONE;
            }
            else {
                tabIndex1ViewVISIBLEViewGONE = 0;
                tabIndex0ViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelCanContactDirectly;
                if (viewModel != null) {
                    viewModelCanContactDirectly = viewModel.getCanContactDirectly();
                }
                else {
                    viewModelCanContactDirectly = null;
                }
                updateLiveDataRegistration(3, viewModelCanContactDirectly);
                // Same unboxing rule: missing data hides the secondary button.
                boolean canContactDirectly = ViewDataBinding.safeUnbox(viewModelCanContactDirectly != null ? viewModelCanContactDirectly.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (canContactDirectly) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelCanContactDirectlyViewVISIBLEViewGONE = canContactDirectly ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelCanContactDirectlyViewVISIBLEViewGONE = 0;
            }
        }
        else {
            // Placeholders only: every apply block below uses a subset of 0x7f, so none of these
            // is written.
            viewModelCanUseContactType0ViewVISIBLEViewGONE = 0;
            viewModelIndicatorColor = 0;
            viewModelGetOverlayHeightHeaderDefaultTransparentHeaderOverlay = 0;
            viewModelCompanyLogoJavalangDrawable = null;
            tabIndex1ViewVISIBLEViewGONE = 0;
            tabIndex0ViewVISIBLEViewGONE = 0;
            viewModelCanContactDirectlyViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // Listeners and header icon settings never change, so they are set only on a full
                // invalidate.
                this.secondaryButton.setOnClickListener(mCallback20);
                this.primaryButton.setOnClickListener(mCallback19);
                CustomHeader.bindLeftIconClickRunnable(this.appBarWrapper, mCallback21);
                CustomHeader.bindLeftIconDescription(this.appBarWrapper, R.string.access_content_description_icon_back);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // The secondary button follows direct contact and the primary button follows
                // contact type 0.
                this.secondaryButton.setVisibility(viewModelCanContactDirectlyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.primaryButton.setVisibility(viewModelCanUseContactType0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The view model resolves the overlay height from a dimension resource; it becomes
                // the header overlay's height.
                BindingAdapters.setHeight(this.headerOverlay, viewModelGetOverlayHeightHeaderDefaultTransparentHeaderOverlay);
                // Both included bindings get the view model here; their own rebinds run through
                // executeBindingsOn at the end of this pass.
                this.mboundView1.setViewModel(viewModel);
                this.companyTab.setViewModel(viewModel);
                BindingAdapters.setIndicatorColor(this.tabLayout, viewModelIndicatorColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.mboundView1.getRoot().setVisibility(tabIndex0ViewVISIBLEViewGONE);
                this.companyTab.getRoot().setVisibility(tabIndex1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.mboundView1.setMatch(match);
                this.companyTab.setMatch(match);
                TextViewBindingAdapter.setText(this.locationText, matchLocation);
                TextViewBindingAdapter.setText(this.companyNameText, matchCompanyName);
                TextViewBindingAdapter.setText(this.titleText, matchTitle);
        }
        if ((dirtyFlags & 0x71L) != 0) {

                // Receives the match's logo URL and the view model's current drawable together;
                // either may be null.
                BindingAdapters.loadImageOrInitials(this.logoImage, matchCompanyLogoUrl, viewModelCompanyLogoJavalangDrawable, null);
        }
        // Included bindings run last, so they see the match and view model set above in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(companyTab);
    }

    @Override
    public void setMatch(@Nullable com.velsazo.mijnstucommapp.models.talent.Match Match) {
        this.mMatch = Match;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in 0x60 and in every LiveData mask (0x71, 0x62, 0x64, 0x68), so swapping the
     * view model registers all four observers again and refreshes header, buttons and tabs; the
     * match texts under 0x50 are untouched.
     */
    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}

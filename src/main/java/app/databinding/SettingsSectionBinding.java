/*
 * Binds one settings section card from a ConfigModule and the settings view model. The module
 * decides whether the whole card is shown. Given the module, the view model supplies the title and
 * icon resources, and separately the icon tint. A title resource of 0 sets the title to the
 * empty-string resource and hides the second layout. Bits 0x1 (module), 0x2 (view model) and 0x4
 * (full refresh) come from the setters and invalidateAll. Bits 0x20 or 0x40 record during a bind
 * which title branch was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

public class SettingsSectionBinding extends SettingsSectionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 4 and 5 of the six-slot array. The LinearLayout and RecyclerView in
        // them go to the parent but are never written here.
        sViewsWithIds.put(R.id.ll_card_container_section, 4);
        sViewsWithIds.put(R.id.rv_settings_section_card, 5);
    }

    public SettingsSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.card.setTag(null);
        this.icon.setTag(null);
        this.secondLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only 0x4 is set, so the first bind runs every block. That
                // includes the accessibility heading, which no later partial bind touches.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than configModule and viewModel. A non-null value of the
        // wrong type for one of them fails its cast.
        if (BR.configModule == variableId) {
            setConfigModule((com.velsazo.mijnstucommapp.models.config.ConfigModule) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigModule(@Nullable ConfigModule ConfigModule) {
        this.mConfigModule = ConfigModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configModule);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // configModule
        com.velsazo.mijnstucommapp.models.config.ConfigModule configModule = mConfigModule;
        int viewModelTitleResId = 0;
        int viewModelGetIconColor = 0;
        boolean configModuleIsEmpty = false;
        int viewModelGetIconResId2 = 0;
        int configModuleIsEmptyViewGONEViewVISIBLE = 0;
        // viewModel.titleResId != 0
        boolean viewModelTitleResIdJavaLangObjectNull = false;
        java.lang.String viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResIdViewTitleViewGetResourcesGetStringEmpty = null;
        java.lang.String viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResId = null;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Card visibility depends on the module alone. A null module counts as not empty, so
            // the card stays VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {

                if (configModule != null) {
                    // read configModule.isEmpty()
                    configModuleIsEmpty = configModule.isEmpty();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if(configModuleIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read configModule.isEmpty() ? View.GONE : View.VISIBLE
                configModuleIsEmptyViewGONEViewVISIBLE = ((configModuleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // With no view model both resource ids stay 0. The title then uses the empty string,
            // the second layout is hidden and setImageRes gets 0.
            if (viewModel != null) {
                // read viewModel.getTitleResId(configModule)
                viewModelTitleResId = viewModel.getTitleResId(configModule);
                // read viewModel.getIconResId2(configModule)
                viewModelGetIconResId2 = viewModel.getIconResId(configModule);
            }

            // The branch is recorded in the local flags: 0x40 when there is a title resource, 0x20
            // when there is not. The check below reads it within this same pass.
            viewModelTitleResIdJavaLangObjectNull = (viewModelTitleResId != 0);

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleResIdJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The tint comes from the view model alone, so a module change does not re-read it.
            // With no view model it stays 0.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.getIconColor()
                viewModelGetIconColor = viewModel.getIconColor();
            }
        }

        // The string is resolved only when bit 0x40 was set above, so an id of 0 is never looked
        // up. For example, a title id of 0 sets 0x20 instead, and the title becomes the empty
        // resource.
        if ((dirtyFlags & 0x40L) != 0) {
            // read getRoot().getContext().getString(viewModelTitleResId)
            viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResId = getRoot().getContext().getString(viewModelTitleResId);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModelTitleResId != 0 ? viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResId : titleView.getResources().getString(string.empty)
            viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResIdViewTitleViewGetResourcesGetStringEmpty = ((viewModelTitleResIdJavaLangObjectNull) ? (viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResId) : (titleView.getResources().getString(R.string.empty)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.card.setVisibility(configModuleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.ui.bindings.BindingAdapters.setImageRes(this.icon, viewModelGetIconResId2);
            // The second layout's visibility follows the same non-zero title check that chose the
            // text.
            app.ui.bindings.BindingAdapters.setVisible(this.secondLayout, viewModelTitleResIdJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResIdViewTitleViewGetResourcesGetStringEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.bindings.BindingAdapters.setImageTint(this.icon, viewModelGetIconColor, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setAccessibilityHeading exists from API level 28, so older devices skip it. It is
            // applied only on a full refresh.
            if (getBuildSdkInt() >= 28) {

                this.titleView.setAccessibilityHeading(true);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configModule
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): configModule.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): configModule.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModelTitleResId != 0 ? viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResId : titleView.getResources().getString(string.empty)
        flag 6 (0x40L): viewModelTitleResId != 0 ? viewModelTitleResIdViewGetResourcesGetStringViewModelTitleResId : titleView.getResources().getString(string.empty)
    flag mapping end*/
}

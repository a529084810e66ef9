/*
 * Binds one settings row (an icon, title, subtitle and switch inside a RelativeLayout) to a
 * ConfigModule and a SettingsViewModel, and sends user input back to the view model. setConfig,
 * setViewModel, invalidateAll and changes to the observed subtitle LiveData each set a bit in
 * dirtyFlags and request a rebind. executeBindings then asks the view model for title and icon
 * resources, switch state and visibilities for the current config, and writes only the views whose
 * inputs changed. Row clicks call onSettingItemClick with the current config, and switch toggles
 * call setDownloadImages; both do nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.BindingCheckedListener;
import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

public class SettingsSwitchBinding extends SettingsBinding4 implements BindingCheckedListener.CheckedHandler, ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;
    private final CompoundButton.OnCheckedChangeListener checkedCallback;
    /**
     * Input bits are 0x1 for the observed subtitle LiveData, 0x2 for config, 0x4 for the view
     * model and 0x8 for a full refresh. Bits 0x10 to 0x200 are set only on the local copy inside
     * executeBindings, to record which branch a computed value took.
     */
    private long dirtyFlags = -1L;

    public SettingsSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // Five views: the root layout at index 0 and the four row views handed to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        // Any change of the observed LiveData value arrives with field id 0, so each new subtitle
        // value marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Index 0 is the only observed slot; executeBindings points it at the view model's
        // themeTypeText.
        if (index != 0) {
            return false;
        }
        return this.onChangeTitle((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every input mask (0xE, 0xC, 0xD, 0xF), so it forces all views and the
            // listeners to be rebound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BR.config == variableId) {
            setConfig((ConfigModule) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setConfig(ConfigModule config) {
        this.config = config;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onToggleChanged(int callbackId, android.widget.CompoundButton arg0, boolean arg1) {
        SettingsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.setDownloadImages(arg1);
        }
    }

    @Override
    public final void onViewClick(int callbackId, View view) {
        // config is read at click time, so the click reports whichever config was last set, which
        // may be null.
        ConfigModule config = this.config;
        SettingsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onSettingItemClick(config);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfigModule config = this.config;
        SettingsViewModel viewModel = this.viewModel;
        // 0xE covers config, view model and full refresh, the inputs that every per-config query
        // depends on.
        long configViewModelFlags = dirtyFlags & 0xEL;
        boolean checked = false;
        int titleRes;
        int iconRes;
        int toggleVisibility;
        int subtitleVisibility;
        int iconTint;
        String subtitleText;
        boolean iconVisible;
        boolean hasTitleRes;
        if ((0xFL & dirtyFlags) != 0L) {
            if (configViewModelFlags != 0L) {
                boolean subtitleVisible;
                boolean toggleVisible;
                if (viewModel != null) {
                    // Each query takes the current config. With no view model, every value falls
                    // back to 0 or false, which hides the icon, switch and subtitle and leaves the
                    // title empty.
                    subtitleVisible = viewModel.isToggleDarkMode(config);
                    titleRes = viewModel.getTitleResId(config);
                    checked = viewModel.isImageDownloadsEnabled(config);
                    toggleVisible = viewModel.isLimitImageDownloads(config);
                    iconRes = viewModel.getIconResId(config);
                } else {
                    iconRes = 0;
                    subtitleVisible = false;
                    titleRes = 0;
                    checked = false;
                    toggleVisible = false;
                }
                if (configViewModelFlags != 0L) {
                    dirtyFlags |= subtitleVisible ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xEL) != 0L) {
                    dirtyFlags |= toggleVisible ? 0x20L : 0x10L;
                }
                // The switch starts GONE and becomes VISIBLE only when isLimitImageDownloads is
                // true; the subtitle follows isToggleDarkMode the same way.
                toggleVisibility = View.GONE;
                subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
                iconVisible = true;
                hasTitleRes = titleRes != 0;
                if (toggleVisible) {
                    toggleVisibility = View.VISIBLE;
                }
                // A zero icon resource hides the icon instead of loading an image.
                if (iconRes == 0) {
                    iconVisible = false;
                }
                // Bit 0x200 records that a title resource exists and gates the getString lookup
                // for the title below.
                if ((dirtyFlags & 0xEL) != 0L) {
                    if (hasTitleRes) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                // These are placeholders for a pass without config or view-model changes. They are
                // not applied, because the view writes below use the same 0xE mask.
                iconRes = 0;
                subtitleVisibility = 0;
                titleRes = 0;
                toggleVisibility = 0;
                checked = false;
                iconVisible = false;
                hasTitleRes = false;
            }
            // The tint depends only on the view model (mask 0xC), not on config.
            iconTint = (dirtyFlags & 0xCL) != 0L && viewModel != null ? viewModel.getIconColor() : 0;
            if ((dirtyFlags & 0xDL) != 0L) {
                LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.themeTypeText;
                } else {
                    subtitleData = null;
                }
                // Slot 0 is re-pointed at the current view model's themeTypeText, or cleared when
                // there is none, so later changes of that LiveData set bit 0x1 through
                // onChangeTitle.
                updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    // Reads the value held now; an unset value gives a null subtitle.
                    subtitleText = (String) subtitleData.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
        } else {
            iconRes = 0;
            subtitleText = null;
            subtitleVisibility = 0;
            titleRes = 0;
            toggleVisibility = 0;
            iconVisible = false;
            hasTitleRes = false;
            iconTint = 0;
        }
        // For example, a nonzero id from getTitleResId sets 0x200 and the text is loaded from the
        // root context. An id of 0 leaves the text null here, and the empty string is used below.
        String titleText = (dirtyFlags & 0x200L) != 0L ? getRoot().getContext().getString(titleRes) : null;
        long titleFlags = 0xEL & dirtyFlags;
        if (titleFlags != 0L) {
            // Without a title resource the title shows the empty string
            if (!hasTitleRes) {
                titleText = title.getResources().getString(R.string.empty);
            }
        } else {
            titleText = null;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Listeners are installed only on a full refresh, which the constructor's
            // invalidateAll triggers; the callback objects are created once and never replaced.
            rootLayout.setOnClickListener(clickCallback);
            // No inverse listener is passed, so the checked state reaches the view model only
            // through onToggleChanged.
            CompoundButtonBindingAdapter.setListeners(toggle, checkedCallback, null);
        }
        if (titleFlags != 0L) {
            BindingAdapters.setVisible(icon, iconVisible);
            BindingAdapters.setImageRes(icon, iconRes);
            toggle.setVisibility(toggleVisibility);
            // The adapter calls setChecked only when the state differs. When it does, the attached
            // listener fires, and onToggleChanged passes that value back to setDownloadImages.
            CompoundButtonBindingAdapter.setChecked(toggle, checked);
            TextViewBindingAdapter.setText(title, titleText);
            subtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            BindingAdapters.setImageTint(icon, iconTint, false);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            TextViewBindingAdapter.setText(subtitle, subtitleText);
        }
    }

    private SettingsSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives one observable slot plus the icon, switch, title and subtitle from
        // indices 1, 4, 2 and 3.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (SwitchCompat) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        icon.setTag(null);
        toggle.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are handed to the callbacks, though the handlers here do not read them.
        clickCallback = new ClickCallback(this, 1);
        checkedCallback = new BindingCheckedListener(this, 2);
        // This must come after the callbacks are created, because the full-refresh pass attaches
        // them to the views.
        invalidateAll();
    }
}

/*
 * Holds an icon view and a label view, set once by the protected constructor. It also has
 * protected slots for a DropdownOptionListener callback, a boxed selection flag that may be null,
 * and the settings view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

import app.util.DarkModeChecker.DropdownOptionListener;

public abstract class SettingsBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    protected DropdownOptionListener mCallback;
    protected Boolean mIsSelected;
    protected SettingsViewModel mViewModel;

    protected SettingsBinding(Object component, View root, int fieldCount
            , android.widget.ImageView icon, android.widget.TextView label
    ) {
        super(component, root, fieldCount);
        this.icon = icon;
        this.label = label;
    }

}

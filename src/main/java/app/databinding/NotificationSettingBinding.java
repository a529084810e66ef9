/*
 * Binds a single notification setting row: the SwitchCompat toggle is a fixed final reference, and
 * a subclass uses the nullable setting and settings view model to drive it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;
import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsViewModel;

public abstract class NotificationSettingBinding extends ViewDataBinding {
    @Nullable
    protected NotificationSetting setting;

    @NonNull
    public final SwitchCompat toggle;

    @Nullable
    protected NotificationSettingsViewModel viewModel;

    protected NotificationSettingBinding(Object obj, View view, int i, SwitchCompat switchCompat) {
        super(obj, view, i);
        this.toggle = switchCompat;
    }
}

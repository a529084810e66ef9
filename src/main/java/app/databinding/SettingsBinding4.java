/*
 * Abstract binding for a settings row with an icon, a SwitchCompat toggle, a title and a subtitle.
 * It carries the settings view model and a config module for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

public abstract class SettingsBinding4 extends ViewDataBinding {
  public final ImageView icon;

  public final SwitchCompat toggle;

  public final TextView title;

  public final TextView subtitle;

  protected SettingsViewModel viewModel;

  /**
   * Neither variable has a setter in this class, so only subclasses assign them.
   */
  protected ConfigModule config;

  protected SettingsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SwitchCompat toggle, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toggle = toggle;
    this.title = title;
    this.subtitle = subtitle;
  }
}

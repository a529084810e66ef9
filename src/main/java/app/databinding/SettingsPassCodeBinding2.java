package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import events.EventHandler;

import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_settings.SettingsPassCodeViewModel;

public abstract class SettingsPassCodeBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutRow;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final View divider;

  @Bindable
  protected EventHandler mToggleState;

  @Bindable
  protected SettingsPassCodeViewModel viewModel;

  protected SettingsPassCodeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layout, RelativeLayout layoutRow, CardView card,
      LinearLayout layoutBottom, SwitchCompat switchOne, SwitchCompat switchTwo, View divider) {
    // switchOne and switchTwo share a type, as do layout and layoutBottom, so their argument order
    // decides which view each field holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.layoutRow = layoutRow;
    this.card = card;
    this.layoutBottom = layoutBottom;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.divider = divider;
  }

  /**
   * Only the toggle handler has a setter here; mViewModel is left to subclasses.
   */
  public abstract void setPasscodeItem(@Nullable EventHandler toggleState);
}

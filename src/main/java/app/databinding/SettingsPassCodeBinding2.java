/*
 * Data-binding base for the passcode settings card. It holds final references to its icon,
 * layouts, card, two switches and a header view, assigned once in the constructor. It also has two
 * bindable variables, an event handler and a settings view model. Only the event handler has a
 * setter here, and it is abstract, left for a concrete subclass. Neither variable has a getter in
 * this class.
 */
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
  public final LinearLayout editPasscodeButton;

  @NonNull
  public final RelativeLayout passcodeContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SwitchCompat passcodeSwitch;

  @NonNull
  public final SwitchCompat switchBiometric;

  @NonNull
  public final View switchHeader;

  /**
   * Typed as a generic EventHandler rather than a specific model, so the layout sees only what
   * that type exposes.
   */
  @Bindable
  protected EventHandler passcodeItem;

  /**
   * No setter for viewModel is declared in this class, unlike passcodeItem.
   */
  @Bindable
  protected SettingsPassCodeViewModel viewModel;

  protected SettingsPassCodeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout editPasscodeButton, RelativeLayout passcodeContainer, CardView card,
      LinearLayout layoutBottom, SwitchCompat passcodeSwitch, SwitchCompat switchBiometric, View switchHeader) {
    // passcodeSwitch and switchBiometric share a type, as do editPasscodeButton and layoutBottom, so their argument order
    // decides which view each field holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.editPasscodeButton = editPasscodeButton;
    this.passcodeContainer = passcodeContainer;
    this.card = card;
    this.layoutBottom = layoutBottom;
    this.passcodeSwitch = passcodeSwitch;
    this.switchBiometric = switchBiometric;
    this.switchHeader = switchHeader;
  }

  /**
   * Abstract: the concrete binding decides how passcodeItem is stored and which views react to it.
   */
  public abstract void setPasscodeItem(@Nullable EventHandler passcodeItem);
}

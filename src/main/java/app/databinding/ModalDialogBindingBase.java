package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

/**
 * The type Modal dialog binding base.
 */
public abstract class ModalDialogBindingBase extends ViewDataBinding {
  /**
   * The Primary button.
   */
  @NonNull
  public final MaterialButton primaryButton;

  /**
   * The Secondary button.
   */
  @NonNull
  public final Button secondaryButton;

  /**
   * The Title view.
   */
  @NonNull
  public final TextView titleView;

  /**
   * The Message view.
   */
  @NonNull
  public final TextView messageView;

  /**
   * The Action.
   */
  @Bindable
  protected ModalDialogConfig mAction;

  /**
   * The View model.
   */
  @Bindable
  protected ModalDialogViewModel viewModel;

  /**
   * Instantiates a new Modal dialog binding base.
   *
   * @param _bindingComponent the bindingComponent
   * @param _root             the root
   * @param _localFieldCount  the localFieldCount
   * @param primaryButton     the primaryButton
   * @param secondaryButton   the secondaryButton
   * @param titleView         the titleView
   * @param messageView       the messageView
   */
  protected ModalDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, Button secondaryButton, TextView titleView,
      TextView messageView) {
    // primaryButton is a MaterialButton and secondaryButton a plain Button. titleView and
    // messageView are both TextView, so their order is not checked by the compiler.
    super(_bindingComponent, _root, _localFieldCount);
    // Only setAction is declared; mViewModel has no setter in this class.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  /**
   * Sets action.
   *
   * @param action the action
   */
  public abstract void setConfig(@Nullable ModalDialogConfig action);
}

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
  public final MaterialButton firstButton;

  /**
   * The Secondary button.
   */
  @NonNull
  public final Button secondButton;

  /**
   * The Title view.
   */
  @NonNull
  public final TextView bodyText;

  /**
   * The Message view.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The Action.
   */
  @Bindable
  protected ModalDialogConfig config;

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
   * @param firstButton     the firstButton
   * @param secondButton   the secondButton
   * @param bodyText         the bodyText
   * @param titleText       the titleText
   */
  protected ModalDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, Button secondButton, TextView bodyText,
      TextView titleText) {
    // firstButton is a MaterialButton and secondButton a plain Button. bodyText and
    // titleText are both TextView, so their order is not checked by the compiler.
    super(_bindingComponent, _root, _localFieldCount);
    // Only setAction is declared; mViewModel has no setter in this class.
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  /**
   * Sets action.
   *
   * @param action the action
   */
  public abstract void setConfig(@Nullable ModalDialogConfig action);
}

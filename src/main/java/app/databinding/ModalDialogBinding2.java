package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

/**
 * Binding for the modal dialog: up to three buttons, an optional text input, icon, close icon, and
 * title, message and footer texts.
 */
public abstract class ModalDialogBinding2 extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final CardView card;

  public final TextInputEditText input;

  public final ImageView icon;

  public final LinearLayout buttonRow;

  public final LinearLayout contentLayout;

  public final ImageView closeIcon;

  public final RelativeLayout container;

  public final TextInputLayout inputLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView footerText;

  /**
   * Holds the dialog configuration the layout reads. It is set through setDialogContent.
   */
  protected ModalDialogConfig mDialogContent;

  protected ModalDialogViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields. Swapping two arguments of the same type would
   * compile but bind the wrong view.
   */
  protected ModalDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, CardView card,
      TextInputEditText input, ImageView icon, LinearLayout buttonRow, LinearLayout contentLayout,
      ImageView closeIcon, RelativeLayout container, TextInputLayout inputLayout, TextView titleText,
      TextView messageText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.card = card;
    this.input = input;
    this.icon = icon;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.container = container;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  public abstract void setDialogContent(ModalDialogConfig dialogContent);
}

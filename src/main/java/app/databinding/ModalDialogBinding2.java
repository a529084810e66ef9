/*
 * Abstract binding for a modal dialog card with three buttons, an icon, a header image in its
 * container, a text input in its layout, and three text views. It also holds the dialog config and
 * view model. The constructor stores every view by position. setDialogContent is the one abstract
 * setter, and it covers only the config, so the view model field has no setter declared here.
 */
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

public abstract class ModalDialogBinding2 extends ViewDataBinding {
  public final Button modalFirstButton;

  public final Button modalSecondButton;

  public final Button modalThirdButton;

  public final CardView modalDialogCard;

  public final TextInputEditText modalBodyTextInput;

  public final ImageView modalIcon;

  public final LinearLayout buttonRow;

  public final LinearLayout modalMessageContainer;

  public final ImageView modalMessageHeaderImage;

  public final RelativeLayout modalMessageHeaderImageContainer;

  public final TextInputLayout modalMessageInputHolder;

  public final TextView modalMessageFooter;

  public final TextView modalMessageTitle;

  public final TextView modalMessageSubTitle;

  /**
   * Config object supplied through setDialogContent.
   */
  protected ModalDialogConfig dialogContent;

  protected ModalDialogViewModel viewModel;

  /**
   * Views are assigned strictly by position, so callers must pass them in field order. For
   * example, the twelfth view becomes modalMessageFooter, the thirteenth modalMessageTitle and the
   * fourteenth modalMessageSubTitle.
   */
  protected ModalDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, CardView card,
      TextInputEditText input, ImageView icon, LinearLayout buttonRow, LinearLayout contentLayout,
      ImageView closeIcon, RelativeLayout container, TextInputLayout inputLayout, TextView titleText,
      TextView messageText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalFirstButton = firstButton;
    this.modalSecondButton = secondButton;
    this.modalThirdButton = thirdButton;
    this.modalDialogCard = card;
    this.modalBodyTextInput = input;
    this.modalIcon = icon;
    this.buttonRow = buttonRow;
    this.modalMessageContainer = contentLayout;
    this.modalMessageHeaderImage = closeIcon;
    this.modalMessageHeaderImageContainer = container;
    this.modalMessageInputHolder = inputLayout;
    this.modalMessageFooter = titleText;
    this.modalMessageTitle = messageText;
    this.modalMessageSubTitle = footerText;
  }

  /**
   * Abstract, so each concrete binding decides how the config reaches the views.
   */
  public abstract void setDialogContent(ModalDialogConfig dialogContent);
}

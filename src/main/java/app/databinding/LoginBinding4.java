/*
 * Binds the login screen. Its views are primary, secondary and back buttons, username and password
 * fields of type EditTextBackEvent, a form container, a logo, an info icon, a footer, a progress
 * bar, a CardView and the root container. The constructor stores each view it receives, and the
 * view model arrives through the abstract setViewModel implemented by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;
import com.velsazo.mijnstucommapp.ui.views.EditTextBackEvent;

public abstract class LoginBinding4 extends ViewDataBinding {

  public final ImageButton backButton;
  public final CardView loginCardInput;
  public final RelativeLayout container;
  public final LinearLayout footer;
  public final LinearLayout formContainer;
  public final ImageView infoIcon;
  public final ImageView logo;
  public final Button primaryButton;
  public final ProgressBar progressBar;
  public final EditTextBackEvent passwordField;
  public final Button secondaryButton;
  public final EditTextBackEvent usernameField;
  protected LoginViewModel viewModel;

  protected LoginBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageButton backButton,
      EditTextBackEvent usernameInput, EditTextBackEvent passwordInput, LinearLayout formContainer,
      ImageView logo, ImageView infoIcon, LinearLayout footer, ProgressBar progressBar,
      CardView card, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.backButton = backButton;
    // usernameInput and passwordInput become usernameField and passwordField, and card becomes
    // loginCardInput. The twelve view arguments must come in exactly this order, because several
    // pairs share a type (two Buttons, two EditTextBackEvents, two ImageViews, two LinearLayouts)
    // and a swap would still compile.
    this.usernameField = usernameInput;
    this.passwordField = passwordInput;
    this.formContainer = formContainer;
    this.logo = logo;
    this.infoIcon = infoIcon;
    this.footer = footer;
    this.progressBar = progressBar;
    this.loginCardInput = card;
    this.container = container;
  }

  public abstract void setViewModel(LoginViewModel ViewModel);
}

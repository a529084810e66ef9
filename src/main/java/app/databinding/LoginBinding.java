/*
 * Holds the views of a login screen and a view model for a concrete binding to fill in. The
 * constructor takes each view from the subclass and keeps it in a public final field, so callers
 * reach the form controls, guidelines, progress bar and texts directly. setViewModel is abstract,
 * so storing the model and refreshing the views from it is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
  public final Button loginButton;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final RelativeLayout llActivityFormCardview;

  public final CardView loginCard;

  public final ProgressBar progressBar;

  public final ConstraintLayout loginForm;

  public final ScrollView scrollView;

  public final TextInputEditText emailField;

  public final TextInputEditText passwordField;

  public final TextInputEditText usernameField;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout usernameLayout;

  public final TextView titleText;

  public final TextView errorText;

  public final TextView termsText;

  /**
   * Starts as null, and nothing in this class assigns it.
   */
  protected LoginViewModel viewModel;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Guideline guidelineTop, Guideline guidelineBottom,
      RelativeLayout rootLayout, CardView loginCard, ProgressBar progressBar,
      ConstraintLayout contentLayout, ScrollView scrollView, TextInputEditText emailField,
      TextInputEditText passwordField, TextInputEditText usernameField,
      TextInputLayout emailLayout, TextInputLayout passwordLayout,
      TextInputLayout usernameLayout, TextView titleText, TextView errorText, TextView termsText) {
    // The local field count is passed on unchanged and tells the base class how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    // The rootLayout argument is kept as llActivityFormCardview, so the parameter and field names
    // differ here.
    this.llActivityFormCardview = rootLayout;
    this.loginCard = loginCard;
    this.progressBar = progressBar;
    // In the same way, contentLayout is stored as loginForm.
    this.loginForm = contentLayout;
    this.scrollView = scrollView;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.usernameField = usernameField;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.usernameLayout = usernameLayout;
    this.titleText = titleText;
    this.errorText = errorText;
    this.termsText = termsText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}

/*
 * Base binding for the login screen. It holds the login and register buttons, the password toggle,
 * the card, two back-aware inputs, the logo and hint icons, a progress bar and an SSO layout.
 * Subclasses supply the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;
import com.velsazo.mijnstucommapp.ui.views.EditTextBackEvent;

public abstract class LoginBinding6 extends ViewDataBinding {

    public final Button loginButton;

    public final Button registerButton;

    public final ImageButton togglePasswordButton;

    public final CardView cardView;

    public final EditTextBackEvent emailInput;

    public final EditTextBackEvent passwordInput;

    public final ImageView logoView;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final RelativeLayout rlLoginSso;

    /**
     * Protected and without a getter, so only subclasses read or bind it.
     */
    protected LoginViewModel viewModel;

    protected LoginBinding6(Object bindingComponent, View root, int localFieldCount, Button loginButton, Button registerButton, ImageButton togglePasswordButton, CardView cardView, EditTextBackEvent emailInput, EditTextBackEvent passwordInput, ImageView logoView, ImageView hintIcon, ProgressBar progressBar, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.togglePasswordButton = togglePasswordButton;
        this.cardView = cardView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logoView = logoView;
        // The hintIcon argument becomes iconView, and container becomes rlLoginSso. Parameter
        // names differ from the field names, so the argument order decides which view each field
        // holds.
        this.iconView = hintIcon;
        this.progressBar = progressBar;
        this.rlLoginSso = container;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

}

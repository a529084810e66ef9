/*
 * Holds direct references to the views of a login screen (two action buttons, a back button, two
 * back-event text fields, logo, help icon, form container, progress bar, card and root layout) so
 * callers reach them without view lookups. Every reference is final and is assigned once in the
 * constructor. A concrete subclass must implement setViewModel, and the protected viewModel field
 * is left for it to hold the model.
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

public abstract class LoginBinding2 extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton backButton;
    public final EditTextBackEvent emailField;
    public final EditTextBackEvent passwordField;
    public final ImageView logo;
    public final ImageView helpIcon;
    public final LinearLayout formContainer;
    public final ProgressBar progressBar;
    public final CardView loginCardExternal;
    public final RelativeLayout rootLayout;
    /**
     * Starts null, because the constructor takes no view model; only subclasses can see or assign
     * it.
     */
    protected LoginViewModel viewModel;

    protected LoginBinding2(Object bindingComponent, View root, int localFieldCount,
        Button primaryButton, Button secondaryButton, ImageButton backButton,
        EditTextBackEvent usernameInput, EditTextBackEvent passwordInput, ImageView logo,
        ImageView helpIcon, LinearLayout formContainer, ProgressBar progressBar, CardView card,
        RelativeLayout rootLayout) {
        // Hands the binding component, the inflated root view and the count of observable local
        // fields to ViewDataBinding. Java requires this call before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.backButton = backButton;
        this.passwordField = usernameInput;
        this.emailField = passwordInput;
        this.logo = logo;
        this.helpIcon = helpIcon;
        this.formContainer = formContainer;
        this.progressBar = progressBar;
        this.loginCardExternal = card;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract, so a concrete subclass must implement it; nothing in this class assigns viewModel.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}

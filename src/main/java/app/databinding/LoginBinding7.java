/*
 * Collects the views of the login screen as final fields set once by the protected constructor.
 * Besides plain views and a spinner, it holds four nested bindings for included sections, typed
 * LoginBinding4, LoginBinding, LoginBinding2 and LoginBinding6. The view model slot is protected
 * and has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;

public abstract class LoginBinding7 extends ViewDataBinding {

    public final android.widget.RelativeLayout activityLoginContainer;
    public final android.widget.Button loginButton;
    public final android.widget.ImageView logo;
    public final android.widget.LinearLayout formLayout;
    public final com.velsazo.mijnstucommapp.ui.views.LoginBackgroundSliderView backgroundSlider;
    public final LoginBinding4 loginCardView;
    public final LoginBinding loginDemo;
    public final LoginBinding2 loginParent;
    public final LoginBinding6 loginSso;
    public final android.widget.RelativeLayout container;
    public final Spinner spinner;
    protected LoginViewModel viewModel;

    protected LoginBinding7(Object component, View rootView, int fieldCount
            , android.widget.RelativeLayout root, android.widget.Button loginButton, android.widget.ImageView logo, android.widget.LinearLayout formLayout, com.velsazo.mijnstucommapp.ui.views.LoginBackgroundSliderView backgroundSlider, LoginBinding4 headerInclude, LoginBinding headerInclude2, LoginBinding2 formInclude, LoginBinding6 socialInclude, android.widget.RelativeLayout container, Spinner spinner
    ) {
        // rootView is the binding's own root and goes to the base class. It is separate from the
        // root RelativeLayout argument.
        super(component, rootView, fieldCount);
        // Parameter names differ from field names. root becomes activityLoginContainer,
        // headerInclude becomes loginCardView, headerInclude2 becomes loginDemo, formInclude
        // becomes loginParent and socialInclude becomes loginSso, so trace a view by its field
        // name.
        this.activityLoginContainer = root;
        this.loginButton = loginButton;
        this.logo = logo;
        this.formLayout = formLayout;
        this.backgroundSlider = backgroundSlider;
        this.loginCardView = headerInclude;
        this.loginDemo = headerInclude2;
        this.loginParent = formInclude;
        this.loginSso = socialInclude;
        this.container = container;
        this.spinner = spinner;
    }

}

/*
 * Declares the splash screen binding: two ImageViews and two RelativeLayouts exposed as public
 * final fields, plus a protected SplashScreenViewModel that the subclass assigns. The constructor
 * only forwards the setup to ViewDataBinding and stores the four views in the order received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenViewModel;

public abstract class SplashScreenBinding extends ViewDataBinding {
    protected SplashScreenViewModel mViewModel;

    // ImageView
    public final ImageView logo;
    // ImageView
    public final ImageView watermark;
    // RelativeLayout
    public final RelativeLayout container;
    // RelativeLayout
    public final RelativeLayout overlay;

    protected SplashScreenBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView logo
        , ImageView watermark
        , RelativeLayout container
        , RelativeLayout overlay
        ) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.watermark = watermark;
        this.container = container;
        this.overlay = overlay;
    }

}

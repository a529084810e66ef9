/*
 * Keeps final references to an image view and a label view, filled once through the protected
 * constructor, plus a protected view model slot that only subclasses can set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class DashboardBinding2 extends ViewDataBinding {

    public final android.widget.ImageView image;
    public final android.widget.TextView label;
    protected DashboardViewModel viewModel;

    protected DashboardBinding2(Object component, View root, int fieldCount
            , android.widget.ImageView image, android.widget.TextView label
    ) {
        super(component, root, fieldCount);
        this.image = image;
        this.label = label;
    }

}

/*
 * Keeps the registration screen's header, progress bar, container, header-aware recycler view and
 * swipe-refresh layout in final fields set by the protected constructor. A protected view model
 * slot has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class RegistrationBinding extends ViewDataBinding {

    public final CustomHeader header;
    public final ProgressBar pbRegistration;
    public final android.widget.RelativeLayout container;
    public final RecyclerViewWithTransparentHeader recycler;
    public final SwipeRefreshLayout refresh;
    protected RegistrationViewModel mViewModel;

    protected RegistrationBinding(Object component, View root, int fieldCount
            , CustomHeader header, ProgressBar progressBar, android.widget.RelativeLayout container, RecyclerViewWithTransparentHeader recycler, SwipeRefreshLayout refresh
    ) {
        super(component, root, fieldCount);
        this.header = header;
        // The progressBar argument is stored as pbRegistration. This is the only field whose name
        // differs from its parameter.
        this.pbRegistration = progressBar;
        this.container = container;
        this.recycler = recycler;
        this.refresh = refresh;
    }

}

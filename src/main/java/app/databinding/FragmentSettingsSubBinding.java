/*
 * Holds the settings screen's views and its view model for a subclass that maps the layout and
 * binds it; the subclass passes the views in and they are stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Base of the binding of settings_fragment: the header, the scrolling list of settings sections
 * and the space under the header.
 */
public abstract class FragmentSettingsSubBinding extends ViewDataBinding {
    public final CustomHeader header;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final View scrollViewSpace;

    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass may register.
     */
    protected FragmentSettingsSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomHeader header, NestedScrollViewWithTransparentHeader scrollView, RelativeLayout container,
        RecyclerView recyclerView, View scrollViewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.scrollView = scrollView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.scrollViewSpace = scrollViewSpace;
    }

    /**
     * Each concrete subclass supplies this; it is the only typed setter for the view model here.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}

/*
 * Binds the dashboard news list layout, made of a placeholder card binding and a RecyclerView, to
 * a DashboardViewModel. Callers create it through inflate, which resolves the layout resource and
 * returns an instance of this type, then supply the view model through the abstract setViewModel
 * that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class DashboardNewsRecyclerBinding extends ViewDataBinding {

    protected DashboardViewModel mViewModel;
    public final CardContentBinding placeholderCard;
    public final RecyclerView recyclerView;

    /**
     * cardContent is stored as placeholderCard and newsRecycler as recyclerView; the placeholder
     * is a nested binding, so its own views are reached through its fields.
     */
    protected DashboardNewsRecyclerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardContentBinding cardContent, RecyclerView newsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderCard = cardContent;
        this.recyclerView = newsRecycler;
    }

    /**
     * Uses the default binding component; with _attachToRoot true the inflated view is added to
     * root.
     */
    public static DashboardNewsRecyclerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean _attachToRoot) {
        return inflate(inflater, root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardNewsRecyclerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean _attachToRoot, Object _bindingComponent) {
        // The cast relies on inflateInternal building the binding registered for
        // R.layout.dashboard_news_recycler.
        return (DashboardNewsRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_news_recycler, root, _attachToRoot, _bindingComponent);
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}

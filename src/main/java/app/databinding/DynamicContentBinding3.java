/*
 * Gives typed access to the views of a dynamic content screen: a header, a dropdown card, an
 * image, a scroll view and a recycler view with transparent headers, a progress bar and a
 * swipe-to-refresh container. It also holds the content and view model that a concrete subclass
 * binds. Only setContent is declared abstract here, and nothing in this class assigns the two
 * protected fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicContentBinding3 extends ViewDataBinding {

    public final com.velsazo.mijnstucommapp.ui.views.CustomHeader header;

    public final com.velsazo.mijnstucommapp.ui.views.DropdownCard dropdownCard;

    public final android.widget.ImageView image;

    public final com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader scrollView;

    public final android.widget.ProgressBar pbDynamicContent;

    public final com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    protected com.velsazo.mijnstucommapp.models.content.DynamicContent dynamicContent;

    protected com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel viewModel;

    /**
     * The progressBar argument is stored in pbDynamicContent; all seven views are final and set
     * once, in the order the arguments arrive.
     */
    protected DynamicContentBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.velsazo.mijnstucommapp.ui.views.CustomHeader header
        , com.velsazo.mijnstucommapp.ui.views.DropdownCard dropdownCard
        , android.widget.ImageView image
        , com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader scrollView
        , android.widget.ProgressBar progressBar
        , com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.dropdownCard = dropdownCard;
        this.image = image;
        this.scrollView = scrollView;
        this.pbDynamicContent = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The only binding entry point declared here; this class has no abstract setter for the view
     * model.
     */
    public abstract void setContent(com.velsazo.mijnstucommapp.models.content.DynamicContent dynamicContent);

}

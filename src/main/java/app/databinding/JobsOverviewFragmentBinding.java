/*
 * Collects the views of the jobs overview screen: the header, scroll view and pull-to-refresh
 * layout, a loading container, and an empty state with image and text. It also holds a placeholder
 * card binding and two RecyclerViews for the regular and featured lists. A subclass passes every
 * view into the protected constructor, after the base ViewDataBinding receives the binding
 * component, root and local field count. The view model field starts null and is left for the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class JobsOverviewFragmentBinding extends ViewDataBinding {

    protected JobsOverviewViewModel viewModel;
    public final CardView card;
    public final LinearLayoutCompat listContainer;
    public final CustomHeader header;
    public final ImageView emptyImage;
    public final LinearLayout loadingContainer;
    public final LinearLayout headingView;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final TextView emptyText;
    public final RelativeLayout placeholderLayout;
    /**
     * A nested binding, not a View, so the placeholder card's own views are reached through its
     * fields.
     */
    public final PlaceholderCardBinding placeholder;
    public final RecyclerView jobsList;
    public final RecyclerView featuredList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The featuredJobsRecycler is typed as a plain View, so any view type in the layout fits.
     */
    public final View featuredJobsRecycler;

    /**
     * Parameter names match the fields and each argument is stored unchanged, so the order a
     * subclass passes views in decides which view each field holds.
     */
    protected JobsOverviewFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView card, LinearLayoutCompat listContainer,
            CustomHeader header, ImageView emptyImage, LinearLayout loadingContainer,
            LinearLayout headingView, NestedScrollViewWithTransparentHeader scrollView,
            TextView emptyText, RelativeLayout placeholderLayout,
            PlaceholderCardBinding placeholder, RecyclerView jobsList,
            RecyclerView featuredList, SwipeRefreshLayout refreshLayout, View featuredJobsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.listContainer = listContainer;
        this.header = header;
        this.emptyImage = emptyImage;
        this.loadingContainer = loadingContainer;
        this.headingView = headingView;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.placeholderLayout = placeholderLayout;
        this.placeholder = placeholder;
        this.jobsList = jobsList;
        this.featuredList = featuredList;
        this.refreshLayout = refreshLayout;
        this.featuredJobsRecycler = featuredJobsRecycler;
    }
}

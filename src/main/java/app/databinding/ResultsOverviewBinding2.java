/*
 * Exposes the views of a results overview screen as final fields: a header, a search input, a
 * scroll view, a progress bar, cards, a tab layout, a swipe-to-refresh layout, and an included
 * search card layout held as its own SearchCardBinding. All of them are passed in once through the
 * constructor, which first hands the root view and the observable-field count to ViewDataBinding.
 * Several fields are named differently from their parameters, so the order of the constructor's
 * arguments decides which field each one fills.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class ResultsOverviewBinding2 extends ViewDataBinding {

    public final CustomHeader header;
    public final EditText searchInput;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar pbResultsOverview;
    public final CardView resultCard;
    public final LinearLayoutCompat container;
    /**
     * A nested binding, not a view. The included layout's views are reached through this object,
     * which has the same type that TimetableOverviewBinding holds as includedLayout.
     */
    public final SearchCardBinding resultsPlaceholder;
    /**
     * Declared together but filled from separate arguments: firstCard comes from the firstCard
     * parameter and searchCard from the parameter named secondCard.
     */
    public final CardView firstCard, searchCard;
    public final RelativeLayout resultsContainer;
    public final SwipeRefreshLayout srlResultsOverview;
    public final TabLayout tabLayout;
    /**
     * No setter is declared here, so it stays null unless a subclass assigns it.
     */
    protected ResultsOverviewViewModel viewModel;

    protected ResultsOverviewBinding2(Object bindingComponent, View root, int localFieldCount,
        CustomHeader header, EditText searchInput, NestedScrollViewWithTransparentHeader scrollView,
        ProgressBar progressBar, CardView card, LinearLayoutCompat container,
        SearchCardBinding includedLayout, CardView firstCard, CardView secondCard,
        RelativeLayout resultsContainer, SwipeRefreshLayout swipeRefresh, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.searchInput = searchInput;
        this.scrollView = scrollView;
        this.pbResultsOverview = progressBar;
        this.resultCard = card;
        this.container = container;
        this.resultsPlaceholder = includedLayout;
        this.firstCard = firstCard;
        this.searchCard = secondCard;
        this.resultsContainer = resultsContainer;
        this.srlResultsOverview = swipeRefresh;
        this.tabLayout = tabs;
    }
}

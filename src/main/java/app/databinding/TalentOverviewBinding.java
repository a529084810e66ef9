/*
 * Holds the views of the talent overview screen (header and no-matches cards, header image, scroll
 * view, recycler view, swipe-refresh layout, spacer and empty text) along with a view model field
 * a subclass fills. The constructor hands the component, root and local field count to the
 * superclass before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TalentOverviewBinding extends ViewDataBinding {
  public final CardView headerCard;

  public final CardView noMatchesCard;

  public final ImageView headerImage;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final RecyclerView recyclerView;

  /**
   * Public and final like every view here: set once in the constructor and never replaced.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final View spacer;

  public final TextView emptyText;

  protected TalentOverviewViewModel viewModel;

  protected TalentOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView headerCard, CardView noMatchesCard,
      ImageView headerImage, NestedScrollViewWithTransparentHeader scrollView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      View spacer, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCard = headerCard;
    this.noMatchesCard = noMatchesCard;
    this.headerImage = headerImage;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.spacer = spacer;
    this.emptyText = emptyText;
  }
}

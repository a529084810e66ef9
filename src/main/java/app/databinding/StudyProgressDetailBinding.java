/*
 * Abstract binding for a study-progress detail screen that holds final references to the header,
 * card, images, texts, scroll, refresh and list views passed in by a concrete subclass, plus a
 * view model slot. It adds no behaviour: the constructor only passes the base arguments on and
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class StudyProgressDetailBinding extends ViewDataBinding {
  public final CustomHeader header;

  public final CardView cardView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final LinearLayout contentLayout;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final ProgressBar pbStudyProgressDetail;

  /**
   * A binding of an included layout rather than a plain view, so its own views are reached through
   * it.
   */
  public final SearchCardBinding includedState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * No setter or getter is declared here, so only subclasses and classes in this package can write
   * it.
   */
  protected StudyProgressDetailViewModel viewModel;

  protected StudyProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, CardView cardView, ImageView firstImage, ImageView secondImage,
      LinearLayout contentLayout, NestedScrollViewWithTransparentHeader scrollView,
      ProgressBar progressBar, SearchCardBinding includedState, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView firstText, TextView secondText,
      TextView thirdText) {
    // The base constructor must run first; each view field is then assigned once and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    // The constructor's progressBar argument is stored under this name.
    this.pbStudyProgressDetail = progressBar;
    this.includedState = includedState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}

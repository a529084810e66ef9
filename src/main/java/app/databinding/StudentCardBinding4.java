/*
 * Holds the student card views. These are a header, a tab strip inside a tab container, a card
 * with a content frame, a nested scroll view, a program list with a page indicator, a progress
 * bar, a divider and a swipe-to-refresh container. The constructor stores each view it receives,
 * and the view model field is left for a subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardPageIndicator;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class StudentCardBinding4 extends ViewDataBinding {

  public final CardView card;
  public final FrameLayout contentFrame;
  public final CustomHeader header;
  public final RecyclerView programRecyclerView;
  public final ProgressBar progressBar;
  public final StudentCardPageIndicator programIndexIndicator;
  public final NestedScrollViewWithTransparentHeader rootLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final TabLayout menuTabs;
  public final LinearLayout tabContainer;
  public final View divider;
  protected StudentCardViewModel viewModel;

  protected StudentCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, LinearLayout tabContainer, CardView card, FrameLayout contentFrame,
      NestedScrollViewWithTransparentHeader scrollView, ProgressBar progressBar,
      StudentCardPageIndicator pageIndicator, RecyclerView list, SwipeRefreshLayout swipeRefresh,
      TabLayout tabs, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabContainer = tabContainer;
    this.card = card;
    this.contentFrame = contentFrame;
    // Several parameters are stored under different names: scrollView becomes rootLayout,
    // pageIndicator becomes programIndexIndicator, list becomes programRecyclerView and tabs
    // becomes menuTabs. Matching by parameter name will not find these fields, and the two layouts
    // of the same kind must not be swapped.
    this.rootLayout = scrollView;
    this.progressBar = progressBar;
    this.programIndexIndicator = pageIndicator;
    this.programRecyclerView = list;
    this.swipeRefresh = swipeRefresh;
    this.menuTabs = tabs;
    this.divider = divider;
  }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.calendar_manager.CalendarMonthView;
import com.velsazo.mijnstucommapp.ui.views.AccurateSwipeToRefreshLayout;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import com.velsazo.mijnstucommapp.ui.views.calendar_manager.WrapContentViewPager;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract binding for a timetable overview screen that holds final references to its layout's
 * views. These are a refresh container, a header, a return-button card, an expandable section,
 * frame and linear layouts, a month calendar view, a scroll view, a progress bar, two relative
 * layouts, a list, two plain views and a view pager. The constructor runs the base constructor,
 * then stores each argument in the matching field. The view model slot is left for a subclass to
 * fill, and no methods are declared.
 */
public abstract class TimetableOverviewBinding2 extends ViewDataBinding {
  public final AccurateSwipeToRefreshLayout refreshLayout;

  public final CustomHeader header;

  public final CardView cvTimetableReturnButton;

  /**
   * ExpandableLayout comes from the third-party expandablelayout library imported above, not from
   * the Android platform.
   */
  public final ExpandableLayout expandableLayout;

  public final FrameLayout frameLayout;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final CalendarMonthView calendarMonthView;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final ProgressBar pbTimetableOverviewFragment;

  public final RelativeLayout firstRelativeLayout;

  public final RelativeLayout secondRelativeLayout;

  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only base View calls are available on it without a cast.
   */
  public final View firstView;

  public final View secondView;

  public final WrapContentViewPager viewPager;

  /**
   * Protected with no getter or setter here, so only subclasses and classes in this package can
   * reach it.
   */
  protected TimetableOverviewViewModel viewModel;

  protected TimetableOverviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AccurateSwipeToRefreshLayout refreshLayout, CustomHeader header, CardView cvTimetableReturnButton,
      ExpandableLayout expandableLayout, FrameLayout frameLayout, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, CalendarMonthView calendarMonthView,
      NestedScrollViewWithTransparentHeader scrollView, ProgressBar pbTimetableOverviewFragment,
      RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      RecyclerView recyclerView, View firstView, View secondView,
      WrapContentViewPager viewPager) {
    // Java requires this call first; each field is then set exactly once and, being final, never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.header = header;
    this.cvTimetableReturnButton = cvTimetableReturnButton;
    this.expandableLayout = expandableLayout;
    this.frameLayout = frameLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.calendarMonthView = calendarMonthView;
    this.scrollView = scrollView;
    this.pbTimetableOverviewFragment = pbTimetableOverviewFragment;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.recyclerView = recyclerView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.viewPager = viewPager;
  }
}

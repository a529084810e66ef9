/*
 * Declares the abstract binding for the timetable detail screen. It holds final references to its
 * views, handed in once through the constructor, plus a protected TimetableDetailViewModel slot
 * for a subclass to fill and bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TimetableDetailBinding extends ViewDataBinding {
  public final Button button;

  public final DashDividerLine dashDivider;

  public final ImageView image;

  public final RecyclerView lessonList;

  public final RecyclerView eventList;

  public final RelativeLayout container;

  public final CardView cardTop;

  public final CustomHeader header;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final ImageView icon;

  public final TextView title;

  public final LinearLayout contentLayout;

  public final View divider;

  /**
   * Protected so the concrete binding can store the view model and read it while binding.
   */
  protected TimetableDetailViewModel viewModel;

  /**
   * Subclasses pass in the views they found in the layout, together with the number of observable
   * fields they will register; every reference is final, so it cannot change afterwards.
   */
  protected TimetableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, DashDividerLine dashDivider, ImageView image, RecyclerView lessonList,
      RecyclerView eventList, RelativeLayout container, CardView cardTop, CustomHeader header,
      NestedScrollViewWithTransparentHeader scrollView, CardView cardFirst, CardView cardSecond,
      ImageView icon, TextView title, LinearLayout contentLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dashDivider = dashDivider;
    this.image = image;
    this.lessonList = lessonList;
    this.eventList = eventList;
    this.container = container;
    this.cardTop = cardTop;
    this.header = header;
    this.scrollView = scrollView;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.icon = icon;
    this.title = title;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }
}

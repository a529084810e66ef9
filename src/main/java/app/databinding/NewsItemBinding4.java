/*
 * Data-binding base for a news list row: a container layout with a title and a subtitle, fixed at
 * construction. It also has bindable news and dashboard view model fields, for which this class
 * declares no setter or getter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class NewsItemBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected News mNews;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * title and subtitle are both TextView, so only the argument order decides which field holds
   * which view.
   */
  protected NewsItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}

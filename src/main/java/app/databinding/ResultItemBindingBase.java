package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

/**
 * The type Result item binding base.
 */
public abstract class ResultItemBindingBase extends ViewDataBinding {
  /**
   * The Icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The Title.
   */
  @NonNull
  public final TextView subtitle1;

  /**
   * The Subtitle.
   */
  @NonNull
  public final TextView subtitle2;

  /**
   * The Date.
   */
  @NonNull
  public final TextView tabTitle;

  /**
   * The Status.
   */
  @NonNull
  public final TextView textView;

  /**
   * The View model.
   */
  @Bindable
  protected ResultsOverviewViewModel viewModel;

  /**
   * The Result.
   */
  @Bindable
  protected Result result;

  /**
   * Instantiates a new Result item binding base.
   *
   * @param _bindingComponent the bindingComponent
   * @param _root             the root
   * @param _localFieldCount  the localFieldCount
   * @param icon              the icon
   * @param title             the title
   * @param subtitle          the subtitle
   * @param date              the date
   * @param status            the status
   */
  protected ResultItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView date, TextView status) {
    // title, subtitle, date and status are all TextView, so swapping any two of those arguments
    // compiles but shows the data in the wrong place.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle1 = title;
    this.subtitle2 = subtitle;
    this.tabTitle = date;
    this.textView = status;
  }

  /**
   * Inflate result item binding.
   *
   * @param inflater the inflater
   *
   * @return the result item binding
   */
  @NonNull
  public static ResultItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view is not added anywhere. Layout parameters on
    // the layout's root element are not applied until a caller adds the view to a parent.
    return ViewDataBinding.<ResultItemBindingBase>inflateInternal(inflater, R.layout.result_list_item, null, false, component);
  }

  /**
   * Sets view model.
   *
   * @param viewModel the viewModel
   */
  public abstract void setViewModel(@Nullable ResultsOverviewViewModel viewModel);

  /**
   * Sets result.
   *
   * @param result the result
   */
  public abstract void setResult(@Nullable Result result);

  @Nullable
  public ResultsOverviewViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Result getResult() {
    return result;
  }
}

/*
 * Abstract binding for a subscription search item with an image and a text view, plus three
 * variables a subclass sets: a query string, a flag and a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;

public abstract class TimetableSubscriptionSearchBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  protected String query;

  /**
   * A boxed Boolean, so besides true and false it can also be null while unset.
   */
  protected Boolean flag;

  protected TimetableSubscriptionSearchViewModel viewModel;

  protected TimetableSubscriptionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}

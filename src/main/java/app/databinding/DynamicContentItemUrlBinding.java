/*
 * Abstract binding for a dynamic content list item that shows a URL entry as an image inside a
 * relative layout. The view model, item and list position are supplied through the abstract
 * setters, and the static inflate methods create the binding from
 * R.layout.dynamic_content_item_url.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public abstract class DynamicContentItemUrlBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout rootLayout;

  protected DynamicContentViewModel viewModel;

  protected DynamicContentItem item;

  /**
   * A boxed Integer, so the position stays null until setPosition is called.
   */
  protected Integer position;

  protected DynamicContentItemUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(DynamicContentViewModel viewModel);

  public abstract void setItem(DynamicContentItem item);

  public abstract void setPosition(Integer position);

  public static DynamicContentItemUrlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicContentItemUrlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_content_item_url, root, attachToRoot, component);
  }
}

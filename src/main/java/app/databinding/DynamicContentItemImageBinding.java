/*
 * Binds one image item of the dynamic content screen: a single ImageView, with the item, its
 * position and the screen's view model as binding variables. Instances come from inflate, and a
 * subclass implements the abstract setters that feed those variables into the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public abstract class DynamicContentItemImageBinding extends ViewDataBinding {

  /**
   * Binding variables are object types, so each stays null until assigned, the Boolean and Integer
   * ones included.
   */
  protected DynamicContentItem mItem;
  protected DynamicContentViewModel mViewModel;
  protected Boolean mVisible;
  protected Integer mPosition;
    public final ImageView image;

  protected DynamicContentItemImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Delegates with the default binding component, so callers never have to pass one.
   */
  public static DynamicContentItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot) {
    return inflate(inflater, root, _attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicContentItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot, Object _bindingComponent) {
    // inflateInternal inflates R.layout.dynamic_content_item_image and returns its binding; when
    // _attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (DynamicContentItemImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_content_item_image, root, _attachToRoot, _bindingComponent);
  }

  public abstract void setItem(DynamicContentItem item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(DynamicContentViewModel viewModel);
}

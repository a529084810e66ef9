/*
 * Abstract binding for one walkthrough slide with a title, an image, a container and a
 * description. It holds the walkthrough view model and the slide item, and each has an abstract
 * setter for a subclass. The static inflate methods build it from the
 * fragment_walkthrough_slide_mvvm layout; the shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughViewModel;
import pages.WalkThroughItem;

public abstract class WalkThroughSlideBinding extends ViewDataBinding {
  public final TextView title;

  public final ImageView image;

  public final RelativeLayout container;

  public final TextView description;

  protected WalkThroughViewModel mViewModel;

  /**
   * The slide item whose values a subclass binds into the title, image and description views.
   */
  protected WalkThroughItem mSlide;

  protected WalkThroughSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView image, RelativeLayout container, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.container = container;
    this.description = description;
  }

  public abstract void setViewModel(WalkThroughViewModel viewModel);

  public abstract void setSlide(WalkThroughItem slide);

  public static WalkThroughSlideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the global default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkThroughSlideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast succeeds only when
    // that layout's binding extends this type.
    return (WalkThroughSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walkthrough_slide_mvvm, root, attachToRoot, component);
  }
}

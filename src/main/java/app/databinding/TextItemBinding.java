/*
 * Data-binding base for a dynamic content text row: a container with title and subtitle views,
 * plus bindable position and item variables. The static inflate methods create an instance by
 * inflating the dynamic_content_item_text layout. The setters for position and item are abstract
 * and are provided by the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Boxed Integer rather than int, so the position can be null, matching the nullable setPosition
   * parameter.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected DynamicContentItem mItem;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, parent, which may
    // be null, only affects how layout parameters are built.
    return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.dynamic_content_item_text, parent, attachToParent, component);
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setItem(@Nullable DynamicContentItem item);
}

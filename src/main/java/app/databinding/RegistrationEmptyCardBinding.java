/*
 * Abstract binding for an empty registration card with a card, title, icon and container, bound to
 * the registration view model through setViewModel. The static inflate methods build it from the
 * registration_item_empty_card layout; the shorter one fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

public abstract class RegistrationEmptyCardBinding extends ViewDataBinding {
  public final CardView card;

  public final TextView title;

  public final ImageView icon;

  public final LinearLayout container;

  protected RegistrationViewModel mViewModel;

  protected RegistrationEmptyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView title, ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.icon = icon;
    this.container = container;
  }

  public abstract void setViewModel(RegistrationViewModel viewModel);

  /**
   * Forwards to the four-argument overload with the global default component.
   */
  public static RegistrationEmptyCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationEmptyCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast succeeds only when
    // that layout's binding extends this type.
    return (RegistrationEmptyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_item_empty_card, root, attachToRoot, component);
  }
}

/*
 * Data-binding base for one contact row, with two text views and an icon fixed at construction and
 * a bindable GenericDetailItem held in mContact. The row's content changes only through
 * setContact, which a concrete subclass implements; no getter for mContact is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.GenericDetailItem;

public abstract class ContactItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected GenericDetailItem mContact;

  protected ContactItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  public abstract void setContact(@Nullable GenericDetailItem contact);
}

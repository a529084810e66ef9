/*
 * Holds the views of a search card and eight binding variables that shape it: icon, enabled, hint
 * text and colour, visibility, tint, elevation and checked. Each variable has an abstract setter
 * that a subclass implements; the views are passed to the protected constructor once.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchCardBinding extends ViewDataBinding {

  /**
   * All variables are object types, so each can be null, including the Boolean, Integer and Float
   * ones.
   */
  protected Drawable mIcon;
  protected Boolean mEnabled;
  protected Integer mHintColor;
  protected String mHint;
  protected Integer mVisibility;
  protected Integer mTint;
  protected Float mElevation;
  protected Boolean mChecked;
    public final CardView cardPlaceholder;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView descriptionText;
    public final LinearLayout rootLayout;
    public final View overlaySpacer;

  /**
   * Stored by position under other names: card becomes cardPlaceholder, label titleText, image
   * iconImage, text descriptionText, container rootLayout and divider overlaySpacer.
   */
  protected SearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView label, ImageView image, TextView text, LinearLayout container,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlaceholder = card;
    this.titleText = label;
    this.iconImage = image;
    this.descriptionText = text;
    this.rootLayout = container;
    this.overlaySpacer = divider;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setHintColor(Integer hintColor);

  public abstract void setHint(String hint);

  public abstract void setVisibility(Integer visibility);

  public abstract void setIcon(Drawable icon);

  public abstract void setTint(Integer tint);

  public abstract void setChecked(Boolean checked);

  public abstract void setElevation(Float elevation);
}

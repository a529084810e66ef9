/*
 * Abstract binding for a dynamic content card. It exposes the header, card, image and title views
 * and holds the expanded flag, view model and content item that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public abstract class DynamicContentBinding5 extends ViewDataBinding {
  public final ConstraintLayout header;

  public final CardView card;

  public final ImageView image;

  public final TextView title;

  /**
   * Boxed Boolean that may be null; the concrete subclass unboxes null as false.
   */
  protected Boolean mExpanded;

  protected DynamicContentViewModel mViewModel;

  protected DynamicContent mContent;

  protected DynamicContentBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, CardView card, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.card = card;
    this.image = image;
    this.title = title;
  }
}

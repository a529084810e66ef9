/*
 * Keeps the guideline, icon, title and description views of a what's-new feature item together
 * with the highlight and view model variables that a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight;
import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel;

public abstract class WhatsNewBinding3 extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView descriptionText;

  protected FeatureHighlight highlight;

  protected WhatsNewViewModel viewModel;

  protected WhatsNewBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView image,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    // The constructor parameter image is stored in iconImage.
    this.iconImage = image;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}

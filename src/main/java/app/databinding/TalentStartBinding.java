/*
 * Abstract binding that exposes a single image view and holds the talent start view model for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel;

public abstract class TalentStartBinding extends ViewDataBinding {
  public final ImageView image;

  protected TalentStartViewModel mViewModel;

  /**
   * Stores only the image; the view model field starts out null.
   */
  protected TalentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}

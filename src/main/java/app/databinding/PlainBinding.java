package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The type Plain binding.
 */
public abstract class PlainBinding extends ViewDataBinding {
  /**
   * Instantiates a new Plain binding.
   *
   * @param _bindingComponent the bindingComponent
   * @param _root             the root
   * @param _localFieldCount  the localFieldCount
   */
  protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Holds no view fields or variables, only the root passed to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract base that passes its arguments straight to ViewDataBinding, for a binding that declares
 * no views or variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no views or variables, used only for a layout that needs no data.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
  protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding that exposes a LinearLayout container and an ExpandableLayout view. It declares
 * no bindable variables, so it only keeps view references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ExpandableLayout expandableLayout;

  /**
   * Stores the two views in the order received.
   */
  protected ExpandableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ExpandableLayout expandableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandableLayout = expandableLayout;
  }
}

/*
 * Holds final references to the views of an expandable list layout, among them an
 * ExpandableLayout, a RecyclerView and a transparent-header scroll view. It also holds the
 * ExpandableLayoutBinding of a nested layout. The class is abstract with a protected constructor,
 * so a concrete subclass has to find these objects and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableListBinding extends ViewDataBinding {
  public final View divider;

  public final ExpandableLayout expandableLayout;

  public final RecyclerView recyclerView;

  public final CardView card;

  public final RelativeLayout container;

  public final NestedScrollViewWithTransparentHeader scrollView;

  /**
   * This is a separate binding object, not a view, so the nested layout's own views are reached
   * through it.
   */
  public final ExpandableLayoutBinding includedLayout;

  protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ExpandableLayout expandableLayout, RecyclerView recyclerView, CardView card,
      RelativeLayout container, NestedScrollViewWithTransparentHeader scrollView,
      ExpandableLayoutBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expandableLayout = expandableLayout;
    this.recyclerView = recyclerView;
    this.card = card;
    this.container = container;
    this.scrollView = scrollView;
    this.includedLayout = includedLayout;
  }
}

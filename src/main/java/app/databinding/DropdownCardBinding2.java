/*
 * Binding for a dropdown card with no variables and no data-driven values; it only locates the
 * views and keeps the rebind bookkeeping consistent. invalidateAll sets one bit, so
 * hasPendingBindings reports true until the first executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public class DropdownCardBinding2 extends DropdownCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  public DropdownCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object dataValue, int dataProviderId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to the views, so a pass only clears the pending bits.
      this.dirtyFlags = 0L;
    }

  }

  private DropdownCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Four views: slot 0 is the root layout, 1 the items layout, 2 the icon and 3 the lines
    // layout; the last three are found by id.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (LinearLayout)bindings[0], (LinearLayout)bindings[1], (LinearLayout)bindings[3]);
    this.layoutFirst.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.ll_dropdown_card_items, 1);
    sViewsWithIds.put(R.id.iv_dropdown_card_icon, 2);
    sViewsWithIds.put(R.id.ll_dropdown_card_lines, 3);
  }

}

/*
 * Binds a dashboard card whose only data-driven value is the image tint, taken from the view
 * model's icon color. Setting the view model marks bit 1 and a full invalidation marks bit 2.
 * executeBindings applies the tint whenever either bit is pending, using 0 when no view model is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;
import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

public class DashboardBinding3 extends DashboardBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final CardView cardView;

  /**
   * Bits: 1 means the view model changed and 2 means a full rebind; mask 3 covers both.
   */
  private long dirtyFlags = -1L;

  public DashboardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object dataValue, int dataProviderId) {
    // No observable fields are registered (the local field count is 0), so a field change can
    // never mark anything dirty.
    return false;
  }

  public void setViewModel(@Nullable DashboardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    NavigationViewModel viewModel = this.viewModel;
    int iconColor = 0;
    // Example: after setViewModel(null) the flags are 1, so the tint is reapplied with color 0.
    if ((dirtyFlags & 3L) != 0L && viewModel != null) {
      iconColor = viewModel.getIconColor();
    }

    if ((dirtyFlags & 3L) != 0L) {
      BindingAdapters.setImageTint(this.image, iconColor, false);
    }

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      this.setViewModel((DashboardViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  private DashboardBinding3(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Bindings slot 0 is the root card, 1 the image and 2 the text view, which is found by id.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
    this.image.setTag((Object)null);
    this.cardView = (CardView)bindings[0];
    this.cardView.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.textView, 2);
  }

}

/*
 * Binds a fullscreen overlay showing an action message, a button and four animated icons, from an
 * action item and a view model. The item supplies the text and, at click time, the action that the
 * view model runs. The view model is used only in the click path, so its bit matches none of the
 * masks in executeBindings. A full rebind attaches the click listener, reads animation timings
 * from integer resources and starts the rotate and pulse animations.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import overlay.FullscreenAction;

public class FullscreenOverlayBinding5 extends FullscreenOverlayBinding4 implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Button listener reporting source id 1; onViewClick ignores the id because this is the only
   * callback.
   */
  @NonNull
  private final View.OnClickListener clickListener;

  /**
   * Bits: 1 item, 2 view model, 4 full rebind. Mask 5 covers the text, and bit 4 alone covers the
   * listener and animations.
   */
  private long dirtyFlags = -1L;

  public FullscreenOverlayBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object dataValue, int dataProviderId) {
    return false;
  }

  @Override
  public final void onViewClick(int sourceId, @Nullable View view) {
    // Both the item and the view model must be set, otherwise the click is dropped; the action is
    // read from the item at click time, so it reflects the latest setItem.
    FullscreenAction presenterB = this.presenter;
    FullscreenOverlayViewModel viewModel = this.viewModel;
    boolean isNonNull = viewModel != null;
    boolean isNonNull2 = presenterB != null;
    if (isNonNull && isNonNull2) {
      viewModel.runAction(presenterB.getAction());
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      this.setItem((FullscreenAction)variable);
    } else if (BR.viewModel == variableId) {
      this.setViewModel((FullscreenOverlayViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setItem(@Nullable FullscreenAction item) {
    // The item is stored in the presenter field, which both executeBindings and onViewClick read.
    this.presenter = item;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setViewModel(@Nullable FullscreenOverlayViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 2 alone triggers a rebind that changes no view, since no mask tests it.
      this.dirtyFlags |= 2L;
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

    FullscreenAction item = this.presenter;
    int animationDelaySetRotateGearRight = 0;
    String presenterText = null;
    int animationDelaySetaAnimSetRotate2 = 0;
    int animationDelaySetaAnimSetRotate = 0;
    // Example: setItem marks bit 1, and 1 & 5 is non-zero, so the message is read; a null item
    // leaves the text null.
    if ((dirtyFlags & 5L) != 0L && item != null) {
      presenterText = item.getMessage();
    }

    if ((dirtyFlags & 4L) != 0L) {
      // Resources are read only on a full rebind; if none are available, the three timings stay 0.
      Resources resources = this.getRoot().getContext().getResources();
      if (resources != null) {
        animationDelaySetaAnimSetRotate2 = resources.getInteger(R.integer.fullscreen_animation_duration_gear_right);
        animationDelaySetaAnimSetRotate = resources.getInteger(R.integer.fullscreen_animation_offset_gear_left);
        animationDelaySetRotateGearRight = resources.getInteger(R.integer.fullscreen_animation_offset_gear_right);
      }
    }

    if ((dirtyFlags & 4L) != 0L) {
      // Animations start only here, on full rebinds, so changing the item does not restart them.
      this.button.setOnClickListener(this.clickListener);
      // The first gear gets 0 and the left-gear offset, the second gets the right-gear duration
      // and right-gear offset, and both pulse icons get 0 and 0.
      BindingAdapters.startResourceAnimation(this.icon1, R.anim.rotate, 0, animationDelaySetaAnimSetRotate);
      BindingAdapters.startResourceAnimation(this.icon2, R.anim.rotate, animationDelaySetaAnimSetRotate2, animationDelaySetRotateGearRight);
      BindingAdapters.startResourceAnimation(this.icon3, R.anim.pulse, 0, 0);
      BindingAdapters.startResourceAnimation(this.icon4, R.anim.pulse, 0, 0);
    }

    if ((dirtyFlags & 5L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, presenterText);
    }

  }

  private FullscreenOverlayBinding5(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Twelve views: slot 0 is the root layout, and slots 7 to 11 are the graphics area, warning
    // icon, title, description and description card, all found by id.
    super(bindingComponent, root, 0, (Button)bindings[6], (CardView)bindings[11], (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[4], (ImageView)bindings[8], (ConstraintLayout)bindings[0], (FrameLayout)bindings[7], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[5]);
    this.button.setTag((Object)null);
    this.icon1.setTag((Object)null);
    this.icon2.setTag((Object)null);
    this.icon3.setTag((Object)null);
    this.icon4.setTag((Object)null);
    this.container.setTag((Object)null);
    this.actionText.setTag((Object)null);
    this.setRootTag(root);
    this.clickListener = new ClickCallback(this, 1);
    this.invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.rl_graphics_area, 7);
    sViewsWithIds.put(R.id.iv_warning, 8);
    sViewsWithIds.put(R.id.tv_dialog_title, 9);
    sViewsWithIds.put(R.id.tv_dialog_description, 10);
    sViewsWithIds.put(R.id.cv_overlay_description_container, 11);
  }

}

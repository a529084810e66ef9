/*
 * Binds a full-screen overlay layout to two variables: a FullscreenAction that supplies the
 * content, and a view model that receives clicks. Each setter sets a bit in dirtyFlags (0x1
 * handler, 0x2 view model, 0x4 full refresh) and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes texts, drawable, image and visibilities into the
 * views. Only the handler and full-refresh bits change what is shown; the view model is read only
 * when a click arrives through onViewClick. Click listeners are wired on the full refresh that the
 * constructor requests.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindings.BindingAdapters;

import app.binding.callback.ClickCallback;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayFragment;
import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import overlay.FullscreenAction;

public class FullscreenOverlayBinding extends FullscreenOverlayErrorBinding implements ClickCallback.Listener {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is bound by id alone; all seven views come from the tagged bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1;

  private final RelativeLayout firstRelativeLayout;

  private final RelativeLayout secondRelativeLayout;

  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  public FullscreenOverlayBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 is the number of tagged views; mapBindings fills an array of that size, which the
    // private constructor reads at indexes 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than adds to the pending bits; 0x4 alone is enough because executeBindings
      // treats it as covering the handler-driven views and also rewires the click listeners.
      dirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for an unknown id so the caller can tell this binding has no such variable; a
    // wrong object type for a known id fails on the cast.
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((FullscreenAction) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((FullscreenOverlayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(FullscreenOverlayViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 is not in the 0x5 mask that executeBindings checks, so a new view model redraws
      // nothing; it is only read on the next click.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setHandler(FullscreenAction contentHandler) {
    this.contentHandler = contentHandler;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings re-read every handler property.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        FullscreenOverlayViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.triggerEvent();
        }
        break;
      }
      case 2: {
        FullscreenAction contentHandler = this.contentHandler;
        FullscreenOverlayViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean contentHandlerJavaLangObjectNull = false;
        contentHandlerJavaLangObjectNull = (contentHandler) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both the view model and the handler must be set; if either is missing, the click does
        // nothing.
        if (viewModelJavaLangObjectNull) {
          if (contentHandlerJavaLangObjectNull) {
            viewModel.runAction(contentHandler.getAction());
          }
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter running during binding leaves its bit for
    // the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FullscreenAction contentHandler = this.contentHandler;
    // true when the handler has no image (null or empty)
    boolean imageMissing = true;
    String buttonText = null;
    String contentHandlerImage = null;
    int contentHandlerMessageRes = 0;
    int contentHandlerDrawableRes = 0;
    int contentHandlerButtonTextRes = 0;
    boolean contentHandlerImageNull = false;
    boolean hasMessageRes = false;
    boolean hasDrawableRes = false;
    boolean hasButtonTextRes = false;
    boolean iconVisible = false;

    // The 0x5 mask means the handler changed or a full refresh was requested; with a null handler,
    // all resource ids stay 0, the image stays null and the icon stays visible.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean contentHandlerIconHidden = false;
      if (contentHandler != null) {
        contentHandlerImage = contentHandler.getImage();
        contentHandlerMessageRes = contentHandler.getTitleRes();
        contentHandlerIconHidden = contentHandler.isIconHidden();
        contentHandlerDrawableRes = contentHandler.getIconRes();
        contentHandlerButtonTextRes = contentHandler.getButtonTextRes();
      }
      contentHandlerImageNull = contentHandlerImage == null;
      hasMessageRes = contentHandlerMessageRes != 0;
      iconVisible = !contentHandlerIconHidden;
      hasDrawableRes = contentHandlerDrawableRes != 0;
      hasButtonTextRes = contentHandlerButtonTextRes != 0;
      // The bits from 0x8 upward exist only in this local copy and record which branch each value
      // took, so the lines below know whether a string or drawable lookup is needed.
      if ((dirtyFlags & 0x5L) != 0) {
        if (contentHandlerImageNull) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasMessageRes) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasDrawableRes) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasButtonTextRes) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    }

    // Only a non-null image can be empty: an image of "" sets 0x20, this yields true and
    // imageMissing stays true, while "a.png" yields false.
    boolean contentHandlerImageEmpty = (dirtyFlags & 0x20L) != 0 && contentHandlerImage != null ? contentHandlerImage.isEmpty() : false;
    // A resource id of 0 means none, so getString and getDrawable run only when the matching
    // nonzero-branch bit is set, never with id 0.
    String messageString = (dirtyFlags & 0x10L) != 0 ? getRoot().getContext().getString(contentHandlerMessageRes) : null;
    String buttonString = (dirtyFlags & 0x400L) != 0 ? getRoot().getContext().getString(contentHandlerButtonTextRes) : null;
    Drawable drawable = (dirtyFlags & 0x100L) != 0 ? ContextCompat.getDrawable(getRoot().getContext(), contentHandlerDrawableRes) : null;
    int imageLayoutVisibility;
    int closeIconVisibility;

    if ((dirtyFlags & 0x5L) != 0) {
      if (!hasMessageRes) {
        messageString = null;
      }
      if (!contentHandlerImageNull) {
        imageMissing = contentHandlerImageEmpty;
      }
      if (!hasDrawableRes) {
        drawable = null;
      }
      if (hasButtonTextRes) {
        buttonText = buttonString;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (imageMissing) {
          dirtyFlags |= 0x1000L | 0x4000L;
        } else {
          dirtyFlags |= 0x800L | 0x2000L;
        }
      }
      // The two visibilities are opposites: with an image, the image layout shows and the close
      // icon is gone; without one (null or ""), the layout is gone and the close icon shows.
      imageLayoutVisibility = imageMissing ? View.GONE : View.VISIBLE;
      closeIconVisibility = !imageMissing ? View.GONE : View.VISIBLE;
    } else {
      // Nothing handler-related changed, and the view block below is skipped by the same mask, so
      // these defaults never reach a view.
      buttonText = null;
      drawable = null;
      messageString = null;
      closeIconVisibility = 0;
      imageLayoutVisibility = 0;
    }

    // Listeners are attached only on a full refresh, which the constructor triggers, rather than
    // on each handler change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.icon.setOnClickListener(secondClickListener);
      this.actionButton.setOnClickListener(firstClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setVisible(this.icon, iconVisible);
      TextViewBindingAdapter.setText(this.actionButton, buttonText);
      this.closeIcon.setVisibility(closeIconVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.closeIcon, drawable);
      // Receives the image value as it is, null included.
      FullscreenOverlayFragment.loadImage(this.avatar, contentHandlerImage);
      this.secondRelativeLayout.setVisibility(imageLayoutVisibility);
      TextViewBindingAdapter.setText(this.messageText, messageString);
    }
  }

  private FullscreenOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that no observable fields are tracked. Bindings map as follows: 5
    // is the icon, 6 the action button, 1 the close icon, 3 the avatar and 4 the message text,
    // while 0 and 2 are the two relative layouts set below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared after mapping so the views no longer carry the binding markers from the
    // layout.
    this.icon.setTag(null);
    this.actionButton.setTag(null);
    this.closeIcon.setTag(null);
    this.avatar.setTag(null);
    this.firstRelativeLayout = (android.widget.RelativeLayout) bindings[0];
    this.firstRelativeLayout.setTag(null);
    this.secondRelativeLayout = (android.widget.RelativeLayout) bindings[2];
    this.secondRelativeLayout.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // Ids 2 and 1 must match the cases in onViewClick; swapping them would send action button
    // clicks to triggerEvent.
    this.firstClickListener = new ClickCallback(this, 2);
    this.secondClickListener = new ClickCallback(this, 1);
    // Queues the first full bind, which also attaches these listeners.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever causes a rebind.
    return false;
  }
}

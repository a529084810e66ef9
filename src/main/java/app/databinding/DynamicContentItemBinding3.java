/*
 * Binds one dynamic-content row. The title text comes from the item; the title size and divider
 * visibility come from asking the view model about that item; the container's top padding comes
 * from the position variable. Each setter ORs its own bit (item 0x1, position 0x2, view model 0x4,
 * with 0x8 meaning full rebind) and requests a rebind. executeBindings then recomputes only the
 * parts whose masks those bits touch.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

import app.content.DynamicContentFragment;
import app.ui.bindings.BindingAdapters;

public class DynamicContentItemBinding3 extends DynamicContentItemHeaderBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // runtime
  private long mDirtyFlags = -1L;

  public DynamicContentItemBinding3(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DynamicContentItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 0 means nothing is observed, which is why onFieldChange returns false. Slot 0 is
    // the root container, 1 the title and 2 the divider, all found through binding tags because no
    // id table is given.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (DashDividerLine) bindings[2]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
    this.divider.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((DynamicContentItem) variable);
      }
      else if (BR.position == variableId) {
        setPosition((Integer) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((DynamicContentViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(DynamicContentItem item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setPosition(Integer position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setViewModel(DynamicContentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Executes the expressions.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DynamicContentItem item = this.item;
    java.lang.String itemTitle = null;
    java.lang.Integer position = this.position;
    DynamicContentViewModel viewModel = this.viewModel;
    int positionValue = 0;
    // 0xd combines item, view model and full rebind, the inputs to isHeading and
    // shouldShowDivider. A position-only change (0x2) skips this block.
    long headingFlags = dirtyFlags & 0xdL;
    boolean viewModelIsDividerVisible;
    int viewModelIsHeadingItemInt18Int16;

    if (headingFlags != 0) {
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            // read item.title
            itemTitle = item.getTitle();
        }

        boolean viewModelIsHeadingItem;
        if (viewModel != null) {
            // read viewModel.isHeading(item)
            viewModelIsHeadingItem = viewModel.isHeading(item);
            viewModelIsDividerVisible = viewModel.shouldShowDivider(item);
        } else {
            viewModelIsDividerVisible = false;
            viewModelIsHeadingItem = false;
        }

        if (headingFlags != 0) {
            if (viewModelIsHeadingItem) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read viewModel.isHeading(item) ? 18 : 16
        viewModelIsHeadingItemInt18Int16 = ((viewModelIsHeadingItem) ? (18) : (16));
    } else {
        viewModelIsDividerVisible = false;
        viewModelIsHeadingItemInt18Int16 = 0;
    }
    long positionFlags = 0xaL & dirtyFlags;
    if (positionFlags != 0) {
        // A null position unboxes to 0. The position value itself becomes the top padding, so
        // position 3 passes 3 to setPaddingTop.
        positionValue = safeUnbox(position);
    }
    if (positionFlags != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, positionValue);
    }
    if ((0xdL & dirtyFlags) != 0) {
        BindingAdapters.setVisible(this.divider, viewModelIsDividerVisible);
        DynamicContentFragment.setTextSizeSp(this.title, viewModelIsHeadingItemInt18Int16);
    }
    // Set only on a full rebind, and only when the running SDK is 28 or later, since
    // setAccessibilityHeading does not exist below that level.
    if ((dirtyFlags & 0x8L) != 0 && getBuildSdkInt() >= 28) {
        this.title.setAccessibilityHeading(true);
    }
    // The title is rewritten only when the item changed or on a full rebind; a null item leaves
    // itemTitle null.
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

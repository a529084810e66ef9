/*
 * Binds one space registration to a card. The card shows a title, a status text, a status dot that
 * is green or grey, and a deregister icon that is visible only when the status is approved and
 * opens a deregister dialog when clicked. The setters store the registration or the view model,
 * set dirty bit 0x1 or 0x2 and schedule a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings takes and clears the bits under the lock and recomputes only the values whose
 * inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

public class CheckInSpaceBinding extends CheckInOverviewBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final ImageView mboundView4;

  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public CheckInSpaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five views are mapped: index 0 is the card, 1 the status dot, 2 the title, 3 the status text
    // and 4 the deregister icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CheckInSpaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    this.mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning replaces the initial -1 with 0x4 alone, which still passes each of the 0x7, 0x5
      // and 0x4 masks in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.spaceRegistration == variableId) {
      setSpaceRegistration((SpaceRegistration) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((CheckInOverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpaceRegistration(SpaceRegistration SpaceRegistration) {
    this.spaceRegistration = SpaceRegistration;
    synchronized(this) {
      // Both the title and the status values depend on the registration, so this bit makes the
      // next pass update every view except the click listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.spaceRegistration);
    super.requestRebind();
  }

  @Override
  public void setViewModel(CheckInOverviewViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // The view model feeds only the status values, so after this bit alone the title is left as
      // it is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onViewClick(int sourceId, android.view.View view) {
    // Uses the registration current at click time, which may be null. Without a view model the
    // click is ignored.
    final SpaceRegistration model = spaceRegistration;
    final CheckInOverviewViewModel viewModel3 = viewModel;

    // viewModel3 != null
    boolean modelJavaLangObjectNull = false;

    modelJavaLangObjectNull = (viewModel3) != (null);
    if (modelJavaLangObjectNull) {
      viewModel3.showDeregisterDialog(model);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SpaceRegistration spaceRegistration = this.spaceRegistration;
    final CheckInOverviewViewModel viewModel = this.viewModel;

    boolean viewModelIsApproved = false;
    int viewModelGetStatusCode = 0;

    java.lang.String spaceTitle = null;
    int deregisterIconVisibility = 0;

    com.velsazo.mijnstucommapp.models.check_in.Space space = null;

    android.graphics.drawable.Drawable statusDrawable = null;
    boolean viewModelIsStatusApproved = false;

    if ((dirtyFlags & 0x7L) != 0) {
      // For example, after setViewModel alone the flags are 0x2, and 0x2 & 0x5 is 0, so the title
      // is neither read nor set.
      if ((dirtyFlags & 0x5L) != 0) {
        if (spaceRegistration != null) {
          // read spaceRegistration.getSpace()
          space = spaceRegistration.getSpace();
        }
        if (space != null) {
          // read space.getTitle()
          spaceTitle = space.getTitle();
        }
      }
      // With no view model the three values keep their defaults (false, false, 0), which gives a
      // grey dot and an invisible icon.
      if (viewModel != null) {
        // read viewModel.isStatusApproved(spaceRegistration)
        viewModelIsStatusApproved = viewModel.isStatusApproved(spaceRegistration);
        // read viewModel.getStatusCode(spaceRegistration)
        viewModelGetStatusCode = viewModel.getStatusCode(spaceRegistration);
        // read viewModel.isApproved(spaceRegistration)
        viewModelIsApproved = viewModel.isApproved(spaceRegistration);
      }


      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelIsApproved) {
            // The branch taken is recorded in extra bits of the local copy: 0x10 for approved and
            // 0x8 otherwise.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // read viewModel.isApproved(spaceRegistration) ? ic_circle_green : ic_circle_disabled_grey
      statusDrawable = viewModelIsApproved ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_circle_green) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_circle_disabled_grey);
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelIsStatusApproved) {
            // In the same way, 0x40 records a status-approved registration and 0x20 the other
            // case.
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // read viewModel.isStatusApproved(spaceRegistration) ? View.VISIBLE : View.INVISIBLE
      deregisterIconVisibility = viewModelIsStatusApproved ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, statusDrawable);
      // The int goes to TextView.setText(int), which takes it as a string resource id, so the
      // value from getStatusCode is used as a resource, not shown as a number.
      this.mboundView3.setText(viewModelGetStatusCode);
      // INVISIBLE hides the icon but keeps its space in the layout.
      this.mboundView4.setVisibility(deregisterIconVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spaceTitle);
    }
    // The callback object never changes, so the icon's listener is set only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView4.setOnClickListener(mCallback);
    }
  }
}

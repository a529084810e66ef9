/*
 * Binds a buddy entry to a row of three views. The root layout gets a click handler and an
 * accessibility description, the image view shows the profile picture or an initials avatar, and
 * the text view shows the profile name. The setters store the buddy or view model, set a dirty bit
 * and schedule a rebind. executeBindings later reads and clears the bits and updates only the
 * views whose inputs changed. Bit 0x1 means buddy, 0x2 means model and 0x4 means a full refresh,
 * and every read or write of the bits happens under the object's lock.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

public class BuddyBeginnerBinding3 extends BuddyBeginnerBinding2 implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private final ImageView mboundView1;

  private final TextView mboundView2;

  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public BuddyBeginnerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BuddyBeginnerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // onViewClick does not look at the source id, so every click on the row takes the same path.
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
      // Assigning instead of OR-ing replaces the initial -1, so only bit 0x4 is left. That bit
      // alone still passes every mask checked in executeBindings (0x7, 0x5 and 0x4).
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.buddy == variableId) {
      setBuddy((Buddy) variable);
    }
    else if (BR.model == variableId) {
      setModel((BuddyBeginnerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBuddy(Buddy Buddy) {
    this.buddy = Buddy;
    synchronized(this) {
      // Marks only the buddy bit, so the next pass refreshes the name, the accessibility text and
      // the image, but not the click listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.buddy);
    super.requestRebind();
  }

  public void setModel(BuddyBeginnerViewModel Model) {
    this.viewModel = Model;
    synchronized(this) {
      // Marks only the model bit, so the next pass reloads the avatar and image but leaves the
      // name alone, since the name depends on the buddy only.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count passed to super is 0), so no field change ever
    // triggers a rebind here.
    return false;
  }

  @Override
  public final void onViewClick(int sourceId, android.view.View view) {
    // Reads the fields at click time, so a click uses the latest buddy even before a pending
    // rebind has run. The buddy passed on may be null.
    final Buddy model = buddy;
    final BuddyBeginnerViewModel viewModel3 = viewModel;

    // viewModel3 != null
    boolean modelJavaLangObjectNull = false;

    modelJavaLangObjectNull = (viewModel3) != (null);
    if (modelJavaLangObjectNull) {
      viewModel3.openBuddyDetail(model);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits together under the lock means a setter that runs during this
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Buddy buddy = this.buddy;
    final BuddyBeginnerViewModel viewModel = this.viewModel;

    android.graphics.drawable.Drawable viewModelCreateAvatarDrawableViewModel = null;
    java.lang.String buddyProfileName = null;
    com.velsazo.mijnstucommapp.models.buddy.BuddyProfile buddyProfile = null;
    java.lang.String buddyProfileImageUrl = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (buddy != null) {
        // read buddy.profile
        buddyProfile = buddy.getProfile();
      }
      if (viewModel != null) {
        // read viewModel.createAvatarDrawable(buddy)
        viewModelCreateAvatarDrawableViewModel = viewModel.createAvatarDrawable(buddy);
      }


      // The name is read only when the buddy bit or the full-refresh bit is set. For example,
      // after setModel alone the flags are 0x2, and 0x2 & 0x5 is 0, so the name stays null but is
      // never applied.
      if (((dirtyFlags & 0x5L) != 0)) {
        // if buddyProfile != null
        if (buddyProfile != null) {
          // read buddyProfile.getName()
          buddyProfileName = buddyProfile.getName();
        }
      }


        // read buddyProfile.getImageUrl()
        buddyProfileImageUrl = buddyProfile != null ? buddyProfile.getImageUrl() : null;
    }
    // The callback object never changes, so the listener is attached only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      AccessibilityHelper.setAccessibilityDescription(this.mboundView0, buddyProfileName, false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buddyProfileName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdapters.loadImageOrInitials(this.mboundView1, buddyProfileImageUrl, viewModelCreateAvatarDrawableViewModel, null);
    }
  }
}

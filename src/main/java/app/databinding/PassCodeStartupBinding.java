/*
 * Binds the passcode entry screen to a PassCodeStartupViewModel. setViewModel and two LiveData
 * observers set bits in mDirtyFlags, and executeBindings turns them into the following: error
 * visibility and its announcement, the step label as the circles' accessibility text, icon tint,
 * logo margin and a text watcher on the code input. Clicks come through three ClickCallback
 * objects whose ids onViewClick maps to view model actions. Typed text reaches the view model
 * through one reused PassCodeTextWatcher, which is re-pointed at the current view model on each
 * view-model rebind.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.SingleEventLiveData;
import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_enter.PassCodeStartupViewModel;

public class PassCodeStartupBinding
  extends PassCodeStartupFragmentBinding
  implements ClickCallback.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * View from slot 3; it carries the step label as its accessibility description.
   */
  @NonNull
  private final LinearLayout passCodeCirclesContainer;
  /**
   * View from slot 5; its click, id 3, ends in showLogoutDialog.
   */
  @NonNull
  private final LinearLayout passCodeContainer;
  /**
   * View from slot 6; it is tinted with the view model's icon colour.
   */
  @NonNull
  private final ImageView passCodeVisibilityIcon;
  /**
   * Id 2 on passCodeCard; it calls onKeyboardRequested.
   */
  @NonNull
  private final View.OnClickListener onKeyboardRequestedListener;
  /**
   * Id 3 on passCodeContainer; it calls showLogoutDialog.
   */
  @NonNull
  private final View.OnClickListener onDeleteClickListener;
  /**
   * Id 1 on banner; it calls hideBanner.
   */
  @NonNull
  private final View.OnClickListener onSubmitClickListener;
  /**
   * Created on the first bind that has a view model and kept for later binds.
   */
  @Nullable
  private PassCodeTextWatcher mAfterTextWatcher;
  /**
   * Bits: 0x1 errorVisible (slot 0), 0x2 step label (slot 1), 0x4 view model, 0x8 full bind.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    // Ids of views without binding expressions, mapped to slots 8 to 14 of the 15-entry array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_pass_code_container, 8);
    sViewsWithIds.put(R.id.ll_pass_code_circles, 9);
    sViewsWithIds.put(R.id.pass_code_circle_1, 10);
    sViewsWithIds.put(R.id.pass_code_circle_2, 11);
    sViewsWithIds.put(R.id.pass_code_circle_3, 12);
    sViewsWithIds.put(R.id.pass_code_circle_4, 13);
    sViewsWithIds.put(R.id.passcode_login_edit_text_container, 14);
  }
  
  public PassCodeStartupBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 15, sIncludes, sViewsWithIds));
  }
  
  /**
   * Slot 1, the step label; only field id 0 marks bit 0x2.
   */
  private boolean onChangeStatusText(LiveData<String> paramLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 0, registered to errorVisible; only field id 0 marks bit 0x1.
   */
  private boolean onChangeLoading(SingleEventLiveData<Boolean> paramSingleEventLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Sets only the full-bind bit 0x8, which every update mask includes.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  /**
   * Unknown slots return false and cause no rebind.
   */
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeLoading((SingleEventLiveData)paramObject, paramInt2);
    case 1: 
      return onChangeStatusText((LiveData)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  /**
   * Bit 0x4 is in every update mask except the 0x8-only one, so a new view model refreshes all
   * bound values but does not reinstall the click listeners.
   */
  public void setViewModel(@Nullable PassCodeStartupViewModel paramPassCodeStartupViewModel)
  {
    this.viewModel = paramPassCodeStartupViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  /**
   * Id 1 calls hideBanner, 2 calls onKeyboardRequested and 3 calls showLogoutDialog; nothing
   * happens without a view model.
   */
  @Override
  public final void onViewClick(int paramInt, View paramView)
  {
    if (paramInt == 1)
    {
      PassCodeStartupViewModel localPassCodeStartupViewModel = this.viewModel;
      if (localPassCodeStartupViewModel != null) {
        localPassCodeStartupViewModel.hideBanner();
      }
    }
    else if (paramInt == 2)
    {
      PassCodeStartupViewModel localPassCodeStartupViewModel = this.viewModel;
      if (localPassCodeStartupViewModel != null) {
        localPassCodeStartupViewModel.onKeyboardRequested();
      }
    }
    else if (paramInt == 3)
    {
      PassCodeStartupViewModel localPassCodeStartupViewModel = this.viewModel;
      if (localPassCodeStartupViewModel != null) {
        localPassCodeStartupViewModel.showLogoutDialog();
      }
    }
  }
  
  /**
   * Takes and clears the bits under the lock. Example: errorVisible changes to true, so the bits
   * are 0x1; masks 0xF and 0xD match, so only the error view is announced and made visible.
   */
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PassCodeStartupViewModel localPassCodeStartupViewModel = this.viewModel;
    Boolean localBoolean;
    int errorVisibility;
    int iconTint;
    int marginBottom;
    PassCodeTextWatcher localPassCodeTextWatcher;
    String localStatusText;
    if ((0xFL & l1) != 0L)
    {
      long l2 = l1 & 0xDL;
      if (l2 != 0L)
      {
        LiveData<Boolean> localShowError;
        if (localPassCodeStartupViewModel != null) {
          localShowError = localPassCodeStartupViewModel.errorVisible;
        } else {
          localShowError = null;
        }
        updateLiveDataRegistration(0, localShowError);
        if (localShowError != null) {
          localBoolean = localShowError.getValue();
        } else {
          localBoolean = null;
        }
        // safeUnbox maps null to false. False gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
        boolean bool = ViewDataBinding.safeUnbox(localBoolean);
        if (l2 != 0L) {
          l1 |= bool ? 32L : 16L;
        }
        if (!bool) {
          errorVisibility = 8;
        } else {
          errorVisibility = 0;
        }
      }
      else
      {
        localBoolean = null;
        errorVisibility = 0;
      }
      // Icon colour, margin and watcher need a view model; without one the watcher is null and the
      // numbers fall back to 0.
      if (((l1 & 0xCL) != 0L) && (localPassCodeStartupViewModel != null))
      {
        iconTint = localPassCodeStartupViewModel.getIconColor();
        marginBottom = localPassCodeStartupViewModel.getDimensionPixelSize(R.dimen.card_content_margin_bottom_large);
        PassCodeTextWatcher localWatcher = this.mAfterTextWatcher;
        if (localWatcher == null)
        {
          localWatcher = new PassCodeTextWatcher();
          this.mAfterTextWatcher = localWatcher;
        }
        // bindViewModel returns the watcher itself, or null for a null model; here the model is
        // not null.
        localPassCodeTextWatcher = localWatcher.bindViewModel(localPassCodeStartupViewModel);
      }
      else
      {
        localPassCodeTextWatcher = null;
        marginBottom = 0;
        iconTint = 0;
      }
      if ((l1 & 0xEL) != 0L)
      {
        LiveData<String> localLiveData;
        if (localPassCodeStartupViewModel != null) {
          localLiveData = localPassCodeStartupViewModel.getStepLabel();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(1, localLiveData);
        if (localLiveData != null) {
          localStatusText = localLiveData.getValue();
        } else {
          localStatusText = null;
        }
      }
      else
      {
        localStatusText = null;
      }
    }
    else
    {
      localStatusText = null;
      localBoolean = null;
      localPassCodeTextWatcher = null;
      errorVisibility = 0;
      marginBottom = 0;
      iconTint = 0;
    }
    if ((8L & l1) != 0L)
    {
      this.passCodeCard.setOnClickListener(this.onKeyboardRequestedListener);
      this.passCodeContainer.setOnClickListener(this.onDeleteClickListener);
      this.banner.setOnClickListener(this.onSubmitClickListener);
    }
    if ((l1 & 0xCL) != 0L)
    {
      // Installs the watcher as the after-text-changed handler, with null for the other handlers.
      TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, localPassCodeTextWatcher, null);
      BindingAdapters.setMarginBottom(this.logoImage, marginBottom);
      BindingAdapters.setImageTint(this.passCodeVisibilityIcon, iconTint, false);
    }
    if ((0xEL & l1) != 0L) {
      // The step label becomes the circles row's accessibility description.
      AccessibilityHelper.setAccessibilityDescription(this.passCodeCirclesContainer, localStatusText, false, null);
    }
    if ((l1 & 0xDL) != 0L)
    {
      // The announcement receives the raw Boolean, which may be null, before the visibility is
      // changed.
      AccessibilityHelper.announceAccessibility(this.errorView, localBoolean);
      this.errorView.setVisibility(errorVisibility);
    }
  }
  
  /**
   * 2 is the number of LiveData slots. Tags are cleared after mapping, and the three callbacks
   * exist before invalidateAll schedules the full bind that installs them.
   */
  private PassCodeStartupBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 2, (CardView)paramArrayOfObject[2], (EditText)paramArrayOfObject[7], (ImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[8], (ImageView)paramArrayOfObject[10], (ImageView)paramArrayOfObject[11], (ImageView)paramArrayOfObject[12], (ImageView)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[14], (RelativeLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[4]);
    this.passCodeCard.setTag(null);
    this.codeInput.setTag(null);
    this.logoImage.setTag(null);
    this.passCodeCirclesContainer = ((LinearLayout)paramArrayOfObject[3]);
    this.passCodeCirclesContainer.setTag(null);
    this.passCodeContainer = ((LinearLayout)paramArrayOfObject[5]);
    this.passCodeContainer.setTag(null);
    this.passCodeVisibilityIcon = ((ImageView)paramArrayOfObject[6]);
    this.passCodeVisibilityIcon.setTag(null);
    this.banner.setTag(null);
    this.errorView.setTag(null);
    setRootTag(paramView);
    this.onKeyboardRequestedListener = new ClickCallback(this, 2);
    this.onDeleteClickListener = new ClickCallback(this, 3);
    this.onSubmitClickListener = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  /**
   * Only variable id 63 is taken, cast to the view model; any other id returns false. A value of
   * the wrong type makes the cast throw.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    if (63 == paramInt)
    {
      setViewModel((PassCodeStartupViewModel)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  /**
   * Forwards each after-text-changed event to the view model it was last bound to. executeBindings
   * attaches it only when bindViewModel returned a non-null result.
   */
  public static class PassCodeTextWatcher
    implements TextViewBindingAdapter.AfterTextChanged
  {
    private PassCodeStartupViewModel viewModel;
    
    /**
     * Returning null for a null model means the caller passes no watcher at all.
     */
    public PassCodeTextWatcher bindViewModel(PassCodeStartupViewModel paramPassCodeStartupViewModel)
    {
      this.viewModel = paramPassCodeStartupViewModel;
      return paramPassCodeStartupViewModel == null ? null : this;
    }
    
    @Override
    public void afterTextChanged(Editable paramEditable)
    {
      // Relies on bindViewModel having stored a model, which is the only case in which the binding
      // attaches this watcher.
      this.viewModel.onTextChanged(paramEditable);
    }
  }
}

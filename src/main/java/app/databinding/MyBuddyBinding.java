/*
 * Keeps the buddy screen's views in step with a Buddy and a MyBuddyViewModel. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits and pushes only the affected values into the header, image, name, buttons,
 * progress bar, list and refresh layout. Bit 0x100 stands for a full bind and is part of every
 * test mask, so invalidateAll refreshes everything. Clicks, header icon taps and pull-to-refresh
 * arrive through numbered callback objects made in the constructor, and are routed by id to view
 * model methods that receive the current buddy where they need one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.GenericDetailItem;
import app.ui.NavigationViewModel;
import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

public class MyBuddyBinding
  extends MyBuddyFragmentBinding
  implements ClickCallback.Listener, RunnableCallback.Listener, RefreshCallback.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no binding expression; each id maps to its slot in the array filled
   * by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Avatar view from slot 4, kept here rather than in the superclass; its clicks go to callback id
   * 4.
   */
  @NonNull
  private final ImageView buddyImage;
  /**
   * Row from slot 5 whose accessibility description is the chapeau text followed by the buddy
   * name.
   */
  @NonNull
  private final LinearLayout buddyContainer;
  /**
   * Click callback id 6, installed on infoButton; it leads to openWhatsApp.
   */
  @NonNull
  private final View.OnClickListener onInfoClickListener;
  /**
   * Runnable id 2 for the header's left icon; it calls resetScreen only when isTopLevel is false.
   */
  @NonNull
  private final Runnable onBeginnerRunnable;
  /**
   * Runnable id 3 for the header's right icon; it opens the report dialog for the current buddy.
   */
  @NonNull
  private final Runnable onBeginnerReloadRunnable;
  /**
   * Click callback id 4 on buddyImage; it leads to openProfileImage.
   */
  @NonNull
  private final View.OnClickListener onImageClickListener;
  /**
   * Click callback id 5 on addButton; it leads to sendEmail.
   */
  @NonNull
  private final View.OnClickListener onAddClickListener;
  /**
   * Refresh callback id 1; each pull-to-refresh calls onRefresh on the view model.
   */
  @NonNull
  private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
  /**
   * Pending-change bits: 0x1 refreshing, 0x2 isTopLevel, 0x4 detail items, 0x8 telephone flag,
   * 0x10 loadingFlag and 0x20 email flag (LiveData slots 0 to 5), then 0x40 buddy, 0x80 view model
   * and 0x100 full bind. It starts with every bit set, but the constructor's invalidateAll
   * replaces that with 0x100 alone.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    // Slots 10 and 11 follow the tagged views 0 to 9 in the 12-entry array.
    sViewsWithIds.put(R.id.nsvwth_buddy_beginner, 10);
    sViewsWithIds.put(R.id.cv_my_buddy, 11);
  }
  
  /**
   * Public entry point: collects the layout's 12 views into an array and hands it to the private
   * constructor.
   */
  public MyBuddyBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  /**
   * Reached through onFieldChange for slot 1, which executeBindings registers to the view model's
   * isTopLevel. Only a field id of 0, meaning the whole value changed, sets bit 0x2 and reports
   * the change as handled.
   */
  private boolean onChangeLoadingState(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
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
   * Slot 2, the detail item list; a field id of 0 marks bit 0x4.
   */
  private boolean onChangeBuddyList(LiveData<List<GenericDetailItem>> paramLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 0, the refreshing LiveData; a field id of 0 marks bit 0x1.
   */
  private boolean onChangeRefreshing(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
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
  
  /**
   * Slot 4, registered to loadingFlag; a field id of 0 marks bit 0x10.
   */
  private boolean onChangeHasBuddy(LiveData<Boolean> paramLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 5, registered to getEmailAvailable(); a field id of 0 marks bit 0x20.
   */
  private boolean onChangeIsLoggedIn(LiveData<Boolean> paramLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 3, registered to getTelephoneAvailable(); a field id of 0 marks bit 0x8.
   */
  private boolean onChangeHeaderVisible(LiveData<Boolean> paramLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Returns true while any bit is set, including the all-bits start value.
   */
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
   * Replaces any pending bits with the full-bind bit 0x100. Every mask in executeBindings includes
   * that bit, so the next pass rebinds all views and re-registers all six LiveData slots.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 256L;
    }
    requestRebind();
  }
  
  /**
   * Dispatches by the slot number that executeBindings passed to updateLiveDataRegistration. An
   * unknown slot returns false, so no rebind is requested. The casts depend on those slot numbers
   * matching the registrations.
   */
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeRefreshing((MutableLiveData)paramObject, paramInt2);
    case 1: 
      return onChangeLoadingState((MutableLiveData)paramObject, paramInt2);
    case 2: 
      return onChangeBuddyList((LiveData)paramObject, paramInt2);
    case 3: 
      return onChangeHeaderVisible((LiveData)paramObject, paramInt2);
    case 4: 
      return onChangeHasBuddy((LiveData)paramObject, paramInt2);
    case 5: 
      return onChangeIsLoggedIn((LiveData)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  /**
   * Accepts only the buddy and viewModel variables; any other id returns false so the caller can
   * tell it does not belong to this layout.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    switch (paramInt)
    {
    case BR.buddy: 
      setBuddy((Buddy)paramObject);
      return true;
    case BR.viewModel: 
      setViewModel((MyBuddyViewModel)paramObject);
      return true;
    default: 
      return false;
    }
  }
  
  /**
   * Refresh callback: ignores its id and forwards to onRefresh, which the view model has as a
   * NavigationViewModel. It does nothing while no view model is set.
   */
  @Override
  public final void onReloadClick(int paramInt)
  {
    NavigationViewModel localNavigationViewModel = this.viewModel;
    if (localNavigationViewModel != null) {
      localNavigationViewModel.onRefresh();
    }
  }
  
  /**
   * Stores the buddy before marking bit 0x40 so that the rebind reads the new value. It then
   * notifies BR.buddy observers and schedules executeBindings.
   */
  @Override
  public void setBuddy(@Nullable Buddy paramBuddy)
  {
    this.buddy = paramBuddy;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(BR.buddy);
    super.requestRebind();
  }
  
  /**
   * Header icon runnables. Id 2 (left icon) calls resetScreen only when isTopLevel holds false. Id
   * 3 (right icon) passes the current buddy, which may be null, to showReportDialog.
   */
  @Override
  public final void onActionClick(int paramInt)
  {
    if (paramInt == 2)
    {
      MyBuddyViewModel localMyBuddyViewModel = this.viewModel;
      if (localMyBuddyViewModel != null)
      {
        LiveData<Boolean> localLiveData = localMyBuddyViewModel.isTopLevel;
        if ((localLiveData != null) && (!localLiveData.getValue())) {
          localMyBuddyViewModel.resetScreen();
        }
      }
    }
    else if (paramInt == 3)
    {
      Buddy localBuddy = this.buddy;
      MyBuddyViewModel localMyBuddyViewModel = this.viewModel;
      if (localMyBuddyViewModel != null) {
        localMyBuddyViewModel.showReportDialog(localBuddy);
      }
    }
  }
  
  /**
   * Bit 0x80 is in every mask except 0x140. A new view model therefore refreshes almost every view
   * and moves all LiveData registrations to the new model's values.
   */
  public void setViewModel(@Nullable MyBuddyViewModel paramMyBuddyViewModel)
  {
    this.viewModel = paramMyBuddyViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  /**
   * Click callbacks: 4 (image) calls openProfileImage, 5 (add button) calls sendEmail and 6 (info
   * button) calls openWhatsApp, each with the current buddy. Other ids, or a null view model, do
   * nothing.
   */
  @Override
  public final void onViewClick(int paramInt, View paramView)
  {
    if (paramInt == 4)
    {
      Buddy localBuddy = this.buddy;
      MyBuddyViewModel localMyBuddyViewModel = this.viewModel;
      if (localMyBuddyViewModel != null) {
        localMyBuddyViewModel.openProfileImage(localBuddy);
      }
    }
    else if (paramInt == 5)
    {
      Buddy localBuddy = this.buddy;
      MyBuddyViewModel localMyBuddyViewModel = this.viewModel;
      if (localMyBuddyViewModel != null) {
        localMyBuddyViewModel.sendEmail(localBuddy);
      }
    }
    else if (paramInt == 6)
    {
      Buddy localBuddy = this.buddy;
      MyBuddyViewModel localMyBuddyViewModel = this.viewModel;
      if (localMyBuddyViewModel != null) {
        localMyBuddyViewModel.openWhatsApp(localBuddy);
      }
    }
  }
  
  /**
   * Takes and clears the dirty bits under the lock, so changes arriving during the pass set fresh
   * bits for the next one. Values are computed only for the masks hit, and each view is updated
   * only when its own mask matches. Example: the refreshing LiveData changes, so the bits are 0x1;
   * only mask 0x181 matches among the view updates, and only refreshLayout.setRefreshing runs.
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
    Buddy localBuddy = this.buddy;
    MyBuddyViewModel localMyBuddyViewModel = this.viewModel;
    String localName;
    String localDescription;
    String localImageUrl;
    // Buddy-derived values need a buddy change, a view model change or a full bind. The first test
    // is wider than the second, so 0x1C0 decides.
    if (((l1 & 0x1D0L) != 0L) && ((l1 & 0x1C0L) != 0L))
    {
      BuddyProfile localBuddyProfile;
      if (localBuddy != null) {
        localBuddyProfile = localBuddy.getProfile();
      } else {
        localBuddyProfile = null;
      }
      // Name and description depend only on the buddy. A view model change alone leaves them null
      // here, and the 0x140 update that would apply them is skipped as well.
      if ((l1 & 0x140L) != 0L)
      {
        if (localBuddyProfile != null) {
          localName = localBuddyProfile.getName();
        } else {
          localName = null;
        }
        localDescription = getRoot().getContext().getString(R.string.my_buddy_chapeau) + localName;
      }
      else
      {
        localName = null;
        localDescription = null;
      }
      // The image URL is read whenever the profile was read, so it follows both buddy and view
      // model changes.
      localImageUrl = localBuddyProfile != null ? localBuddyProfile.getImageUrl() : null;
    }
    else
    {
      localImageUrl = null;
      localName = null;
      localDescription = null;
    }
    Drawable localDrawable;
    int iconLeft;
    int iconLeftDescription;
    List<GenericDetailItem> localList;
    boolean infoVisible;
    boolean loading;
    boolean addVisible;
    int overlayHeight;
    boolean refreshing;
    // Everything below depends on the view model. Each LiveData is re-registered in its own slot
    // so that later value changes come back through onFieldChange.
    if ((l1 & 0x1FFL) != 0L)
    {
      // The avatar drawable uses the same buddy/view-model mask as the image URL and is passed
      // with it to loadImageOrInitials.
      localDrawable = ((l1 & 0x1C0L) != 0L) && (localMyBuddyViewModel != null) ? localMyBuddyViewModel.createAvatarDrawable(localBuddy) : null;
      if (((l1 & 0x180L) != 0L) && (localMyBuddyViewModel != null)) {
        overlayHeight = localMyBuddyViewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
      } else {
        overlayHeight = 0;
      }
      if ((l1 & 0x181L) != 0L)
      {
        LiveData<Boolean> localRefreshing;
        if (localMyBuddyViewModel != null) {
          localRefreshing = localMyBuddyViewModel.refreshing;
        } else {
          localRefreshing = null;
        }
        // Registering slot 0 with null, as happens when the view model is null, drops any earlier
        // observation. safeUnbox turns a null value into false.
        updateLiveDataRegistration(0, localRefreshing);
        refreshing = ViewDataBinding.safeUnbox(localRefreshing != null ? localRefreshing.getValue() : null);
      }
      else
      {
        refreshing = false;
      }
      long l2 = l1 & 0x182L;
      if (l2 != 0L)
      {
        LiveData<Boolean> localTopLevel;
        if (localMyBuddyViewModel != null) {
          localTopLevel = localMyBuddyViewModel.isTopLevel;
        } else {
          localTopLevel = null;
        }
        updateLiveDataRegistration(1, localTopLevel);
        // A null isTopLevel, or a null value in it, counts as false, which gives the back chevron
        // and the back description. True gives ic_buddy with description 0.
        boolean topLevel = ViewDataBinding.safeUnbox(localTopLevel != null ? localTopLevel.getValue() : null);
        if (l2 != 0L)
        {
          if (topLevel) {
            l1 = l1 | 0x400L | 4096L;
          } else {
            l1 = l1 | 0x200L | 2048L;
          }
        }
        iconLeft = topLevel ? R.drawable.ic_buddy : R.drawable.ic_chevron_left;
        iconLeftDescription = topLevel ? 0 : R.string.access_content_description_icon_back;
      }
      else
      {
        iconLeftDescription = 0;
        iconLeft = 0;
      }
      if ((l1 & 0x184L) != 0L)
      {
        LiveData<List<GenericDetailItem>> localItems;
        if (localMyBuddyViewModel != null) {
          localItems = localMyBuddyViewModel.getDetailItems();
        } else {
          localItems = null;
        }
        // Slot 2 watches the detail items LiveData; its current list, possibly null, goes to
        // setItems.
        updateLiveDataRegistration(2, localItems);
        if (localItems != null) {
          localList = localItems.getValue();
        } else {
          localList = null;
        }
      }
      else
      {
        localList = null;
      }
      if ((l1 & 0x188L) != 0L)
      {
        LiveData<Boolean> localTelephone;
        if (localMyBuddyViewModel != null) {
          localTelephone = localMyBuddyViewModel.getTelephoneAvailable();
        } else {
          localTelephone = null;
        }
        updateLiveDataRegistration(3, localTelephone);
        // Telephone availability decides whether the info button is visible.
        infoVisible = ViewDataBinding.safeUnbox(localTelephone != null ? localTelephone.getValue() : null);
      }
      else
      {
        infoVisible = false;
      }
      // The loading state also reruns on buddy changes, because mask 0x1D0 includes bit 0x40.
      if ((l1 & 0x1D0L) != 0L)
      {
        LiveData<Boolean> localReported;
        if (localMyBuddyViewModel != null) {
          localReported = localMyBuddyViewModel.loadingFlag;
        } else {
          localReported = null;
        }
        updateLiveDataRegistration(4, localReported);
        loading = ViewDataBinding.safeUnbox(localReported != null ? localReported.getValue() : null);
      }
      else
      {
        loading = false;
      }
      if ((l1 & 0x1A0L) != 0L)
      {
        LiveData<Boolean> localAddAvailable;
        if (localMyBuddyViewModel != null) {
          localAddAvailable = localMyBuddyViewModel.getEmailAvailable();
        } else {
          localAddAvailable = null;
        }
        updateLiveDataRegistration(5, localAddAvailable);
        // Email availability decides whether the add button is visible.
        addVisible = ViewDataBinding.safeUnbox(localAddAvailable != null ? localAddAvailable.getValue() : null);
      }
      else
      {
        addVisible = false;
      }
    }
    else
    {
      loading = false;
      localList = null;
      infoVisible = false;
      addVisible = false;
      iconLeftDescription = 0;
      iconLeft = 0;
      overlayHeight = 0;
      refreshing = false;
      localDrawable = null;
    }
    // One-time wiring on a full bind: listeners, the header title and the right icon description.
    // None of these depends on a variable, so later partial passes skip them.
    if ((l1 & 0x100L) != 0L)
    {
      CustomHeader.bindLeftIconClickRunnable(this.header, this.onBeginnerRunnable);
      CustomHeader.bindRightIconClickRunnable(this.header, this.onBeginnerReloadRunnable);
      CustomHeader.bindRightIconDescription(this.header, R.string.my_buddy_report_content_description);
      this.header.setTitle(getRoot().getContext().getString(R.string.my_buddy_fragment_title));
      this.addButton.setOnClickListener(this.onAddClickListener);
      this.infoButton.setOnClickListener(this.onInfoClickListener);
      this.buddyImage.setOnClickListener(this.onImageClickListener);
      this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
    }
    // The left icon and its description change together whenever isTopLevel or the view model
    // changes.
    if ((l1 & 0x182L) != 0L)
    {
      this.header.setIconLeft(iconLeft);
      CustomHeader.bindLeftIconDescription(this.header, iconLeftDescription);
    }
    if ((l1 & 0x1A0L) != 0L) {
      BindingAdapters.setVisible(this.addButton, addVisible);
    }
    if ((l1 & 0x188L) != 0L) {
      BindingAdapters.setVisible(this.infoButton, infoVisible);
    }
    // The image URL and avatar drawable are applied together; with a null view model the drawable
    // is null.
    if ((0x1C0L & l1) != 0L) {
      BindingAdapters.loadImageOrInitials(this.buddyImage, localImageUrl, localDrawable, null);
    }
    if ((0x140L & l1) != 0L)
    {
      AccessibilityHelper.setAccessibilityDescription(this.buddyContainer, localDescription, false, null);
      TextViewBindingAdapter.setText(this.buddyName, localName);
    }
    // The progress bar reflects loadingFlag, with null treated as false.
    if ((0x1D0L & l1) != 0L) {
      BindingAdapters.setLoading(this.pbBuddyBeginner, loading, false);
    }
    if ((l1 & 0x184L) != 0L) {
      BindingAdapters.setItems(this.detailList, localList);
    }
    if ((l1 & 0x181L) != 0L) {
      this.refreshLayout.setRefreshing(refreshing);
    }
    // The overlay height is read only from the view model; with no view model it is set to 0.
    if ((l1 & 0x180L) != 0L) {
      BindingAdapters.setHeight(this.headerOverlay, overlayHeight);
    }
  }
  
  /**
   * Slots 0 to 11 come from mapBindings, and 6 is the number of LiveData slots this binding
   * observes. Tags are cleared after mapping. The final callback fields are built before
   * invalidateAll schedules the first full bind, which installs them.
   */
  private MyBuddyBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 6, (CustomHeader)paramArrayOfObject[1], (CardView)paramArrayOfObject[11], (ImageView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[8], (NestedScrollViewWithTransparentHeader)paramArrayOfObject[10], (ProgressBar)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[9], (SwipeRefreshLayout)paramArrayOfObject[0], (View)paramArrayOfObject[3], (TextView)paramArrayOfObject[6]);
    this.header.setTag(null);
    this.addButton.setTag(null);
    this.infoButton.setTag(null);
    this.buddyImage = ((ImageView)paramArrayOfObject[4]);
    this.buddyImage.setTag(null);
    this.buddyContainer = ((LinearLayout)paramArrayOfObject[5]);
    this.buddyContainer.setTag(null);
    this.pbBuddyBeginner.setTag(null);
    this.detailList.setTag(null);
    this.refreshLayout.setTag(null);
    this.headerOverlay.setTag(null);
    this.buddyName.setTag(null);
    setRootTag(paramView);
    this.onInfoClickListener = new ClickCallback(this, 6);
    this.onBeginnerRunnable = new RunnableCallback(this, 2);
    this.onBeginnerReloadRunnable = new RunnableCallback(this, 3);
    this.onImageClickListener = new ClickCallback(this, 4);
    this.onAddClickListener = new ClickCallback(this, 5);
    this.onRefreshListener = new RefreshCallback(this, 1);
    invalidateAll();
  }
}

/*
 * Shows one date as a heading in a results list header. setDate and setViewModel set dirty bits,
 * and executeBindings formats the date through the view model and writes it to dateText. A full
 * bind also marks the text as an accessibility heading on API 28 and later. No LiveData is
 * observed, so only the two setters and invalidateAll trigger a rebind.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import org.joda.time.DateTime;

public class ResultsDateBinding
  extends ResultListHeaderBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 date, 0x2 view model, 0x4 full bind.
   */
  private long mDirtyFlags = -1L;
  
  public ResultsDateBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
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
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  /**
   * There are no observable slots (the superclass gets 0), so no field change leads to a rebind.
   */
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    switch (paramInt)
    {
    case BR.date: 
      setDate((DateTime)paramObject);
      return true;
    case BR.viewModel: 
      setViewModel((ResultsOverviewViewModel)paramObject);
      return true;
    default: 
      return false;
    }
  }
  
  /**
   * Stores the date before marking bit 0x1 so that the scheduled rebind formats the new value.
   */
  @Override
  public void setDate(@Nullable DateTime paramDateTime)
  {
    this.date = paramDateTime;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable ResultsOverviewViewModel paramResultsOverviewViewModel)
  {
    this.viewModel = paramResultsOverviewViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DateTime localDateTime = this.date;
    ResultsOverviewViewModel localResultsOverviewViewModel = this.viewModel;
    String str = null;
    // Mask 0x7 means the text is rewritten on any change; without a view model the text is set to
    // null even when a date exists.
    long l2 = 0x7L & l1;
    if ((l2 != 0L) && (localResultsOverviewViewModel != null)) {
      str = localResultsOverviewViewModel.formatDate(localDateTime);
    }
    if (l2 != 0L) {
      TextViewBindingAdapter.setText(this.dateText, str);
    }
    // The heading flag is set only on a full bind; setAccessibilityHeading exists from API 28.
    if (((l1 & 0x4L) != 0L) && (ViewDataBinding.getBuildSdkInt() >= 28)) {
      this.dateText.setAccessibilityHeading(true);
    }
  }
  
  private ResultsDateBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 1 is the date text and slot 0 the root container; 0 LiveData slots are observed.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[1], (LinearLayoutCompat)paramArrayOfObject[0]);
    this.dateText.setTag(null);
    this.container.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}

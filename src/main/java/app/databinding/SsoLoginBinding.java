/*
 * Wraps a layout that holds a WebView. It binds no variables and observes nothing, so
 * executeBindings only clears the dirty bits. The WebView is found by id into slot 1, and the root
 * layout is slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public class SsoLoginBinding
  extends WebViewBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final RelativeLayout ssoLoginLayout;
  /**
   * A single bit, 0x1, stands for a full bind.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wv_sso_login, 1);
  }
  
  public SsoLoginBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Reports every id as accepted without storing anything.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so clearing the bit is all the pass does and hasPendingBindings turns
      // false.
      this.mDirtyFlags = 0L;
    }
  }
  
  private SsoLoginBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 0 LiveData slots; the WebView comes from the id map and the RelativeLayout root from slot 0.
    super(paramDataBindingComponent, paramView, 0, (WebView)paramArrayOfObject[1]);
    this.ssoLoginLayout = ((RelativeLayout)paramArrayOfObject[0]);
    this.ssoLoginLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}

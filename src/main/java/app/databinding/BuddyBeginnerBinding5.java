/*
 * Data-binding base for a buddy screen layout. It keeps final references to nine views, each
 * assigned once from the constructor, and two bindable variables: a view model and a buddy model.
 * A concrete subclass supplies setBuddy. getBuddy only reads mBuddy back, so it returns null until
 * something assigns that field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class BuddyBeginnerBinding5 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CustomHeader header;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollViewWithTransparentHeader scrollView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @Bindable
  protected BuddyBeginnerViewModel mViewModel;

  @Bindable
  protected Buddy mBuddy;

  /**
   * The list argument is stored in detailList. avatar and badge are both ImageView, so only their
   * argument order decides which view each field holds.
   */
  protected BuddyBeginnerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CustomHeader header, ImageView avatar, ImageView badge, LinearLayout container,
      NestedScrollViewWithTransparentHeader scrollView, RecyclerView list, View divider,
      TextView title) {
    // The superclass constructor runs first and receives the binding component, the root view and
    // the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.avatar = avatar;
    this.badge = badge;
    this.container = container;
    this.scrollView = scrollView;
    this.detailList = list;
    this.divider = divider;
    this.title = title;
  }

  /**
   * Abstract: the concrete binding decides how the buddy is stored and which views react to it.
   */
  public abstract void setBuddy(@Nullable Buddy buddy);

  @Nullable
  public Buddy getBuddy() {
    // mBuddy has no initial value, so this is null until the field is assigned.
    return mBuddy;
  }
}

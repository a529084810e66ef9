/*
 * Data-binding base for an add-person form. It holds final references to the form's views, all
 * assigned once from the constructor, and one bindable view model field. No setter or getter for
 * that field is declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person.FollowFunctionAddPersonViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class FollowFunctionAddPersonBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * card and secondaryCard are both CardView, so only the constructor's argument order decides
   * which view each field holds.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final EditText input;

  @NonNull
  public final NestedScrollViewWithTransparentHeader scrollView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @Bindable
  protected FollowFunctionAddPersonViewModel mViewModel;

  protected FollowFunctionAddPersonBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CardView card, CardView secondaryCard, EditText input,
      NestedScrollViewWithTransparentHeader scrollView, RelativeLayout container, View divider,
      TextView title) {
    // Java requires the ViewDataBinding constructor to be called before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.secondaryCard = secondaryCard;
    this.input = input;
    this.scrollView = scrollView;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }
}

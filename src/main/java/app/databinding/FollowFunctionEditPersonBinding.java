/*
 * Holds the views of a form for editing a followed person, plus a slot for the form's view model.
 * The views are a name EditText, two cards, a save button, a container, a divider and a title
 * inside a scroll view. A subclass supplies them once through the protected constructor. Each view
 * is kept in a final field so callers reach it without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.followfunction.edit_person.FollowFunctionEditPersonViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class FollowFunctionEditPersonBinding extends ViewDataBinding {
  public final Button saveButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final EditText nameInput;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final RelativeLayout container;

  public final View divider;

  public final TextView titleText;

  /**
   * Protected and null until a subclass sets it, because this class offers no getter or setter for
   * it.
   */
  protected FollowFunctionEditPersonViewModel viewModel;

  protected FollowFunctionEditPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, CardView firstCard, CardView secondCard,
      EditText nameInput, NestedScrollViewWithTransparentHeader scrollView, RelativeLayout container,
      View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.nameInput = nameInput;
    this.scrollView = scrollView;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
  }
}

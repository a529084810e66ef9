package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The type Card text binding.
 */
public abstract class CardTextBinding extends ViewDataBinding {
  /**
   * The Card.
   */
  @NonNull
  public final CardView card;

  /**
   * The Label.
   */
  @NonNull
  public final TextView label;

  /**
   * Instantiates a new Card text binding.
   *
   * @param _bindingComponent the bindingComponent
   * @param _root             the root
   * @param _localFieldCount  the localFieldCount
   * @param card              the card
   * @param label             the label
   */
  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView label) {
    // The base constructor runs first; both view references are then fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
  }
}

/*
 * Holds final references to the views of a survey questions layout, plus a protected slot for a
 * SurveyViewModel. The class is abstract with a protected constructor, so a concrete subclass must
 * locate the views and pass them in. The binding component, root and observed-field count go
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel;

public abstract class SurveyQuestionsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final Button button;

  public final CardView card;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final RelativeLayout container;

  public final ImageView arrowImage;

  public final TextView labelText;

  public final View divider;

  /**
   * Never assigned in this class; it stays null until a subclass sets it.
   */
  protected SurveyViewModel viewModel;

  protected SurveyQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, Button button, CardView card,
      TextView titleText, ImageView iconImage, TextView subtitleText, RelativeLayout badgeLayout,
      ImageView arrowImage, TextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.button = button;
    this.card = card;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    // The badgeLayout argument is stored under the field name container, so code looking for that
    // layout must use container.
    this.container = badgeLayout;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.divider = divider;
  }
}

/*
 * Abstract binding for a talent wizard location step, holding final references to the button,
 * card, text input, image, layouts, scroll view, list and label. It also holds two variables, a
 * Step and a view model. Subclasses must implement setStep, while both variables are read through
 * getters that return the stored fields as they are, null before anything is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TalentWizardStepLocationBinding2 extends ViewDataBinding {
  public final Button button;

  public final CardView cardView;

  public final EditText editText;

  public final ImageView imageView;

  public final LinearLayout firstLayout;

  public final LinearLayout llRadiusOptions;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final RelativeLayout firstRelativeLayout;

  public final RelativeLayout rlTalentWizardStepLocationContainer;

  public final RecyclerView recyclerView;

  public final TextView textView;

  /**
   * Written only through a subclass's setStep; getStep returns it unchanged.
   */
  protected Step step;

  /**
   * No setter is declared here, so getViewModel returns null unless a subclass or package class
   * assigns it.
   */
  protected TalentWizardStepLocationViewModel viewModel;

  protected TalentWizardStepLocationBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CardView cardView, EditText editText,
      ImageView imageView, LinearLayout firstLayout, LinearLayout llRadiusOptions,
      NestedScrollViewWithTransparentHeader scrollView, RelativeLayout firstRelativeLayout,
      RelativeLayout rlTalentWizardStepLocationContainer, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.editText = editText;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.llRadiusOptions = llRadiusOptions;
    this.scrollView = scrollView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.rlTalentWizardStepLocationContainer = rlTalentWizardStepLocationContainer;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Abstract; a concrete subclass must supply the body that stores the step.
   */
  public abstract void setStep(Step step);

  public Step getStep() {
    return step;
  }

  public TalentWizardStepLocationViewModel getViewModel() {
    return viewModel;
  }
}

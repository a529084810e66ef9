package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;

/**
 * Contact form binding exposing the message input and its wrapper, bounded by two guidelines,
 * together with the contact view model.
 */
public abstract class TalentContactMeBinding extends ViewDataBinding {
  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final TextInputEditText messageField;

  public final TextInputLayout messageLayout;

  protected TalentContactMeViewModel viewModel;

  protected TalentContactMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, TextInputEditText messageField,
      TextInputLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.messageField = messageField;
    this.messageLayout = messageLayout;
  }

  /**
   * The subclass must store the model and mark the binding dirty so the message field is rebound.
   */
  public abstract void setViewModel(TalentContactMeViewModel viewModel);
}

/*
 * Holds references to a contact-me form's single text input, its layout and the two guidelines
 * that bound it, plus the view model. A subclass supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;

public abstract class JobsContactMeBinding2 extends ViewDataBinding {
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  protected JobsContactMeViewModel viewModel;

  protected JobsContactMeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, TextInputEditText messageInput,
      TextInputLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    // The fields emailInput and emailLayout receive the arguments named messageInput and
    // messageLayout, so callers reach that text input through the email field names.
    this.emailInput = messageInput;
    this.emailLayout = messageLayout;
  }

  /**
   * Left to a subclass, because this class never assigns viewModel itself.
   */
  public abstract void setViewModel(JobsContactMeViewModel viewModel);
}

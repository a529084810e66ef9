/*
 * Abstract binding for a contact form with a phone input; it keeps the two guidelines, the edit
 * text and its layout as final fields, and leaves setViewModel for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;

public abstract class TalentContactMeBinding3 extends ViewDataBinding {
  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneInputLayout;

  /**
   * Protected with no getter here, so it is reachable only from subclasses and this package.
   */
  protected TalentContactMeViewModel viewModel;

  protected TalentContactMeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline firstGuideline, Guideline secondGuideline, TextInputEditText inputEditText,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    // The constructor's generic inputEditText and inputLayout arguments become the phone fields.
    this.phoneInput = inputEditText;
    this.phoneInputLayout = inputLayout;
  }

  public abstract void setViewModel(TalentContactMeViewModel viewModel);
}

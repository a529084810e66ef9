/*
 * Binds the jobs contact-me form: a telephone text input and an appointment dropdown, each inside
 * its own TextInputLayout, placed between a start and an end Guideline. The view model reaches the
 * concrete class only through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;

public abstract class JobsContactMeBinding4 extends ViewDataBinding {

  public final AutoCompleteTextView appointmentInput;
  public final TextInputEditText telephoneInput;
  public final TextInputLayout appointmentLayout;
  public final Guideline endGuideline;
  public final TextInputLayout telephoneLayout;
  public final Guideline startGuideline;
  protected JobsContactMeViewModel mViewModel;

  protected JobsContactMeBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, TextInputEditText input,
      AutoCompleteTextView dropdown, TextInputLayout inputLayout, TextInputLayout dropdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    // The parameter names map to fields as follows: input becomes telephoneInput, dropdown becomes
    // appointmentInput, inputLayout becomes telephoneLayout and dropdownLayout becomes
    // appointmentLayout. The two layouts share a type, so swapping them would not be caught at
    // compile time.
    this.telephoneInput = input;
    this.appointmentInput = dropdown;
    this.telephoneLayout = inputLayout;
    this.appointmentLayout = dropdownLayout;
  }

  public abstract void setViewModel(JobsContactMeViewModel ViewModel);
}

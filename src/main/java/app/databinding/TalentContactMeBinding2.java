/*
 * Binds the views of a talent contact form: two constraint guidelines, a text input and a
 * drop-down field, each of the last two wrapped by its own TextInputLayout. The constructor stores
 * the six views once, after ViewDataBinding setup. A concrete subclass must implement setViewModel
 * to attach the form's view model.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;

public abstract class TalentContactMeBinding2 extends ViewDataBinding {

    /**
     * Guidelines draw nothing and serve only as ConstraintLayout anchors that other views are
     * positioned against.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextInputEditText phoneInput;
    public final AutoCompleteTextView appointmentPreferenceInput;
    public final TextInputLayout phoneInputLayout;
    public final TextInputLayout appointmentPreferenceInputLayout;
    protected TalentContactMeViewModel viewModel;

    protected TalentContactMeBinding2(Object bindingComponent, View root, int localFieldCount,
        Guideline startGuideline, Guideline endGuideline, TextInputEditText messageInput,
        AutoCompleteTextView subjectDropdown, TextInputLayout messageLayout,
        TextInputLayout subjectLayout) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        // Arguments map by position: the edit text and drop-down parameters go to phoneInput and
        // appointmentPreferenceInput, and the two layout parameters go to the matching layout
        // fields.
        this.phoneInput = messageInput;
        this.appointmentPreferenceInput = subjectDropdown;
        this.phoneInputLayout = messageLayout;
        this.appointmentPreferenceInputLayout = subjectLayout;
    }

    public abstract void setViewModel(TalentContactMeViewModel viewModel);
}

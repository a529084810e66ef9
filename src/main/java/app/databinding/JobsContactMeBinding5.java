/*
 * Base binding for a mobile-number contact form: two constraint guidelines, the text input with
 * its layout, and a view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;

public abstract class JobsContactMeBinding5 extends ViewDataBinding {

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final TextInputEditText mobileInput;

    public final TextInputLayout mobileLayout;

    protected JobsContactMeViewModel viewModel;

    protected JobsContactMeBinding5(Object bindingComponent, View root, int localFieldCount, Guideline topGuideline, Guideline bottomGuideline, TextInputEditText emailInput, TextInputLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        // The emailInput and emailLayout arguments are stored as mobileInput and mobileLayout, so
        // callers must pass the mobile-number views in those positions.
        this.mobileInput = emailInput;
        this.mobileLayout = emailLayout;
    }

    public abstract void setViewModel(JobsContactMeViewModel viewModel);

}

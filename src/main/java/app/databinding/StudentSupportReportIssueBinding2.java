/*
 * Declares the report-issue form's binding. It keeps final references to the dropdown, divider,
 * icons, card, description field and the two input wrappers, all passed in once by a concrete
 * subclass's constructor. It also holds the view model received through the abstract setter, which
 * the parent screen binding calls with its own view model.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

/**
 * Abstract holder for the report-issue form; the category and description each have a
 * TextInputLayout wrapper beside the inner input field.
 */
public abstract class StudentSupportReportIssueBinding2 extends ViewDataBinding {

    /**
     * The dropdown and its wrapping categoryLayout are separate references, so a change to one
     * does not reach the other.
     */
    public final AutoCompleteTextView categoryDropdown;
    public final DashDividerLine divider;
    /**
     * attachmentIcon and closeIcon share a type as well, so their constructor arguments could also
     * be swapped without a compile error.
     */
    public final ImageView attachmentIcon;
    public final ImageView closeIcon;
    public final CardView card;
    /**
     * Text is read from descriptionInput, while descriptionLayout is the enclosing TextInputLayout
     * around it.
     */
    public final TextInputEditText descriptionInput;
    public final TextInputLayout descriptionLayout;
    public final TextInputLayout categoryLayout;
    /**
     * Protected so the concrete subclass can read it during its binding pass; this class never
     * reads it.
     */
    protected StudentSupportReportIssueViewModel viewModel;

    /**
     * Both TextInputLayout parameters share one type, so swapping descriptionLayout and
     * categoryLayout would compile but bind the wrong layouts.
     */
    protected StudentSupportReportIssueBinding2(Object bindingComponent, View root,
        int localFieldCount, AutoCompleteTextView categoryDropdown, DashDividerLine divider,
        ImageView attachmentIcon, ImageView closeIcon, CardView card,
        TextInputEditText descriptionInput, TextInputLayout descriptionLayout,
        TextInputLayout categoryLayout) {
        // Only stores the references; no view is modified here.
        super(bindingComponent, root, localFieldCount);
        this.categoryDropdown = categoryDropdown;
        this.divider = divider;
        this.attachmentIcon = attachmentIcon;
        this.closeIcon = closeIcon;
        this.card = card;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
        this.categoryLayout = categoryLayout;
    }

    /**
     * The subclass implements this to store the model and refresh the bound views.
     */
    public abstract void setViewModel(StudentSupportReportIssueViewModel viewModel);
}

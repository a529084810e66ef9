/*
 * Base binding for one multiple-choice step of a talent wizard. It holds next and back buttons, a
 * free-text answer field, a dashed divider, a scroll view with a transparent header, top and
 * bottom bars, an options list, and title and description text. The step and its view model are
 * its variables, and subclasses implement setStep to rebind when the step changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.multiple_choice.TalentWizardStepMultipleChoiceViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TalentWizardStepMultipleChoiceBinding extends ViewDataBinding {

    public final Button nextButton;

    public final Button backButton;

    public final EditText answerInput;

    public final DashDividerLine divider;

    public final LinearLayout container;

    public final NestedScrollViewWithTransparentHeader scrollView;

    public final RelativeLayout topBar;

    public final RelativeLayout rlTalentWizardStepMultipleChoiceContainer;

    public final RecyclerView optionsList;

    public final TextView titleView;

    public final TextView descriptionView;

    protected Step step;
    /**
     * No setter for the view model is declared here; subclasses assign it.
     */
    protected TalentWizardStepMultipleChoiceViewModel viewModel;

    protected TalentWizardStepMultipleChoiceBinding(Object bindingComponent, View root, int localFieldCount, Button nextButton, Button backButton, EditText answerInput, DashDividerLine divider, LinearLayout container, NestedScrollViewWithTransparentHeader scrollView, RelativeLayout topBar, RelativeLayout bottomBar, RecyclerView optionsList, TextView titleView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.answerInput = answerInput;
        this.divider = divider;
        this.container = container;
        this.scrollView = scrollView;
        this.topBar = topBar;
        // The bottomBar argument is stored in rlTalentWizardStepMultipleChoiceContainer, so this
        // field holds whatever view is passed eighth, whatever its name suggests.
        this.rlTalentWizardStepMultipleChoiceContainer = bottomBar;
        this.optionsList = optionsList;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setStep(Step step);

}

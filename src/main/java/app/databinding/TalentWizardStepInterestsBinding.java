/*
 * Holds the views of one interests step in a talent wizard: a save button, a search field, two
 * recycler lists, a selection container, an empty-state layout, a footer and a hint text. The
 * constructor stores each view once, after passing the root view and the observable-field count to
 * ViewDataBinding. Two protected variables are kept, the current Step and the step's view model.
 * Only setStep is declared abstract, so a subclass decides how the step reaches the layout.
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
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

public abstract class TalentWizardStepInterestsBinding extends ViewDataBinding {

    public final Button saveButton;
    public final EditText searchInput;
    public final LinearLayout selectionContainer;
    public final RelativeLayout rlTalentWizardInterestsContainer;
    public final RelativeLayout emptyLayout;
    /**
     * This list and selectedList are separate RecyclerViews, and each needs its own adapter and
     * layout manager before it shows any items.
     */
    public final RecyclerView interestsList;
    public final RecyclerView selectedList;
    public final LinearLayout footerContainer;
    public final TextView hintText;
    protected Step step;
    protected TalentWizardStepInterestsViewModel viewModel;

    protected TalentWizardStepInterestsBinding(Object bindingComponent, View root,
        int localFieldCount, Button saveButton, EditText searchInput,
        LinearLayout selectionContainer, RelativeLayout rlTalentWizardInterestsContainer,
        RelativeLayout emptyLayout, RecyclerView interestsList, RecyclerView selectedList,
        LinearLayout footerContainer, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.searchInput = searchInput;
        this.selectionContainer = selectionContainer;
        this.rlTalentWizardInterestsContainer = rlTalentWizardInterestsContainer;
        this.emptyLayout = emptyLayout;
        this.interestsList = interestsList;
        this.selectedList = selectedList;
        this.footerContainer = footerContainer;
        this.hintText = hintText;
    }

    /**
     * Abstract: nothing here assigns step, and no setter is declared for viewModel.
     */
    public abstract void setStep(Step step);
}

/*
 * Holds the views of a single-choice talent wizard step: a next button, a search card with its
 * input, a scroll view, two relative layouts, an answers list and a placeholder text. The step is
 * set through the abstract setStep, while the single-choice view model has a protected field but
 * no setter here. The constructor only stores each view it receives under its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice.TalentWizardStepSingleChoiceViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TalentWizardStepBinding2 extends ViewDataBinding {
    protected Step mStep;
    /**
     * Protected, so only subclasses can write it.
     */
    protected TalentWizardStepSingleChoiceViewModel mViewModel;
    public final Button nextButton;
    public final CardView searchCard;
    public final EditText searchInput;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final RelativeLayout container;
    public final RelativeLayout rlTalentWizardStepSingleChoiceContainer;
    public final RecyclerView rvAnswers;
    public final TextView placeholderText;

    protected TalentWizardStepBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , CardView card
        , EditText input
        , NestedScrollViewWithTransparentHeader scrollView
        , RelativeLayout container
        , RelativeLayout footer
        , RecyclerView recyclerView
        , TextView title
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.nextButton = button;
                this.searchCard = card;
                this.searchInput = input;
                this.scrollView = scrollView;
                this.container = container;
                // The footer parameter fills rlTalentWizardStepSingleChoiceContainer and title
                // fills placeholderText, so argument position matters more than parameter names.
                this.rlTalentWizardStepSingleChoiceContainer = footer;
                this.rvAnswers = recyclerView;
                this.placeholderText = title;
    }

    public abstract void setStep(Step Step);
}

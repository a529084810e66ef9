/*
 * Base binding for a single choice step of the talent wizard that keeps no view references, only
 * protected slots for the Answer and the step view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice.TalentWizardStepSingleChoiceViewModel;

public abstract class TalentWizardStepSingleChoiceBinding2 extends ViewDataBinding {

    protected Answer mAnswer;
    protected TalentWizardStepSingleChoiceViewModel mModel;

    protected TalentWizardStepSingleChoiceBinding2(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

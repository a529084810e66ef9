package talteren;

import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationFragment;

/**
 * Describes the injected members that {@link TalentWizardStepLocationFragment} requires.
 */
public interface TalentWizardLocationFragmentInjector {
  /** Injects the members of {@link TalentWizardStepLocationFragment}. */
  void injectTalentWizardLocationFragment(TalentWizardStepLocationFragment fragment);

}

/*
 * Supplies the fully qualified class name of TalentWizardStepLocationViewModel as a constant
 * string.
 */
package talteren;

public final class TalentWizardLocationViewModelName {
   public static String viewModelName() {
      return "com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel";
   }
}

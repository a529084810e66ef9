/*
 * Returns the view model's fully qualified class name, throwing if that name is null.
 */
package talteren;

import dagger.internal.Preconditions;


public final class TalentWizardLocationViewModelKeyProvider {
   public static String viewModelKey() {
      return Preconditions.checkNotNullFromProvides(TalentWizardLocationViewModelName.viewModelName());
   }
}

package talteren;

import id.d_2;

import ld.a_2;

public final class TalentWizardLocationViewModelKeyProvider implements a_2 {
   public static String viewModelKey() {
      // The key is derived from the class name, so renaming that class requires changing this
      // string.
      return d_2.d(TalentWizardLocationViewModelName.viewModelName());
   }
}

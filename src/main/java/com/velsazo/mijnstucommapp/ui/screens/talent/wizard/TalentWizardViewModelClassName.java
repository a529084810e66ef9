/*
 * Supplies the fully qualified name of TalentWizardViewModel as a fixed string.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

public final class TalentWizardViewModelClassName {
  public static String viewModelClassName() {
    return "com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel";
  }
}

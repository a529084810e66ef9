/*
 * Declares the single call that injects dependencies into TalentWizardActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

public interface TalentWizardActivityInjector {
    void injectActivity(TalentWizardActivity talentWizardActivity);
}

package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

import id.d_2;

/**
 * Supplies the key under which the wizard view model is registered.
 */
public final class TalentWizardViewModelKeyProvider implements ld.a_2 {
    public static String viewModelKey() {
        return d_2.d(TalentWizardViewModelClassName.viewModelClassName());
    }
}

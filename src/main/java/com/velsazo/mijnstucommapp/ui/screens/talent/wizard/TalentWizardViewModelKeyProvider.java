/*
 * Returns the wizard view model's class name as its key, passed through Dagger's non-null check
 * for provided values.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

import dagger.internal.Preconditions;

public final class TalentWizardViewModelKeyProvider {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(TalentWizardViewModelClassName.viewModelClassName());
    }
}

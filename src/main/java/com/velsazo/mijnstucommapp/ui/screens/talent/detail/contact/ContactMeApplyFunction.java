/*
 * Adapts form validation to a two-argument function: apply casts its inputs to a VacancyContact
 * and a Boolean and passes them, with the held view model, to
 * TalentContactMeViewModel.validateForm.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact;

import com.velsazo.mijnstucommapp.models.talent.VacancyContact;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class ContactMeApplyFunction implements BiFunction {
    public final TalentContactMeViewModel viewModel;

    public ContactMeApplyFunction(TalentContactMeViewModel talentContactMeViewModel) {
        this.viewModel = talentContactMeViewModel;
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // A first argument that is not a VacancyContact, or a second that is not a Boolean, fails
        // here with a ClassCastException.
        return TalentContactMeViewModel.validateForm(this.viewModel, (VacancyContact) obj, (Boolean) obj2);
    }
}

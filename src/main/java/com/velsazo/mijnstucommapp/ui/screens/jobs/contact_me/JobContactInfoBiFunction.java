/*
 * Adapts JobsContactMeViewModel.checkContact to a java9 BiFunction bound to one view model; apply
 * casts its first argument to JobContactInfo and its second to Boolean, so other argument types
 * fail with ClassCastException.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me;

import com.velsazo.mijnstucommapp.models.jobs.contact_me.JobContactInfo;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class JobContactInfoBiFunction implements BiFunction {
  public final JobsContactMeViewModel viewModel;

  public JobContactInfoBiFunction(final JobsContactMeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public BiFunction andThen(final Function after) {
    return BiFunction.super.andThen(after);
  }

  @Override
  public final Object apply(final Object arg1, final Object arg2) {
    return JobsContactMeViewModel.checkContact(viewModel, (JobContactInfo) arg1,
        (Boolean) arg2);
  }
}

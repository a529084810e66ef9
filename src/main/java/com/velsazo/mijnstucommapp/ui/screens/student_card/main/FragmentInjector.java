package com.velsazo.mijnstucommapp.ui.screens.student_card.main;

/**
 * Injector for the {@link StudentCardOverviewFragment}.
 */
public interface FragmentInjector {
  /**
   * The generated component has to implement this interface; injectFragment casts it to this type
   * directly.
   */
  void inject(StudentCardOverviewFragment fragment);
}

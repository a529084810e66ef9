/*
 * Hilt entry point that injects the education dynamic-content fragment.
 */
package app.content;

import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.EducationDynamicContentFragment;

public interface EducationFragmentInjector {
  void injectFragment(EducationDynamicContentFragment unsafeCasted);
}

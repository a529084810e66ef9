package quavivio;

import com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.QuaviVioFragment;

/**
 * Describes the injected members that {@link QuaviVioFragment} requires.
 */
public interface QuaviVioFragmentInjector {
  /** Injects the members of {@link QuaviVioFragment}. */
  void injectQuaviVioFragment(QuaviVioFragment fragment);

}

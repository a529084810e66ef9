package teldatec;

import com.velsazo.mijnstucommapp.ui.screens.news.teldatec.TeldaTecFragment;

/**
 * Describes the injected members that {@link TeldaTecFragment} requires.
 */
public interface TeldaTecFragmentInjector {
  /** Injects the members of {@link TeldaTecFragment}. */
  void injectTeldaTecFragment(TeldaTecFragment fragment);

}

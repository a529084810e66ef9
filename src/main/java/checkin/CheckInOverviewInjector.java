/*
 * Callback the generated component is cast to for injecting the check-in overview fragment.
 */
package checkin;

import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewFragment;

public interface CheckInOverviewInjector {
   void injectFragment(CheckInOverviewFragment fragment);
}

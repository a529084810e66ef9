/*
 * The interface the generated component is cast to so it can inject a buddy profile fragment.
 */
package buddy;

import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileFragment;

public interface BuddyProfileInjector {
  void inject(BuddyProfileFragment buddyProfileFragment);
}

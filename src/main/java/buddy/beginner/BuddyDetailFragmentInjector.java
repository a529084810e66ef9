/*
 * Entry point that BuddyDetailFragmentBase casts its component to for injection.
 */
package buddy.beginner;

import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyDetailFragment;

public interface BuddyDetailFragmentInjector {

    void inject(BuddyDetailFragment fragment);
}

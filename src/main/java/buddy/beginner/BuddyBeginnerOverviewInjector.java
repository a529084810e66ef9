package buddy.beginner;

import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerOverviewFragment;

/**
 * Implemented by the generated component to inject a {@link BuddyBeginnerOverviewFragment}.
 */
public interface BuddyBeginnerOverviewInjector {

    /**
     * Called once per fragment instance from the base class, after the component context exists.
     */
    void inject(BuddyBeginnerOverviewFragment fragment);
}

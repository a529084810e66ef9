/*
 * Supplies BuddyBeginnerViewModelName's class name as a key, through a Dagger check that rejects
 * null.
 */
package buddy.beginner;

import dagger.internal.Preconditions;


public final class BuddyBeginnerViewModelKey {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(BuddyBeginnerViewModelName.getClassName());
    }
}

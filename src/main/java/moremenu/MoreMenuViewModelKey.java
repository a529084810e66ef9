/*
 * Returns MoreMenuViewModelName's class name as a key, rejecting null through Dagger's check.
 */
package moremenu;

import dagger.internal.Preconditions;


public final class MoreMenuViewModelKey {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(MoreMenuViewModelName.getClassName());
    }
}

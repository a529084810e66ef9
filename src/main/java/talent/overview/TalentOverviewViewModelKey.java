/*
 * Returns TalentOverviewViewModelName's class name as a key, through Dagger's null check.
 */
package talent.overview;

import dagger.internal.Preconditions;


public final class TalentOverviewViewModelKey {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(TalentOverviewViewModelName.getClassName());
    }
}

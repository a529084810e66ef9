/*
 * Returns the talent detail view-model class name as a key, and throws if it is null.
 */
package app.ui.base;

import dagger.internal.Preconditions;

public final class TalentDetailViewModelKey {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(TalentDetailViewModelName.viewModelClassName());
    }
}

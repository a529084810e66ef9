package app.contacts;

import dagger.internal.Preconditions;


/**
 * Resolves the view model name through Preconditions.checkNotNullFromProvides rather than using the constant directly.
 */
public final class ViewModelNameProvider {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }
}

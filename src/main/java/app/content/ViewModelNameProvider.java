package app.content;

import dagger.internal.Preconditions;


/**
 * Passes the class name through Preconditions.checkNotNullFromProvides before returning it.
 */
public final class ViewModelNameProvider {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(ViewModelNames.getClassName());
    }
}

/*
 * Returns the view model's fully qualified class name as a constant string.
 */
package app.contacts;

public final class ViewModelClassNames {
    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel";
    }
}

/*
 * Supplies DynamicContentViewModel's fully qualified class name as a constant string.
 */
package app.content;

public final class ViewModelNames {
    public static String getClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel";
    }
}

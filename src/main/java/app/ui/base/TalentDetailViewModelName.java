/*
 * Supplies the fully qualified class name of the talent detail view model.
 */
package app.ui.base;

public final class TalentDetailViewModelName {

    public static String viewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel";
    }
}

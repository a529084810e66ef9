/*
 * Returns the talent overview view model's fully qualified class name as a constant.
 */
package talent.overview;

public final class TalentOverviewViewModelName {
    public static String getClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel";
    }
}

/*
 * Holds two typefaces, each created once from a file under the assets fonts folder whose name
 * comes from a string resource. The same objects are handed to every caller.
 */
package app.util;

import android.graphics.Typeface;

import com.velsazo.fontys.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Provides the Roboto Slab typefaces loaded from the app's font assets.
 */
public final class FontProvider extends BaseHelper {
    public static final FontProvider INSTANCE = new FontProvider();

    /**
     * Both typefaces are created during class initialisation, so the application context must be
     * available before the class is first touched. A missing font asset makes that initialisation
     * fail.
     */
    @NotNull
    private static Typeface robotoSlabRegularTypeface = Typeface
            .createFromAsset(getAppContext().getAssets(), "fonts/" + ResourcesUtil.getString(R.string.robotoslab_regular));
    @NotNull
    private static Typeface robotoSlabLightTypeface = Typeface
            .createFromAsset(getAppContext().getAssets(), "fonts/" + ResourcesUtil.getString(R.string.robotoslab_light));

    private FontProvider() {
    }

    @NotNull
    public static final Typeface getRobotoSlabLight() {
        // Returns the shared instance, so callers do not get a new Typeface per call.
        Typeface robotoSlabLight = robotoSlabLightTypeface;
        Intrinsics.checkNotNullExpressionValue(robotoSlabLight, "robotoSlabLightTypeface");
        return robotoSlabLight;
    }

    @NotNull
    public static final Typeface getRobotoSlabRegular() {
        Typeface robotoSlabRegular = robotoSlabRegularTypeface;
        Intrinsics.checkNotNullExpressionValue(robotoSlabRegular, "robotoSlabRegularTypeface");
        return robotoSlabRegular;
    }
}

/*
 * Static helpers that turn a result and the results configuration into display text, mark strings,
 * mark colors and list subtitles. The position texts come from a ResultTextProvider.
 */
package app.results;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;

import app.util.NumberFormatter;
import app.util.ResourcesUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ResultTextUtils {

    public static String formatResultText(ResultTextProvider resultTextProvider, Result result, ConfigProviderResults configProviderResults) {
        String formatText = resultTextProvider.formatText(0, result, configProviderResults);
        // The second text is only appended when it differs from the result's long name
        if (!Intrinsics.areEqual(resultTextProvider.formatText(1, result, configProviderResults), result != null ? result.getLongName() : null)) {
            formatText = formatText + " " + resultTextProvider.formatText(1, result, configProviderResults);
        }
        // A null configuration throws here, after the provider has already been called.
        Intrinsics.checkNotNull(configProviderResults);
        return ResourcesUtil.getFormattedString(R.string.access_result_list_item, result != null ? result.getLongName() : null, NumberFormatter.formatNumber(result != null ? result.getMark() : null, configProviderResults.getNumberOfDecimalsInResults()), formatText);
    }

    public static String formatMarkText(ResultTextProvider resultTextProvider, String str, ConfigProviderResults configProviderResults) {
        // Only a non-empty numeric mark with a configuration is reformatted to the configured
        // decimals; anything else, null included, comes back unchanged.
        if (!(str == null || str.length() == 0) && NumberFormatter.isNumeric(str) && configProviderResults != null) {
            return NumberFormatter.formatNumber(str, configProviderResults.getNumberOfDecimalsInResults());
        }
        return str;
    }

    public static int getMarkColor(ResultTextProvider resultTextProvider, String str, ConfigProviderResults configProviderResults) {
        // An empty mark or a missing configuration falls back to the default color instead of
        // asking the configuration.
        return (str == null || str.length() == 0) || configProviderResults == null ? ResultColorRange.INSTANCE.getDefaultColor() : configProviderResults.getMarkColor(str);
    }

    public static String getListItemSubtitle(ResultTextProvider resultTextProvider, int i, Result result, ConfigProviderResults configProviderResults) {
        if (configProviderResults != null) {
            // With a configuration present the result must not be null; an empty string is
            // returned when there is no configuration or no subtitle for that position.
            Intrinsics.checkNotNull(result);
            String textForListItemSubtitleOnPosition = configProviderResults.getTextForListItemSubtitleOnPosition(i, result);
            if (textForListItemSubtitleOnPosition != null) {
                return textForListItemSubtitleOnPosition;
            }
        }
        return "";
    }
}

/*
 * Supplies a result's text for a given position under the results configuration.
 */
package app.results;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;

public interface ResultTextProvider {
    String formatText(int position, Result result, ConfigProviderResults configProviderResults);
}

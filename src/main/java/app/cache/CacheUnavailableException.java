/*
 * Checked exception carrying fixed text: a short message, and a longer localized message meant for
 * display.
 */
package app.cache;

public class CacheUnavailableException extends Exception {

    @Override
    public String getMessage() {
        return "Cache is unavailable.";
    }

    @Override
    public String getLocalizedMessage() {
        return "Something went wrong retrieving the saved cache. Maybe there is no cache or an error occured.";
    }
}

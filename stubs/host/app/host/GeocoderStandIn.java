package app.host;

import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsazo.fontys.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's geocoder and Google's geocoding server behind it: a position's address is
 * the nearest city the backend stand-in knows (GET places/nearest?lat=..&lng=..), or none. Only the call
 * the app makes: getFromLocation(latitude, longitude, maxResults). Registered by the tests that turn a
 * position into a city name: {@code @Config(shadows = GeocoderStandIn.class)}.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected static boolean isPresent() {
        // Always true here; on a device, the answer depends on whether a geocoding service is
        // installed.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        String server = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.terra_url)).buildUpon().path("/places/").build().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "nearest?lat=" + latitude + "&lng=" + longitude).openConnection();
        List<Address> addresses = new ArrayList<>();
        // Returns at most one address whatever maxResults is above zero, and does no range check,
        // whereas Geocoder throws IllegalArgumentException for a latitude or longitude out of
        // range.
        if (connection.getResponseCode() == 200 && maxResults > 0) {
            try (InputStream body = connection.getInputStream()) {
                JsonObject city = JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                Address address = new Address(Locale.getDefault());
                address.setLocality(city.get("name").getAsString());
                address.setCountryName(city.get("country").getAsString());
                address.setLatitude(city.get("lat").getAsDouble());
                address.setLongitude(city.get("lng").getAsDouble());
                addresses.add(address);
            }
        }
        return addresses;
    }
}

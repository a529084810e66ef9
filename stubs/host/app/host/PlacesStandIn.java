package app.host;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsazo.fontys.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google's Places server (places.googleapis.com). The Places SDK's own client talks gRPC
 * to Google and cannot run on this JVM, so Places.createClient hands out a plain client that asks the
 * backend stand-in instead (GET places/autocomplete?input=..&lat=..&lng=.., GET places/{id}, on the port
 * of the app's URL resources) and answers through the SDK's own request, response and model classes.
 * Only the two calls the app makes: findAutocompletePredictions and fetchPlace. Registered by the tests
 * that reach a city search: {@code @Config(shadows = PlacesStandIn.class)}.
 */
@Implements(value = Places.class, isInAndroidSdk = false)
public class PlacesStandIn {

    /**
     * Places.initialize is never required here, unlike the SDK, which throws IllegalStateException
     * when it has not run.
     */
    @Implementation
    protected static PlacesClient createClient(Context context) {
        String server = Uri.parse(context.getString(R.string.terra_url)).buildUpon().path("/places/").build().toString();
        return (PlacesClient) java.lang.reflect.Proxy.newProxyInstance(PlacesClient.class.getClassLoader(),
                new Class<?>[] {PlacesClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "findAutocompletePredictions":
                            return ask(server + "autocomplete?" + autocompleteQuery((FindAutocompletePredictionsRequest) args[0]),
                                    PlacesStandIn::predictions);
                        case "fetchPlace":
                            return ask(server + Uri.encode(((FetchPlaceRequest) args[0]).getPlaceId()), PlacesStandIn::place);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "PlacesStandIn client for " + server;
                        default:
                            throw new UnsupportedOperationException("Places stand-in: " + method.getName());
                    }
                });
    }

    /** The typed text, and the centre of the location bias (the nearest cities come first). */
    private static String autocompleteQuery(FindAutocompletePredictionsRequest request) {
        String query = "input=" + URLEncoder.encode(request.getQuery() == null ? "" : request.getQuery(), StandardCharsets.UTF_8);
        // Only the centre of a rectangular bias is sent. Type filters, countries, session tokens
        // and location restrictions are ignored.
        if (request.getLocationBias() instanceof RectangularBounds) {
            RectangularBounds bounds = (RectangularBounds) request.getLocationBias();
            query += "&lat=" + (bounds.getSouthwest().latitude + bounds.getNortheast().latitude) / 2
                    + "&lng=" + (bounds.getSouthwest().longitude + bounds.getNortheast().longitude) / 2;
        }
        return query;
    }

    private static FindAutocompletePredictionsResponse predictions(JsonElement json) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            JsonObject city = element.getAsJsonObject();
            String name = city.get("name").getAsString();
            String country = city.get("country").getAsString();
            predictions.add(AutocompletePrediction.builder(city.get("place_id").getAsString())
                    .setPrimaryText(name)
                    .setSecondaryText(country)
                    .setFullText(name + ", " + country)
                    .setTypes(Arrays.asList("locality", "political"))
                    .build());
        }
        return FindAutocompletePredictionsResponse.newInstance(predictions);
    }

    private static FetchPlaceResponse place(JsonElement json) {
        JsonObject city = json.getAsJsonObject();
        // The requested place fields are ignored: the place always has just an id, a display name
        // and a location.
        return FetchPlaceResponse.newInstance(Place.builder()
                .setId(city.get("place_id").getAsString())
                .setDisplayName(city.get("name").getAsString())
                .setLocation(new LatLng(city.get("lat").getAsDouble(), city.get("lng").getAsDouble()))
                .build());
    }

    /** Asks the stand-in off the main thread, as the SDK does; the task's listeners run on the main thread. */
    private static <T> com.google.android.gms.tasks.Task<T> ask(String url, Function<JsonElement, T> read) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                // Only a non-200 answer becomes an ApiException. A connection or parse failure
                // reaches the task as the raw exception.
                if (code != 200) {
                    result.setException(new ApiException(new Status(com.google.android.gms.common.api.CommonStatusCodes.ERROR, "Places stand-in answered " + code)));
                    return;
                }
                try (InputStream body = connection.getInputStream()) {
                    result.setResult(read.apply(JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8))));
                }
            } catch (Exception e) {
                result.setException(e);
            }
        }, "places-stand-in").start();
        return result.getTask();
    }
}

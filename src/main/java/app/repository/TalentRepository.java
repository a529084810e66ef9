/*
 * Backs the talent-bank features with three kinds of work. These are Google Places lookups (city
 * autocomplete within map bounds, and coordinates for a chosen place), reverse geocoding of
 * coordinates to a city name, and vacancy API requests for profile steps, profile submission,
 * matches, vacancy contact and unregistering. Vacancy requests are keyed by a talent hash built
 * from the stored student number and the Terra client token. Results reach callers as
 * ResponseListener callbacks through the static notify helpers, as LiveData from asLiveData, or as
 * a Flow from enqueueNetworkCallFlow. A preference flag records whether the profile was submitted.
 */
package app.repository;

import android.location.Address;
import android.location.Geocoder;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import app.storage.AppPreferences;
import app.util.AppConfig;
import app.util.ErrorReporter;
import ui.state.Resource;
import app.util.ResourcesUtil;
import app.util.Sha512Hasher;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.PlaceTypes;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.velsazo.mijnstucommapp.data.network.deserializer.TalentProfileSerializer;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.models.talent.Profile;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.models.talent.VacancyContact;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import network.NetworkCall;

import result.ApiResult;

import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Repository layer for JOB/Talent bank functionality.
 *
 * It is also responsible for creating the hash and accessing SharedPreferences.
 *
 * TERRA scope.
 */
public final class TalentRepository extends BaseRepositoryKotlin {
    /**
     * Supplies the student number for the talent hash and the profile-submitted flag.
     */
    private final AppPreferences sharedPreferences;
    /**
     * Prefix for every error message this class records.
     */
    private final String tag = TalentRepository.class.getSimpleName();

    public TalentRepository(final AppPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Retrieve the GPS location for a given place id
     */
    public void fetchPlaceLatLng(final PlacesClient placesClient, final String placeId, final OnSuccessListener<FetchPlaceResponse> listener) {
        // Only the coordinates are requested, so the response carries LOCATION and no other place
        // field.
        List<Place.Field> placeFields = Collections.singletonList(Place.Field.LOCATION);
        // Success goes straight to the caller's listener. On failure only an ApiException is
        // recorded, together with its status code, and any other failure is dropped without a
        // report.
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, placeFields))
                .addOnSuccessListener(listener)
                .addOnFailureListener(e -> {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();

                        ErrorReporter.recordException(tag + "_getLatLongForPlace(); error retrieving latlong. Statuscode of APIException: " + statusCode + ". Message: " + apiException.getMessage(), new Exception(e));
                    }
                });
    }

    /**
     * The id is passed to the step request as given, null included, and the response reaches the
     * callback unchanged through notifyStepLoaded.
     */
    public void fetchStep(int step, Integer id, ResponseListener<Step> callback) {
        NetworkCall<Step> call = getVacancyApi().getTalentProfileStep(step, id);
        call.enqueue(networkResponse -> notifyStepLoaded(callback, networkResponse));
    }

    public String getTalentHash() {
        String studentNumber = sharedPreferences.getStudentNumber();

        // The hash input is the student number with the client token appended; a null student
        // number is joined as the text "null".
        String clientToken = AppConfig.getTerraToken();
        try {

            studentNumber = Sha512Hasher.sha512Hex(studentNumber + clientToken);
        } catch (NoSuchAlgorithmException e) {
            ErrorReporter.recordException(tag + "_getTalentHash() studentNumber: " + studentNumber, new NoSuchAlgorithmException(e));
            // When SHA-512 is not available, the error is recorded and the method returns
            // String.valueOf(null), which is the text "null", instead of throwing.
            studentNumber = null;
        }

        return String.valueOf(studentNumber);
    }

    public void submitProfile(String talentHash, SparseArray<List<Answer>> finalAnswers, ResponseListener<Void> callback) {
        Profile profile = new Profile(talentHash, finalAnswers);

        // A Gson with TalentProfileSerializer registered for Profile is built on each call. The
        // JSON tree therefore follows that serializer's layout and not Gson's default field
        // mapping.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Profile.class, new TalentProfileSerializer())
                .create();

        JsonElement postJson = gson.toJsonTree(profile);

        // The hash is passed both as the request argument and inside the serialized Profile.
        NetworkCall<Void> call = getVacancyApi().updateTalentProfile(talentHash, postJson);
        call.enqueue(networkResponse -> notifyProfileSubmitted(callback, networkResponse));
    }

    /**
     * Sends the same updateTalentMatch request as submitVacancyContact, but exposes the result as
     * LiveData instead of through a callback.
     */
    public LiveData<Resource<Void>> observeVacancyContact(String talentHash, int vacancyId, VacancyContact vacancyContact) {
        NetworkCall<Void> networkCall = getVacancyApi().updateTalentMatch(talentHash, vacancyId, convertToJson(vacancyContact));

        return asLiveData(networkCall);
    }

    public void submitVacancyContact(String talentHash, int vacancyId, VacancyContact vacancyContact, ResponseListener<Void> callback) {
        NetworkCall<Void> call = getVacancyApi().updateTalentMatch(talentHash, vacancyId, convertToJson(vacancyContact));
        call.enqueue(networkResponse -> notifyVacancyContactSubmitted(callback, networkResponse));
    }

    public void unregisterTalent(String talentHash, ResponseListener<Void> callback) {
        NetworkCall<Void> call = getVacancyApi().deleteTalentProfile(talentHash);
        call.enqueue(networkResponse -> notifyTalentUnregistered(callback, networkResponse));
    }

    /**
     * Make the actual call to the Places Maps API
     */
    public void searchPlaces(final PlacesClient placesClient, String searchQuery, LatLngBounds latLngBounds, final OnSuccessListener<FindAutocompletePredictionsResponse> listener) {
        // A new session token is made on every call, so each search runs as its own autocomplete
        // session.
        final AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // The map bounds only bias the predictions toward that area, while the types filter limits
        // them to cities.
        final RectangularBounds rectangularBounds = RectangularBounds.newInstance(latLngBounds);

        placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                .setLocationBias(rectangularBounds)
                .setTypesFilter(Collections.singletonList(PlaceTypes.CITIES))
                .setSessionToken(token)
                .setQuery(searchQuery)
                .build()).addOnSuccessListener(listener)
                .addOnFailureListener(e -> {
                    // As in fetchPlaceLatLng, only ApiException failures are recorded.
                    if (e instanceof ApiException) {
                        ErrorReporter.recordException(tag + "_getSearchPredictions(); onFailureListener... Message: " + e.getMessage(), new Exception(e));
                    }
                });
    }

    /**
     * Retrieve the city name for the given geo coordinates
     */
    public String getCityForLatLng(final LatLng latLng) {
        // The result is the empty string when no address comes back or the lookup throws. If the
        // first address has no locality, getLocality's value is returned as is.
        String city = "";
        Geocoder geocoder = new Geocoder(ResourcesUtil.getAppContext(), Locale.getDefault());
        try {
            // Only the first match is requested.
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                city = address.getLocality();
            }
        } catch (Exception e) {
            ErrorReporter.recordException(tag + "_getCityForLatLng() latLng: " + latLng + " Geocoder: " + geocoder, new Throwable(e));
        }

        return city;
    }

    /**
     * The four notify helpers forward the response to the callback unchanged; they differ only in
     * type.
     */
    private static void notifyStepLoaded(ResponseListener<Step> callback, ApiResult<Step> networkResponse) {
        callback.onResponse(networkResponse);
    }

    private static void notifyProfileSubmitted(ResponseListener<Void> callback, ApiResult<Void> networkResponse) {
        callback.onResponse(networkResponse);
    }

    private static void notifyVacancyContactSubmitted(ResponseListener<Void> callback, ApiResult<Void> networkResponse) {
        callback.onResponse(networkResponse);
    }

    private static void notifyTalentUnregistered(ResponseListener<Void> callback, ApiResult<Void> networkResponse) {
        callback.onResponse(networkResponse);
    }

    public LiveData<Resource<List<Match>>> getMatches(String talentHash, boolean isManualRefresh) {
        NetworkCall<List<Match>> networkCall = getVacancyApi().getTalentMatches(talentHash);
        return asLiveData(networkCall, isManualRefresh);
    }

    /**
     * Follows the Kotlin suspend convention: the caller passes a Continuation, and the returned
     * Object is either the Flow or a suspension marker. The talent hash is recomputed from
     * preferences on each call.
     */
    public Object fetchMatch(String matchId, Continuation<? super Flow<Resource<Match>>> $completion) {
        NetworkCall<Match> networkCall = getVacancyApi().getTalentVacancyMatch(getTalentHash(), matchId);

        return enqueueNetworkCallFlow(networkCall, true, $completion);
    }

    /**
     * Reads the preference flag that clearTalentSession and clearTalentData change through
     * resetTalentProfileSubmitted and setTalentProfileSubmitted.
     */
    public boolean isTalentSaved() {
        return sharedPreferences.isTalentProfileSubmitted();
    }

    public void clearTalentSession() {
        sharedPreferences.resetTalentProfileSubmitted();
    }

    public void clearTalentData() {
        sharedPreferences.setTalentProfileSubmitted();
    }
}

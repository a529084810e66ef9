/*
 * Handles space registrations against the support API in two request styles, chosen once in the
 * constructor from the stored backend version. With useNewApi, calls use the endpoints without a
 * user id. Otherwise each call also sends an id: the SHA-512 hex of the stored student number
 * followed by the client token. Methods that take a URL use only the text after its last '/' as
 * the space id.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import network.NetworkCall;
import org.jetbrains.annotations.NotNull;
import app.storage.AppPreferences;
import app.util.AppConfig;
import app.util.ErrorReporter;
import app.util.Sha512Hasher;
import app.util.VersionMatcherKt;
import kotlin.text.StringsKt;
import result.ApiResult;
import ui.state.Resource;

import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Repository for space registrations.
 */
public final class SpaceRegistrationRepository extends BaseRepository {
    private final AppPreferences localStorage;

    /**
     * Fixed at construction; a backend version stored later does not change which endpoints this
     * instance uses.
     */
    private final boolean useNewApi;

    public SpaceRegistrationRepository(@NotNull AppPreferences sharedPreferencesLocalStorageKt) {

        localStorage = sharedPreferencesLocalStorageKt;
        // From backend version 1.41.0 on the calls are made without the hashed user id
        useNewApi = VersionMatcherKt.satisfiesVersion(localStorage.getBackendVersion(), "1.41.0");
    }

    /**
     * Hashes the student number together with the client token.
     */
    private String computeXUserId() {
        String studentNumber = localStorage.getStudentNumber();
        String clientToken = AppConfig.getTerraToken();

        try {
            // The hash input is the plain concatenation, e.g. student number "123" and token "abc"
            // hash the string "123abc".
            return Sha512Hasher.sha512Hex(studentNumber + clientToken);
        } catch (NoSuchAlgorithmException e) {
            ErrorReporter.recordException(
                    tag + "_getXUserId() " +
                            "studentNumber: " + studentNumber,
                    new NoSuchAlgorithmException(e));
            // On failure the exception is reported together with the student number, and an empty
            // string is returned and then sent as the id.
            return "";
        }
    }

    public final void joinSpace(@NotNull  SpaceRegistration spaceRegistration) {

         JsonObject requestSpaceModel = new JsonObject();
         // The space id is sent as a string under "space_id", e.g. id 42 becomes "42".
         requestSpaceModel.addProperty("space_id", String.valueOf(spaceRegistration.getSpace().getId()));
         // Nothing is returned to the caller; the response goes only to the private handlers
         // below.
         if (useNewApi) {
             getSupportApi().createSpaceRegistration(requestSpaceModel).execute(response -> onJoinSucceeded(response));
         } else {
             getSupportApi().createSpaceRegistrationForUser(computeXUserId(), requestSpaceModel).execute(response -> onJoinFailed(response));
        }

    }

    public final MutableLiveData<Resource<SpaceRegistration>> createSpaceRegistration(@NotNull SpaceRegistration spaceRegistration) {

        // Chooses the same requests as joinSpace (those of getSpaceRegistrationByUrl, whose id is used
        // whole), but delivers the result through a LiveData.
        return getSpaceRegistrationByUrl(String.valueOf(spaceRegistration.getSpace().getId()));
    }

    public final MutableLiveData<Resource<List<SpaceRegistration>>> getSpaceRegistrations(boolean fromButton) {

        NetworkCall<List<SpaceRegistration>> call = useNewApi
                ? getSupportApi().getSpaceRegistrationsAnonymous()
                : getSupportApi().getSpaceRegistrations(computeXUserId());

        return enqueueCallWithRefresh(call, fromButton);
    }


    public final MutableLiveData<Resource<SpaceRegistration>> getSpaceRegistrationByUrl(@NotNull String spaceUrl) {
        // Keeps everything after the last '/', e.g. "spaces/42" gives "42". Without a slash,
        // lastIndexOf gives -1 and the whole string is kept; an empty string stays empty.
        String spaceId = spaceUrl.substring(StringsKt.lastIndexOf(spaceUrl, '/', StringsKt.getLastIndex(spaceUrl), false) + 1);
       JsonObject requestSpaceModel = new JsonObject();
       requestSpaceModel.addProperty("space_id", spaceId);

       NetworkCall<SpaceRegistration> call = useNewApi
               ? getSupportApi().createSpaceRegistration(requestSpaceModel)
               : getSupportApi().createSpaceRegistrationForUser(computeXUserId(), requestSpaceModel);

       return enqueueCall(call);
   }

    public final MutableLiveData<Resource<Void>> cancelSpaceRegistrationByUrl(@NotNull String spaceUrl) {
        String spaceId = spaceUrl.substring(StringsKt.lastIndexOf(spaceUrl, '/', StringsKt.getLastIndex(spaceUrl), false) + 1);

        // The new API deletes by space id; the old one calls the update endpoint with the hashed
        // id and the space id.
        NetworkCall<Void> call = useNewApi
                ? getSupportApi().deleteSpaceRegistration(spaceId)
                : getSupportApi().updateSpaceRegistration(computeXUserId(), spaceId);

        return enqueueCall(call);
    }

    private static void onJoinSucceeded(ApiResult response) {

    }

    private static void onJoinFailed(ApiResult response) {

    }
}

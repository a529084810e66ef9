/*
 * Buddy features backed by the parent's service config API, plus three values kept in
 * AppPreferences: the chosen buddy's id, its image URL and a profile-submitted flag. Requests
 * reach callers in three shapes: as LiveData through asLiveData, through a NetworkCallback or
 * ResponseListener, or as a Flow for suspending callers. updateProfile packs the profile into
 * multipart parts and picks the create or update endpoint. clearStaleBuddy checks the stored id
 * against a fresh id list and resets it to -1 when the id is missing.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileRequest;
import kotlin.coroutines.Continuation;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import result.ApiResult;
import result.NetworkCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.state.Resource;
import app.storage.AppPreferences;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

public final class BuddyRepository extends BaseRepositoryKotlin {

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Every read and write of the buddy id, image URL and submitted flag goes through this store.
     */
    private final AppPreferences localStorage;

    @NotNull
    public final LiveData<Resource<List<Buddy>>> getBuddies(boolean userInitiated) {
        // userInitiated is forwarded to asLiveData; getMyBuddy below uses the overload without it.
        return asLiveData(getServiceConfig().getBuddies(), userInitiated);
    }

    public final void getBuddyProfile(@NotNull NetworkCallback<BuddyProfile> callback) {
        // The result goes straight to the caller's callback; nothing is stored locally.
        getServiceConfig().getBuddyProfile().execute(callback);
    }

    public final void saveMyBuddy(@NotNull Buddy myBuddy) {
        // Id and image URL are stored together; a null image URL is saved as an empty string, so
        // later reads return "" rather than the previous URL.
        saveMyBuddyId(myBuddy.getId());
        String imageUrl = myBuddy.getProfile().getImageUrl();
        saveBuddyImageUrl(imageUrl == null ? "" : imageUrl);
    }

    /**
     * Each profile field becomes its own text/plain part. The image URL part is built only when
     * the URL is non-null, so null can reach the update call.
     */
    public final void updateProfile(@NotNull BuddyProfileRequest buddyProfileRequest, boolean isEditing, @NotNull ResponseListener<BuddyProfile> callback) {
        MediaType.Companion mediaTypes = MediaType.Companion;
        MediaType textMediaType = mediaTypes.parse("text/plain");
        MediaType imageMediaType = mediaTypes.parse("multipart/form-data");
        RequestBody.Companion bodies = RequestBody.Companion;
        RequestBody name = bodies.create(buddyProfileRequest.getName(), textMediaType);
        RequestBody email = bodies.create(buddyProfileRequest.getEmail(), textMediaType);
        RequestBody telephone = bodies.create(buddyProfileRequest.getTelephone(), textMediaType);
        RequestBody education = bodies.create(buddyProfileRequest.getEducation(), textMediaType);
        RequestBody hobbies = bodies.create(buddyProfileRequest.getHobbies(), textMediaType);
        RequestBody comments = bodies.create(buddyProfileRequest.getComments(), textMediaType);
        String imageUrl = buddyProfileRequest.getImageUrl();
        RequestBody imageUrlBody = imageUrl != null ? bodies.create(imageUrl, textMediaType) : null;
        String attachment = buddyProfileRequest.getAttachment();
        MultipartBody.Part image;
        // A path of only whitespace counts as blank and sends no image part. Otherwise the file at
        // that path is sent as multipart/form-data under field name "image" with the file's own
        // name, e.g. path "a/b/pic.png" gives filename "pic.png".
        if (attachment != null && !StringsKt.isBlank(attachment)) {
            File file = new File(buddyProfileRequest.getAttachment());
            RequestBody fileBody = bodies.create(file, imageMediaType);
            image = MultipartBody.Part.Companion.createFormData("image", file.getName(), fileBody);
        } else {
            image = null;
        }
        // Editing also sends the current image url
        (isEditing
                ? getServiceConfig().updateBuddyProfile(name, email, telephone, education, hobbies, comments, imageUrlBody, image)
                : getServiceConfig().createBuddyProfile(name, email, telephone, education, hobbies, comments, image))
                .execute(response -> notifyCallback(callback, response));
    }

    @NotNull
    public final LiveData<Resource<Buddy>> getMyBuddy() {
        return asLiveData(getServiceConfig().getMyBuddy());
    }

    @Nullable
    public final String getBuddyImageUrl() {
        return localStorage.getMyBuddyImageUrl();
    }

    @NotNull
    public final LiveData<Resource<Void>> removeBuddy(int myBuddyId) {
        JsonObject requestBody = new JsonObject();
        // The request body is just the id, e.g. {"id": 12}.
        requestBody.addProperty("id", myBuddyId);
        return asLiveData(getServiceConfig().createBuddyConnection(requestBody));
    }

    @NotNull
    public final LiveData<Resource<Void>> updateBuddyDescription(int myBuddyId, @NotNull String description) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("id", myBuddyId);
        // The body carries both fields, e.g. {"id": 12, "description": "text"}.
        requestBody.addProperty("description", description);
        return asLiveData(getServiceConfig().reportBuddy(requestBody));
    }

    @NotNull
    public final Object getMyBuddyProfile(@NotNull Continuation<? super Flow<Resource<BuddyProfile>>> continuation) {
        // Emits the profile request as a Flow, with the cache flag at its default (true).
        return enqueueNetworkCallFlow(getServiceConfig().getBuddyProfile(), true, continuation);
    }

    /**
     * Reads the stored flag only; no request is made.
     */
    public final boolean hasBuddyProfile() {
        return localStorage.isBuddyProfileSubmitted();
    }

    public final void resetBuddy() {
        localStorage.resetBuddyProfileSubmitted();
    }

    public final void clearBuddyCache() {
        localStorage.setBuddyProfileSubmitted();
    }

    /**
     * Clears the locally stored buddy id when it is not in the given list.
     * @param buddyInfoProgramIds the ids the stored buddy id is checked against
     * @return true if buddy was cleared
     */
    public final boolean clearStaleBuddy(@Nullable List<Integer> buddyInfoProgramIds) {
        // -1 is the stored value for no buddy and is left as is; any id is also kept when the list
        // is null. Example: stored 7 with list [3, 5] or an empty list resets to -1 and returns
        // true; with list [7] it returns false.
        int myBuddyId = localStorage.getMyBuddyId();
        if (myBuddyId != -1 && buddyInfoProgramIds != null && !buddyInfoProgramIds.contains(myBuddyId)) {
            saveMyBuddyId(-1);
            return true;
        }
        return false;
    }

    public BuddyRepository(@NotNull AppPreferences sharedPreferencesLocalStorageKt) {
        super();
        localStorage = sharedPreferencesLocalStorageKt;
    }

    private final void saveMyBuddyId(int myBuddyId) {
        localStorage.setMyBuddyId(myBuddyId);
    }

    private final void saveBuddyImageUrl(String imageUrl) {
        localStorage.setMyBuddyImageUrl(imageUrl);
    }

    /**
     * Passes the raw ApiResult to the listener without unwrapping it or checking for errors.
     */
    private static final void notifyCallback(ResponseListener callback, ApiResult networkResponse) {
        callback.onResponse(networkResponse);
    }

    /**
     * Empty holder; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one and is used for the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

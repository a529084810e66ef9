/*
 * Builds exam-registration requests against the shared Api and returns each result through a new
 * MutableLiveData of Resource. ExamRegistrationType picks the server filter string, the private
 * builders pick the endpoint, and BaseRepository's executeCall or enqueueCallNoRefresh fills the
 * LiveData. Registering and unregistering send the exam id wrapped as a one-element JSON array,
 * and prefetching enqueues a request whose result is dropped.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistrationGroup;
import kotlin.NoWhenBranchMatchedException;
import result.ApiResult;
import network.NetworkCall;
import ui.state.Resource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExamRegistrationRepository extends BaseRepository {

    public enum ExamRegistrationType {
        ALL,
        REGISTERED,
        NOT_REGISTERED
    }

    /**
     * ALL falls through to REGISTERED, so both send the "my_reg" filter and request the same data;
     * only NOT_REGISTERED sends "within_registration_period".
     */
    private final NetworkCall<List<ExamRegistration>> getExamRegistrationsCall(ExamRegistrationType examRegistrationType) {
        switch (examRegistrationType) {
            case ALL:
            case REGISTERED:
                return getApi().getExamRegistrations("my_reg");
            case NOT_REGISTERED:
                return getApi().getExamRegistrations("within_registration_period");
            // Not reached for the three current constants; a null type already fails at the switch
            // with NullPointerException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same type-to-filter mapping as getExamRegistrationsCall, but targets the grouped
     * endpoint.
     */
    private final NetworkCall<List<ExamRegistrationGroup>> getExamRegistrationGroupsCall(ExamRegistrationType examRegistrationType) {
        switch (examRegistrationType) {
            case ALL:
            case REGISTERED:
                return getApi().getGroupedExamRegistrations("my_reg");
            case NOT_REGISTERED:
                return getApi().getGroupedExamRegistrations("within_registration_period");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Wraps one id as a JSON array holding a single object, e.g. id "42" becomes [{"id":"42"}].
     */
    private final JsonArray buildIdJson(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObject);
        return jsonArray;
    }

    /**
     * Returns the LiveData at once; executeCall receives it together with isManualRefresh and is
     * responsible for setting its value.
     */
    public final MutableLiveData<Resource<List<ExamRegistration>>> getExamRegistrations(ExamRegistrationType examRegistrationType, boolean isManualRefresh) {
        Intrinsics.checkNotNullParameter(examRegistrationType, "examRegistrationType");
        MutableLiveData<Resource<List<ExamRegistration>>> mutableLiveData = new MutableLiveData<>();
        executeCall(getExamRegistrationsCall(examRegistrationType), mutableLiveData, isManualRefresh);
        return mutableLiveData;
    }

    public final MutableLiveData<Resource<List<ExamRegistrationGroup>>> getExamRegistrationGroups(ExamRegistrationType examRegistrationType, boolean isManualRefresh) {
        Intrinsics.checkNotNullParameter(examRegistrationType, "examRegistrationType");
        MutableLiveData<Resource<List<ExamRegistrationGroup>>> mutableLiveData = new MutableLiveData<>();
        executeCall(getExamRegistrationGroupsCall(examRegistrationType), mutableLiveData, isManualRefresh);
        return mutableLiveData;
    }

    /**
     * Returns at once; the outcome arrives later in the LiveData, which carries no payload beyond
     * the Resource state.
     */
    public final MutableLiveData<Resource<Void>> registerForExam(ExamRegistration examRegistration) {
        Intrinsics.checkNotNullParameter(examRegistration, "examRegistration");
        MutableLiveData<Resource<Void>> mutableLiveData = new MutableLiveData<>();
        enqueueCallNoRefresh(getApi().registerForExams(buildIdJson(examRegistration.getId())), mutableLiveData);
        return mutableLiveData;
    }

    public final MutableLiveData<Resource<Void>> unregisterFromExam(ExamRegistration examRegistration) {
        Intrinsics.checkNotNullParameter(examRegistration, "examRegistration");
        MutableLiveData<Resource<Void>> mutableLiveData = new MutableLiveData<>();
        // Sends the same single-id body as registerForExam, only to the delete endpoint.
        enqueueCallNoRefresh(getApi().deleteExamRegistration(buildIdJson(examRegistration.getId())), mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Callback body for the prefetch: the result, success or failure, is discarded.
     */
    private static final void ignoreResponse(ApiResult apiResult) {
    }

    // Fires the request for all registrations without using the response
    public final void prefetchExamRegistrations() {
        // ALL maps to the same "my_reg" filter as REGISTERED.
        getExamRegistrationsCall(ExamRegistrationType.ALL).enqueue(result -> {
            ignoreResponse((ApiResult) result);
        });
    }
}

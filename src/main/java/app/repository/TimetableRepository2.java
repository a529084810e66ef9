/*
 * Keeps timetable settings and subscriptions: the preference methods read and write AppPreferences
 * directly, while the network methods build JSON bodies for the shared Api and report back through
 * MutableLiveData of Resource or, for deletion, a ResponseListener. Subscription bodies share one
 * shape, a "timetable_id" plus an optional "timetable_options" array holding each option's
 * component1 value, and both subscribe and toggleTimetableOption post it to createSubscription.
 * refreshTimetables sends its request synchronously with execute().
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.api.Api;
import app.storage.AppPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;
import com.velsazo.mijnstucommapp.models.timetable.TimetableWizardItem;
import result.ApiResult;
import ui.state.Resource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TimetableRepository2 extends BaseRepository {
    /**
     * Companion declares no members here; the instance exists only as this static field.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Backing store for every setting getter and setter below, set once in the constructor.
     */
    private final AppPreferences preferences;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TimetableRepository2(AppPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    /**
     * Hands the raw ApiResult to the listener without converting it to a Resource.
     */
    private static final void notifyCallback(ResponseListener callback, ApiResult result) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.onResponse(result);
    }

    /**
     * Wraps the whole ApiResult in Resource.success whatever the response held, so observers must
     * inspect the ApiResult to see a failure. setValue is LiveData's main-thread setter, so this
     * relies on the enqueue callback running on the main thread.
     */
    private static final void postResult2(MutableLiveData data, ApiResult networkResponse) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
        data.setValue(Resource.factory.success(networkResponse));
    }

    /**
     * Sends the request synchronously with empty strings as the first two arguments and discards
     * the response.
     */
    public final void refreshTimetables() {
        Api explorerService = getApi();
        Intrinsics.checkNotNullExpressionValue(explorerService, "explorerService");
        // 12 marks the last two arguments as using their default values
        Api.TimetableDefaults.getTimetable(explorerService, "", "", null, null, 12, null).execute();
    }

    /**
     * True when the given hash differs from the stored one, e.g. stored 17 and given 42 gives
     * true; the stored value is not changed here, that is left to
     * setTimetableSubscriptionsHashcode.
     */
    public final boolean hasSubscriptionsHashcodeChanged(int hashCode) {
        return hashCode != this.preferences.getTimetableSubscriptionsHashcode();
    }

    public final void setTimetableSubscriptionsHashcode(int hashCode) {
        this.preferences.setTimetableSubscriptionsHashcode(hashCode);
    }

    public final CalendarDisplayType getCalendarViewType() {
        return this.preferences.getCalendarViewType();
    }

    public final void setCalendarViewType(CalendarDisplayType type) {
        // A null type is ignored, leaving the stored view type unchanged.
        if (type != null) {
            this.preferences.setCalendarViewType(type);
        }
    }

    public final boolean shouldHideScheduleFreeDays() {
        return this.preferences.shouldHideScheduleFreeDays();
    }

    public final void setShouldHideScheduleFreeDays(boolean shouldHideFreeDays) {
        this.preferences.setShouldHideScheduleFreeDays(shouldHideFreeDays);
    }

    /**
     * searchLimit is forwarded as given; no range check happens here.
     */
    public final MutableLiveData<Resource<ArrayList<SearchResult>>> searchSubscriptions(String type, String searchQuery, int searchLimit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        MutableLiveData<Resource<ArrayList<SearchResult>>> mutableLiveDataEnqueueCall = enqueueCall(getApi().searchTimetable(type, searchQuery, searchLimit));
        Intrinsics.checkNotNullExpressionValue(mutableLiveDataEnqueueCall, "enqueueNetworkCall(explo…earchQuery, searchLimit))");
        return mutableLiveDataEnqueueCall;
    }

    public final MutableLiveData<Resource<ArrayList<Subscription>>> getSubscriptions() {
        MutableLiveData<Resource<ArrayList<Subscription>>> mutableLiveData = new MutableLiveData<>();
        // Loading is set before the request is enqueued, so observers see it first.
        mutableLiveData.setValue(Resource.factory.loading());
        getApi().getSubscriptions().enqueue(result -> {
            postResult2(mutableLiveData, (ApiResult) result);
        });
        return mutableLiveData;
    }

    /**
     * Body example: id "t1" with two options gives
     * {"timetable_id":"t1","timetable_options":[a,b]}, where a and b are each option's component1;
     * null options omit the key, while an empty list sends an empty array.
     */
    public final MutableLiveData<Resource<Void>> subscribe(SearchResult searchResult, List<TimetableOption> timetableOptions) {
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        MutableLiveData<Resource<Void>> mutableLiveData = new MutableLiveData<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timetable_id", searchResult.getId());
        if (timetableOptions != null) {
            JsonArray jsonArray = new JsonArray();
            for (TimetableOption option : timetableOptions) {
                jsonArray.add(option.component1());
            }
            jsonObject.add("timetable_options", jsonArray);
        }
        enqueueCallNoRefresh(getApi().createSubscription(jsonObject), mutableLiveData);
        return mutableLiveData;
    }

    public final MutableLiveData<Resource<ArrayList<TimetableOption>>> getTimetableOptions(String timetableSubscriptionId) {
        Intrinsics.checkNotNullParameter(timetableSubscriptionId, "timetableSubscriptionId");
        MutableLiveData<Resource<ArrayList<TimetableOption>>> mutableLiveData = new MutableLiveData<>();
        JsonObject jsonObject = new JsonObject();
        // The "timetable_id" key carries the subscription id passed in.
        jsonObject.addProperty("timetable_id", timetableSubscriptionId);
        enqueueCallNoRefresh(getApi().getTimetableOptions(jsonObject), mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Adds or removes the child, as an option built from its id and name, among the parent's
     * enabled options, then sends the whole list returned by that call to createSubscription, so
     * the body holds the full option set rather than a single change.
     */
    public final MutableLiveData<Resource<Void>> toggleTimetableOption(Subscription childSubscription, Subscription parentSubscription, boolean isSubscriptionEnabled) {
        List<TimetableOption> listAddEnabledTimetableOption;
        Subscription subscription = childSubscription;
        Intrinsics.checkNotNullParameter(subscription, "childSubscription");
        Intrinsics.checkNotNullParameter(parentSubscription, "parentSubscription");
        if (isSubscriptionEnabled) {
            listAddEnabledTimetableOption = parentSubscription.addEnabledTimetableOption(new TimetableOption(subscription.getId(), subscription.getName()));
        } else {
            listAddEnabledTimetableOption = parentSubscription.removeEnabledTimetableOption(new TimetableOption(subscription.getId(), subscription.getName()));
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timetable_id", parentSubscription.getId());
        JsonArray jsonArray = new JsonArray();
        for (TimetableOption option : listAddEnabledTimetableOption) {
            jsonArray.add(option.component1());
        }
        jsonObject.add("timetable_options", jsonArray);
        // Uses enqueueCall, whereas subscribe goes through enqueueCallNoRefresh with its own
        // LiveData.
        MutableLiveData<Resource<Void>> mutableLiveDataEnqueueCall = enqueueCall(getApi().createSubscription(jsonObject));
        Intrinsics.checkNotNullExpressionValue(mutableLiveDataEnqueueCall, "enqueueNetworkCall(explo…Subscription(jsonObject))");
        return mutableLiveDataEnqueueCall;
    }

    public final MutableLiveData<Resource<Void>> setSubscriptionEnabled(Subscription childSubscription, Subscription parentSubscription, boolean isSubscriptionEnabled) {
        Subscription subscription = childSubscription;
        Intrinsics.checkNotNullParameter(subscription, "childSubscription");
        Intrinsics.checkNotNullParameter(parentSubscription, "parentSubscription");
        // The flag is sent as 1 for enabled and 0 for disabled.
        MutableLiveData<Resource<Void>> mutableLiveDataEnqueueCall = enqueueCall(getApi().updateSubscriptionChild(parentSubscription.getId(), subscription.getId(), isSubscriptionEnabled ? 1 : 0));
        Intrinsics.checkNotNullExpressionValue(mutableLiveDataEnqueueCall, "enqueueNetworkCall(explo…  isSubscriptionEnabled))");
        return mutableLiveDataEnqueueCall;
    }

    /**
     * Posts {"query": selectedWizardOption} and delivers the returned wizard items through the
     * LiveData.
     */
    public final MutableLiveData<Resource<ArrayList<TimetableWizardItem>>> searchWizard(String selectedWizardOption) {
        Intrinsics.checkNotNullParameter(selectedWizardOption, "selectedWizardOption");
        MutableLiveData<Resource<ArrayList<TimetableWizardItem>>> mutableLiveData = new MutableLiveData<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("query", selectedWizardOption);
        enqueueCallNoRefresh(getApi().postTimetableWizardStep(jsonObject), mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Unlike the other network methods, the result goes to the callback rather than LiveData and
     * is passed on unwrapped.
     */
    public final void deleteTimetable(Subscription subscription, ResponseListener<Void> callback) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(callback, "callback");
        getApi().deleteSubscription(subscription.getId()).enqueue(result -> {
            notifyCallback(callback, (ApiResult) result);
        });
    }
}

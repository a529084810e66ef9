/*
 * Fetches room location details and room search results from the shared Api, returning LiveData
 * produced by BaseRepository's enqueue helpers.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.roomavailability.LocationDetails;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import ui.state.Resource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoomRepository extends BaseRepository {
    public final MutableLiveData<Resource<LocationDetails>> getRoomInfo(String id, boolean isManualRefresh) {
        Intrinsics.checkNotNullParameter(id, "id");
        // isManualRefresh is passed to enqueueCallWithRefresh; the null check after it throws if
        // the helper returns null, and its message text only labels that failure.
        MutableLiveData<Resource<LocationDetails>> mutableLiveDataEnqueueCallWithRefresh = enqueueCallWithRefresh(getApi().getLocationDetails(id), isManualRefresh);
        Intrinsics.checkNotNullExpressionValue(mutableLiveDataEnqueueCallWithRefresh, "enqueueNetworkCall(explo…nfo(id), isManualRefresh)");
        return mutableLiveDataEnqueueCallWithRefresh;
    }

    public final MutableLiveData<Resource<List<RoomNameAndId>>> searchRooms(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Unlike getRoomInfo, no refresh flag is involved; enqueueCall takes only the call.
        MutableLiveData<Resource<List<RoomNameAndId>>> mutableLiveDataEnqueueCall = enqueueCall(getApi().searchRooms(query));
        Intrinsics.checkNotNullExpressionValue(mutableLiveDataEnqueueCall, "enqueueNetworkCall(explo…rvice.searchRooms(query))");
        return mutableLiveDataEnqueueCall;
    }
}

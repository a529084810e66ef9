package app.repository;

import androidx.lifecycle.z_2;

import com.velsazo.mijnstucommapp.models.roomavailability.LocationDetails;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import ui.state.Resource;
import runtime.Intrinsics;

import java.util.List;

/**
 * Repository for room details and room search.
 */
public final class RoomRepository extends BaseRepository {
    /**
     * The refresh flag lets a manual pull-to-refresh be handled differently from an automatic
     * load.
     */
    public final z_2<Resource<LocationDetails>> getRoomInfo(String id, boolean isManualRefresh) {
        Intrinsics.checkNotNullParameter(id, "id");
        z_2<Resource<LocationDetails>> mutableLiveDataEnqueueCallWithRefresh = enqueueCallWithRefresh(getApi().getRoomInfo(id), isManualRefresh);
        Intrinsics.checkNotNullExpressionValue(mutableLiveDataEnqueueCallWithRefresh, "enqueueNetworkCall(explo…nfo(id), isManualRefresh)");
        return mutableLiveDataEnqueueCallWithRefresh;
    }

    public final z_2<Resource<List<RoomNameAndId>>> searchRooms(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        z_2<Resource<List<RoomNameAndId>>> mutableLiveDataEnqueueCall = enqueueCall(getApi().searchRooms(query));
        Intrinsics.checkNotNullExpressionValue(mutableLiveDataEnqueueCall, "enqueueNetworkCall(explo…rvice.searchRooms(query))");
        return mutableLiveDataEnqueueCall;
    }
}

/*
 * Loads staff lists from getApi() through executeCall, from two different endpoints, each into a
 * new LiveData per call. refreshStaff instead fires the main staff request and discards the
 * result.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import app.api.Api;
import network.NetworkCall;
import org.jetbrains.annotations.NotNull;
import result.ApiResult;
import ui.state.Resource;

import java.util.List;

public final class StaffRepository extends BaseRepository {
    public final MutableLiveData<Resource<List<StaffMember>>> getStaffMembers(boolean fromButton) {

        MutableLiveData<Resource<List<StaffMember>>> staff = new MutableLiveData<>();
        // Same effect as enqueueCallWithRefresh in the base class: loading is posted first and the
        // button flag is forwarded.
        executeCall(getApi().getStaffMembers(), staff, fromButton);
        return staff;
    }

    @NotNull
    public final MutableLiveData<Resource<List<StaffMember>>> getStaffMembersAlt(boolean fromButton) {
        MutableLiveData<Resource<List<StaffMember>>> staff = new MutableLiveData<>();
        executeCall(getApi().getAbsenceStaffMembers(), staff, fromButton);
        return staff;
    }

    private static final void ignoreResponse(ApiResult response){
    }

    public final void refreshStaff() {

        Api api = getApi();
        // A null API or null call skips the request without notice; the single-argument enqueue is
        // used and the response is ignored.
        NetworkCall<List<StaffMember>> staff = api != null ? api.getStaffMembers() : null;
        if(staff != null)
            staff.enqueue( response -> ignoreResponse(response));
    }
}

/*
 * Fetches the enrollment progress list from the main API through enqueueCallWithRefresh, passing
 * on whether the user started the refresh by hand.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import ui.state.Resource;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import java.util.List;

public final class EnrollmentRepository extends BaseRepository {

    public final MutableLiveData<Resource<List<EnrollmentProgress>>> getEnrollmentProgress(boolean isManualRefresh) {
        return this.enqueueCallWithRefresh(getApi().getEnrollmentProgress(), isManualRefresh);
    }
}

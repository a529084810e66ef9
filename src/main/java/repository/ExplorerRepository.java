/*
 * Wraps the single Explorer call in enqueueCallWithRefresh, passing fromButton on as its refresh
 * flag, and returns the LiveData that this gives.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import java.util.List;

import app.repository.BaseRepository;
import ui.state.Resource;

/**
 * Explorer API calls without a repository of their own: the enrollment progress (GET enrollment-progress).
 */
public final class ExplorerRepository extends BaseRepository {
    public final MutableLiveData<Resource<List<EnrollmentProgress>>> fetchEnrollmentProgress(boolean fromButton) {
        return enqueueCallWithRefresh(getApi().getEnrollmentProgress(), fromButton);
    }
}

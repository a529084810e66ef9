/*
 * Loads study results by type from an explorer Api instance that is held for the object's
 * lifetime.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.api.Api;
import app.services.ServiceRegistry;
import ui.state.Resource;

import com.velsazo.mijnstucommapp.models.results.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;

import result.ApiResult;

import java.util.List;

public final class ResultRepository extends BaseRepository {
    private final Api explorerApi;

    public ResultRepository(Api explorerApi) {
        this.explorerApi = explorerApi;
    }

    /**
     * Bit 1 of mask replaces the given Api with the explorer service from ServiceRegistry, and the
     * marker is ignored. The no-argument constructor sets that bit, so it always uses the
     * registry's service.
     */
    public ResultRepository(Api explorerApi, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ServiceRegistry.getInstance().getExplorerService() : explorerApi);
    }

    public ResultRepository() {
        this(null, 1, null);
    }

    public final MutableLiveData<Resource<List<Result>>> getResults(String type, boolean isManualRefresh) {
        MutableLiveData<Resource<List<Result>>> data = new MutableLiveData();
        Api api = explorerApi;
        String resultType;
        // An empty type becomes null before the request; any other value, null included, is sent
        // unchanged.
        if ("".equals(type)) {
            resultType = null;
        } else {
            resultType = type;
        }

        executeCall(api.getStudyResultsByType(resultType), data, isManualRefresh);
        return data;
    }

    public final void refreshResults() {
        // Requests results with an empty type string and hands the response to onResultsLoaded; no
        // LiveData is returned.
        explorerApi.getStudyResultsByType("").observe((response) -> onResultsLoaded(response));
    }

    private static void onResultsLoaded(ApiResult<List<Result>> response) {
    }

}

package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.api.Api;
import app.api.SettingsApi;
import app.api.MijnVelsazoApi;
import app.api.UserApi;
import network.NetworkCall;
import result.ApiResult;
import app.services.ServiceRegistry;
import ui.state.Resource;
import app.util.ErrorReporter;

/**
 * Base class for repositories. The tag is the subclass's simple name and is used as a prefix in
 * error reports.
 */
public class BaseRepository {

    protected final String tag;

    public BaseRepository(){
        tag = this.getClass().getSimpleName();
    }

    /**
     * Every result is wrapped with Resource.success, including results that carry an error. The
     * error is only reported here, so observers must inspect the ApiResult themselves.
     */
    @SuppressWarnings("unchecked")
    private void postResult(MutableLiveData liveData, ApiResult response) {
        liveData.setValue(Resource.success(response));

        if (response.getError() != null) {
            ErrorReporter.reportApiError(tag, response);
        }
    }

    /**
     * The loading state is set before the call is enqueued. fromButton is passed through to the
     * call unchanged.
     */
    public <T> void executeCall(NetworkCall<T> call, MutableLiveData<Resource<T>> liveData, boolean fromButton) {
        liveData.postValue(Resource.loading());
        call.enqueue(response -> postResult(liveData, response), fromButton);
    }

    /**
     * Same as enqueueCallWithRefresh with fromButton set to false.
     */
    protected <T> MutableLiveData<Resource<T>> enqueueCall(NetworkCall<T> call) {
        MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();
        enqueueCallNoRefresh(call, liveData);
        return liveData;
    }

    protected <T> MutableLiveData<Resource<T>> enqueueCallWithRefresh(NetworkCall<T> call, boolean fromButton) {
        MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();
        executeCall(call, liveData, fromButton);
        return liveData;
    }

    public <T> void enqueueCallNoRefresh(NetworkCall<T> call, MutableLiveData<Resource<T>> liveData) {
        executeCall(call, liveData, false);
    }

    public SettingsApi getLocalStorage() {
        return ServiceRegistry.getInstance().getConfigService();
    }

    public UserApi getUserRepository() {
        return ServiceRegistry.getInstance().getDemoAppLoginService();
    }

    public Api getApi() {
        return ServiceRegistry.getInstance().getExplorerService();
    }

    public MijnVelsazoApi getSupportApi() {
        return ServiceRegistry.getInstance().getTerraService();
    }
}

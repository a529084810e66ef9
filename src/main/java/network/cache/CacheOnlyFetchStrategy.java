/*
 * Answers a request from the persistence cache alone: a hit yields a CACHED result with the data,
 * a miss a FAILED result with a CacheMissException error, and either is handed to the callback
 * through the executor. The network call only rides along inside the result and is never run.
 */
package network.cache;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import errors.CacheMissException;

import retrofit2.Call;

import persistence.PersistenceCache;

import requests.ApiRequest;

import result.ApiError;
import result.ApiResult;
import result.LoadState;
import result.NetworkCallback;

public class CacheOnlyFetchStrategy<T> implements FetchStrategy<T>{

    @Override
    public void fetch(ApiRequest request, Call<T> networkCall, Type type,
                      NetworkCallback<T> callback,
                      PersistenceCache persistenceCache,
                      Executor executor) {
        Object data = persistenceCache.get(request.getKey(), type);
        LoadState loadState;
        ApiError cacheError = null;
        // A stored null counts as a miss.
        if (data != null) {
            loadState = LoadState.CACHED;
        } else {
            loadState = LoadState.FAILED;
            cacheError = new ApiError(new CacheMissException(), -100);
        }
        // No network call is made here, so the result carries no response
        ApiResult result = new ApiResult(networkCall, null, loadState, data, cacheError);
        // Delivery goes through the executor, so the callback runs on whatever thread it picks.
        executor.execute(() -> deliver(callback, result));
    }

    private static void deliver(NetworkCallback callback, ApiResult result) {
        callback.onResponse(result);
    }
}

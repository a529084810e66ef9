/*
 * Runs the Retrofit call asynchronously and wraps each outcome in an ApiResult delivered through
 * the executor. Successful bodies are cached under the request key with a last-updated time; HTTP
 * errors and transport failures fall back to the cached copy when CachePolicy allows it and
 * CacheMetadata has an entry.
 */
package network.cache;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.Executor;

import cachemeta.CacheMetadata;
import cachemeta.CachePolicy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import persistence.PersistenceCache;

import requests.ApiRequest;

import result.ApiError;
import result.ApiResult;
import result.LoadState;
import result.NetworkCallback;

public class NetworkCacheFetchStrategy<T> implements FetchStrategy<T> {

    /**
     * A failed put leaves the last-updated time in CacheMetadata unchanged.
     */
    private void cacheResponse(String key, T data, Type type, PersistenceCache persistenceCache) {
        if (persistenceCache.put(key, data, type)) {
            // Stored successfully, so record when this entry was updated
            CacheMetadata.getInstance().setLastUpdated(key, new Date());
        }
    }

    @Override
    public void fetch(ApiRequest request, Call<T> networkCall, Type type, NetworkCallback<T> callback,
                      PersistenceCache persistenceCache, Executor executor) {

        networkCall.enqueue(new Callback<T>() {

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                LoadState loadState;
                ApiError apiError;
                Object data = null;
                if (response.isSuccessful()) {
                    // The body is cached before the result is built, so the entry is stored by the
                    // time the callback sees NEW data.
                    cacheResponse(request.getKey(), response.body(), type, persistenceCache);

                    loadState = LoadState.NEW;
                    data = response.body();
                    apiError = null;
                } else {
                    loadState = LoadState.FAILED;
                    apiError = new ApiError(response.code());
                    // An IOException while reading the error body is only printed; the result then
                    // carries the HTTP code without a message.
                    try {
                        if (response.errorBody() != null) {
                            apiError.setMessage(response.errorBody().string());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Fall back to cached data when the policy allows it
                    if (CachePolicy.allowsCacheFallback(request) && CacheMetadata.getInstance().hasEntry(request.getKey())) {
                        data = persistenceCache.get(request.getKey(), type);
                        if (data != null) loadState = LoadState.CACHED;
                    }
                }
                ApiResult apiResult = new ApiResult(call, response, loadState, data, apiError);
                executor.execute(() -> deliverSuccess(callback, apiResult));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Object data = null;
                if (CachePolicy.allowsCacheFallback(request) &&
                        CacheMetadata.getInstance().hasEntry(request.getKey())) {
                    data = persistenceCache.get(request.getKey(), type);
                }
                ApiError apiError = new ApiError(t, -200);
                // Example: a connection failure with a cached entry gives CACHED plus the -200
                // error; with no entry it gives FAILED and null data.
                LoadState loadState = data != null ? LoadState.CACHED : LoadState.FAILED;
                ApiResult result = new ApiResult(call, null, loadState, data, apiError);
                executor.execute(() -> deliverFailure(callback, result));
            }

            // Both helpers just call onResponse, so callers tell outcomes apart by loadState and
            // the error, not by callback method.
            private void deliverFailure(NetworkCallback callback, ApiResult error) {
                callback.onResponse(error);
            }

            private void deliverSuccess(NetworkCallback callback, ApiResult result) {
                callback.onResponse(result);
            }
        });
    }
}

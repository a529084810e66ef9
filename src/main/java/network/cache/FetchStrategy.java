/*
 * Contract for serving an ApiRequest: each implementation chooses how to use the Retrofit call and
 * the persistence cache, and reports back through the callback using the executor for delivery.
 */
package network.cache;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;

import persistence.PersistenceCache;

import requests.ApiRequest;

import result.NetworkCallback;

public interface FetchStrategy<T> {

    void fetch(
            ApiRequest request,
            Call<T> networkCall,
            Type type,
            NetworkCallback<T> callback,
            PersistenceCache persistenceCache,
            Executor executor);
}

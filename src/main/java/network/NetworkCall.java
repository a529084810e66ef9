/*
 * Pairs a Retrofit call with the request's cache rules and a cache store. The asynchronous methods
 * all go through enqueue(callback, userRefresh), which picks a fetch strategy and hands it the
 * call, the body type, the cache and the executor. The synchronous execute() bypasses the
 * strategies and the cache, returning an ApiResult built straight from Retrofit's response.
 */
package network;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import cachemeta.CachePolicy;

import network.cache.CacheOnlyFetchStrategy;
import network.cache.FetchStrategy;
import network.cache.NetworkCacheFetchStrategy;

import persistence.PersistenceCache;

import requests.ApiRequest;

import result.ApiError;
import result.ApiResult;
import result.LoadState;
import result.NetworkCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * What the API interfaces return: one call that answers with an ApiResult, from the network or,
 * as the method's cache annotations allow, from the cache.
 */
public class NetworkCall<T> {
    private final Call<T> call;
    private final Type type;
    private final ApiRequest request;
    private final PersistenceCache persistenceCache;
    private final Executor executor;

    public NetworkCall(Call<T> call, Type type, ApiRequest request, PersistenceCache persistenceCache, Executor executor) {
        this.call = call;
        this.type = type;
        this.request = request;
        this.persistenceCache = persistenceCache;
        this.executor = executor;
    }

    /**
     * A fresh cached answer is served without a call unless the user asked for the refresh.
     */
    public void enqueue(NetworkCallback<T> callback, boolean userRefresh) {
        // The cache-only strategy is chosen only when the user did not force a refresh and
        // CachePolicy.isFresh reports the request fresh. Otherwise the network-and-cache strategy
        // runs.
        FetchStrategy<T> strategy = !userRefresh && CachePolicy.isFresh(request)
                ? new CacheOnlyFetchStrategy<>() : new NetworkCacheFetchStrategy<>();
        strategy.fetch(request, call, type, callback, persistenceCache, executor);
    }

    public void enqueue(NetworkCallback<T> callback) {
        enqueue(callback, false);
    }

    public void observe(NetworkCallback<T> callback) {
        // Same path as enqueue(callback).
        enqueue(callback, false);
    }

    /** Always asks the network. */
    public void execute(NetworkCallback<T> callback) {
        enqueue(callback, true);
    }

    /** Asks the network on the calling thread. */
    public ApiResult<T> execute() {
        try {
            Response<T> response = call.execute();
            // isSuccessful means an HTTP 2xx status. The result is then NEW and carries the parsed
            // body.
            if (response.isSuccessful()) {
                return new ApiResult<>(call, response, LoadState.NEW, response.body(), null);
            }
            // For any other status, the status code goes into the ApiError and the raw error body,
            // when present, becomes its message.
            ApiError error = new ApiError(response.code());
            if (response.errorBody() != null) {
                // Reading the error body can throw IOException, which the catch below turns into a
                // failed result.
                error.setMessage(response.errorBody().string());
            }
            return new ApiResult<>(call, response, LoadState.FAILED, null, error);
        } catch (IOException e) {
            // Network failures yield a FAILED result with no response and no body. The ApiError
            // holds the exception and -200 in place of an HTTP status.
            return new ApiResult<>(call, null, LoadState.FAILED, null, new ApiError(e, -200));
        }
    }
}

/*
 * Registered with Retrofit as a call adapter factory. get is asked once for each interface method:
 * it answers only for NetworkCall return types, and builds an adapter that remembers the body type
 * and the method's annotations. Retrofit then calls adapt for each invocation, turning the raw
 * Call into a NetworkCall that shares this factory's cache and executor.
 */
package network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import persistence.PersistenceCache;

import requests.ApiRequest;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets Retrofit interfaces return NetworkCall; the method's annotations carry its cache rules.
 */
public final class NetworkCallAdapterFactory extends CallAdapter.Factory {
    private final PersistenceCache persistenceCache;
    private final Executor executor;

    public NetworkCallAdapterFactory(PersistenceCache persistenceCache, Executor executor) {
        this.persistenceCache = persistenceCache;
        this.executor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != NetworkCall.class) {
            // Returning null tells Retrofit this factory does not handle the type, so Retrofit
            // tries the next registered factory.
            return null;
        }
        // Takes the type argument of the return type. For NetworkCall<User> this is User, which is
        // the body type Retrofit's converter must produce.
        Type type = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, NetworkCall<Object>>() {
            @Override
            public Type responseType() {
                return type;
            }

            @Override
            public NetworkCall<Object> adapt(Call<Object> call) {
                // Each invocation gets a new ApiRequest built from the call's HTTP request and the
                // annotations captured in get, so every call carries its method's cache rules.
                return new NetworkCall<>(call, type, new ApiRequest(call.request(), annotations), persistenceCache, executor);
            }
        };
    }
}

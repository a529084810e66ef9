/*
 * Has a single method, so a lambda can receive a NetworkCall's ApiResult.
 */
package result;

/**
 * Receives the outcome of a NetworkCall.
 */
public interface NetworkCallback<T> {
    void onResponse(ApiResult<T> result);
}

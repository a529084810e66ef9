/*
 * Callback type that receives the ApiResult of a request whose payload type is T.
 */
package app.repository;

import result.ApiResult;

public interface ResponseListener<T> {
    void onResponse(ApiResult<T> response);
}

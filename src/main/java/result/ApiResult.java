/*
 * Immutable bundle of one Retrofit call's outcome: the Call, its Response, a LoadState, the parsed
 * data and an ApiError. All fields are set once in the constructor and may be null as passed.
 * getError and getNetworkingError return the same object.
 */
package result;

import retrofit2.Call;
import retrofit2.Response;

public class ApiResult<T> {

    private final T data;
    private final ApiError error;
    private final Call<T> request;
    private final Response<T> response;
    private final LoadState status;

    public ApiResult(
            Call<T> request,
            Response<T> response,
            LoadState status,
            T data, ApiError error) {
        this.request = request;
        this.response = response;
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public ApiError getError() {
        return error;
    }

    public ApiError getNetworkingError() {
        return error;
    }

    public Call<T> getRequest() {
        return request;
    }

    public Response<T> getResponse() {
        return response;
    }

    public LoadState getStatus() {
        return status;
    }
}

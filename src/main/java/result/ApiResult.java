package result;

import tf.b_2;
import tf.t_2;

/**
 * Holds the outcome of one API call: the request, the response, the load state, the data and any
 * error. All fields are fixed once it is built.
 */
public class ApiResult<T> {

    private final T data;
    private final ApiError error;
    private final b_2<T> request;
    private final t_2<T> response;
    private final LoadState status;

    public ApiResult(
            b_2<T> request,
            t_2<T> response,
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

    public b_2<T> getRequest() {
        return request;
    }

    public t_2<T> getResponse() {
        return response;
    }
}

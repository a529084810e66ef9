/*
 * Wraps an API result with a status. Loading resources have no response, while success wraps a
 * required non-null ApiResult under RESPONSE. The accessors derive error, data and success from
 * the status and the wrapped result.
 */
package ui.state;

import com.velsazo.mijnstucommapp.models.enums.Status;

import result.ApiError;
import result.ApiResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a resource that is either loading or holds a response.
 *
 * <T> The resource model
 */
public final class Resource<T> {

    public final Status status;
    public final ApiResult<T> response;

    public static final ResourceFactory factory = new ResourceFactory(null);

    public Resource(Status status, ApiResult<T> response) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.response = response;
    }

    public static final <T> Resource<T> loading() {
        return factory.loading();
    }

    public static final <T> Resource<T> success(ApiResult<T> response) {
        return factory.success(response);
    }

    public final ApiError getError() {
        if (status == Status.RESPONSE && response != null && response.getError() != null) {
            return response.getError();
        } else {
            return null;
        }
    }

    public final T getData() {
        // Unlike the other accessors this ignores status, so any non-null response yields its
        // data; a loading resource from the factory returns null.
        return response != null && response.getData() != null ? response.getData() : null;
    }

    /**
     * For a RESPONSE resource with a non-null response, exactly one of hasError and isSuccess is
     * true; a LOADING resource reports neither.
     */
    public final boolean hasError() {
        return status == Status.RESPONSE && response != null && response.getError() != null;
    }

    public final boolean hasData() {
        return status == Status.RESPONSE && response != null && response.getData() != null;
    }

    public final boolean isSuccess() {
        // Success means no error, not that data exists: a response with both data and error null
        // is a success with hasData false.
        return status == Status.RESPONSE && response != null && response.getError() == null;
    }

    public static final class ResourceFactory {
        private ResourceFactory() {
        }

        public ResourceFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> Resource<T> loading() {
            return new Resource<>(Status.LOADING, null);
        }

        public final <T> Resource<T> success(ApiResult<T> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            return new Resource<>(Status.RESPONSE, response);
        }
    }
 }

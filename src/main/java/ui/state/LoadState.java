/*
 * Immutable load result carrying a status, optional data, a code and a message. The shared factory
 * and its static shortcuts build LOADING, SUCCESS and FINISHED states, each with code 0 and a null
 * message.
 */
package ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * <T> the type of value
 */
public final class LoadState<T> {

    public final LoadStatus status;
    public final T data;
    public final int code;
    public final String message;

    public static final LoadStateFactory factory = new LoadStateFactory(null);

    private LoadState(LoadStatus status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    /**
     * The marker is ignored and data is cast to T unchecked, so a wrong type only surfaces where
     * data is read.
     */
    public LoadState(LoadStatus status, Object data, int code, String message, DefaultConstructorMarker marker) {
        this(status, (T) data, code, message);
    }

    public static final <T> LoadState<T> finished() {
        return factory.finished();
    }

    public static final <T> LoadState<T> loading() {
        return factory.loading();
    }

    public static final <T> LoadState<T> success(T data) {
        return factory.success(data);
    }

    /**
     * No factory method yields ERROR, so an error state needs the marker constructor.
     */
    public static final class LoadStateFactory {
        private LoadStateFactory() {
        }

        public LoadStateFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> LoadState<T> loading() {
            return new LoadState<>(LoadStatus.LOADING, null, 0, null);
        }

        public final <T> LoadState<T> success(T data) {
            return new LoadState<>(LoadStatus.SUCCESS, data, 0, null);
        }

        public final <T> LoadState<T> finished() {
            return new LoadState<>(LoadStatus.FINISHED, null, 0, null);
        }
    }

}

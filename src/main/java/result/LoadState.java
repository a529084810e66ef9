package result;

/**
 * Records whether a result failed, is newly loaded or came from the cache.
 */
public enum LoadState {
    FAILED,
    NEW,
    CACHED;

    /** A new or cached result counts as success; only FAILED does not. */
    public boolean isSuccess() {
        return this != FAILED;
    }
}

package result;

/**
 * Records whether a result failed, is newly loaded or came from the cache.
 */
public enum LoadState {
    FAILED,
    NEW,
    CACHED
}

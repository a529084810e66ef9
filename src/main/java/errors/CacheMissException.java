/*
 * Checked exception with a fixed message, thrown when a lookup finds no cached data. It carries no
 * cause.
 */
package errors;

/**
 * Nothing is cached for the request.
 */
public class CacheMissException extends Exception {
    public CacheMissException() {
        super("No cached data");
    }
}

/*
 * Enumerates the five states a talent overview search can report.
 */
package talent.overview;

public enum SearchState {
    SEARCHING,
    NOT_FOUND,
    VACANCIES,
    NO_INTERNET,
    NO_MATCHES
}

/*
 * Four constants naming why a jobs list shows no items; they carry no behavior.
 */
package app.jobs;

public enum JobsEmptyState {
   NO_DATA_FOUND,
   NO_DATA_FOUND_BASED_ON_FILTERS,
   NO_INTERNET,
   SERVER_ISSUE;
}

/*
 * Lists the states a LoadState can report.
 */
package ui.state;

public enum LoadStatus {

    SUCCESS, ERROR, LOADING, FINISHED;

    LoadStatus() {
    }
}

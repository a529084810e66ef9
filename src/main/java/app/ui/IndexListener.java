/*
 * Callback interface that is handed the new index when it changes.
 */
package app.ui;

public interface IndexListener {
    void onIndexChanged(int newIndex);
}

/*
 * Calling UiState() with no arguments gives a loading state with neither placeholder nor data, and
 * as data classes UiState and PlaceHolder count as equal when their fields are.
 */
package app.ui

/**
 * Screen state together with an optional placeholder and data. The Kotlin form of UiState.java:
 * the jobs screens construct and copy it with named arguments and defaults.
 */
data class UiState<T>(
    val state: State = State.LOADING,
    val placeHolder: PlaceHolder? = null,
    val data: T? = null
) {
    enum class State {
        LOADING,
        SHOW_PLACEHOLDER,
        SUCCESS
    }

    /**
     * Placeholder identified by an optional name.
     */
    data class PlaceHolder(val name: String? = null)
}

package overlay

import androidx.lifecycle.LiveData
import java.io.Serializable

/**
 * What a full-screen overlay (FullscreenOverlayFragment, argument "fullscreen_overlay") shows: the
 * content layout, its texts, image and button, and what the button runs. The view models fill in
 * the fields the layout reads; every field defaults to "nothing". The button action and the
 * loading flag live only as long as the screen that made them, so they are not serialized.
 */
data class FullscreenAction(
    var layoutRes: Int = 0,
    var titleRes: Int = 0,
    var messageRes: Int = 0,
    var message: String? = null,
    var iconRes: Int = 0,
    var image: String? = null,
    var buttonTextRes: Int = 0,
    var backgroundColor: Int = 0,
    @Transient var action: Runnable? = null,
    @Transient var loadingFlag: LiveData<Boolean>? = null,
    var textColor: Int = 0,
    var isIconHidden: Boolean = false,
    var success: Boolean? = null
) : Serializable {
    /** How long the overlay stays up on its own; 0 keeps it until its button is pressed. */
    var duration: Int = 0

    /** Whether the overlay may be closed without its button. */
    var isDismissible: Boolean = false
}

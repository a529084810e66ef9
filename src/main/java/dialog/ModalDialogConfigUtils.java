/*
 * Derives layout facts from a config without changing it. The only one so far is how many buttons
 * the dialog shows.
 */
package dialog;

import android.text.TextUtils;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

/**
 * Reads of a ModalDialogConfig that the dialog's layout needs.
 */
public final class ModalDialogConfigUtils {
    private ModalDialogConfigUtils() {
    }

    /** The number of buttons the dialog shows: those with a text or a text resource. */
    public static int getButtonCount(ModalDialogConfig config) {
        int count = 0;
        // TextUtils.isEmpty is true for both null and "", so a button counts once it has a
        // non-empty text or a non-zero resource. An action alone does not count: a config with
        // only setNegativeText and setPositiveAction set gives 1.
        if (!TextUtils.isEmpty(config.getFirstButtonText()) || config.getFirstButtonTextRes() != 0) {
            count++;
        }
        if (!TextUtils.isEmpty(config.getSecondButtonText()) || config.getSecondButtonTextRes() != 0) {
            count++;
        }
        if (!TextUtils.isEmpty(config.getThirdButtonText()) || config.getThirdButtonTextRes() != 0) {
            count++;
        }
        return count;
    }
}

/*
 * Drives a modal dialog from a ModalDialogConfig LiveData. It derives header flags and the
 * visibility, colors and margins of three buttons from the config, and tracks the typed text's
 * length and validity. Every derived LiveData is recomputed whenever a new config or value is set.
 * handleAction sends a one-time event first, then runs the button's action or passes the entered
 * text to a result listener.
 */
package com.velsazo.mijnstucommapp.ui.views.modal_dialog;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import com.velsazo.fontys.R;

import dialog.ModalDialogConfigUtils;

public final class ModalDialogViewModel extends NavigationViewModel {

    /**
     * Starting from an empty string gives a length of 0 and a valid state before anything is
     * typed.
     */
    private final MutableLiveData<String> enteredValue = new MutableLiveData<String>("");
    private final MutableLiveData<ModalDialogConfig> modalDialogConfig = new MutableLiveData<ModalDialogConfig>();
    private final SingleEventLiveData<Object> events = new SingleEventLiveData<>();

    public static final Companion Companion = new Companion();

    public enum ButtonType {
        POSITIVE,
        NEUTRAL,
        NEGATIVE,
    }

    /**
     * The color depends only on whether the neutral button is shown. With it visible, both
     * positive and negative use bg_light_gray. Without it, positive uses default_blue and negative
     * uses white.
     */
    public final LiveData<Integer> getButtonColorLiveData(ModalDialogViewModel.ButtonType buttonType) {
        return Transformations.map(shouldDisplayButton(ModalDialogViewModel.ButtonType.NEUTRAL), isNeutralVisible -> {
            switch (buttonType) {
                case POSITIVE:
                    return (isNeutralVisible) ? R.color.bg_light_gray : R.color.default_blue;
                case NEGATIVE:
                    return (isNeutralVisible) ? R.color.bg_light_gray : R.color.white;
                case NEUTRAL:
                default:
                    return R.color.bg_light_gray;
            }
        });
    }

    /**
     * The button count comes from ModalDialogConfigUtils. A positive button alone gets
     * card_content_vertical_margin, and with two buttons it gets the small margin. Negative always
     * gets card_content_vertical_margin.
     */
    public final LiveData<Integer> getButtonMarginLiveData(ModalDialogViewModel.ButtonType buttonType) {
        return Transformations.map(this.modalDialogConfig, config -> {
            int buttonCount = ModalDialogConfigUtils.getButtonCount(config);
            switch (buttonType) {
                case POSITIVE:
                    if (buttonCount == 1) {
                        return R.dimen.card_content_vertical_margin;
                    } else if (buttonCount == 2) {
                        return R.dimen.vertical_margin_of_content_to_content_small;
                    }
                    // any other button count falls through to the default margin
                case NEUTRAL:
                default:
                    return R.dimen.vertical_margin_of_content_to_content;
                case NEGATIVE:
                    return R.dimen.card_content_vertical_margin;
            }
        });
    }

    /**
     * As with the background colors, a visible neutral button turns positive and negative text to
     * gray666. Otherwise positive gets button_text_color and negative gets default_blue.
     */
    public final LiveData<Integer> getButtonTextColorLiveData(ModalDialogViewModel.ButtonType buttonType) {
        return Transformations.map(shouldDisplayButton(ModalDialogViewModel.ButtonType.NEUTRAL), isNeutralVisible -> {
            switch (buttonType) {
                case POSITIVE:
                    return (isNeutralVisible) ? R.color.gray666 : R.color.button_text_color;
                case NEGATIVE:
                    return (isNeutralVisible) ? R.color.gray666 : R.color.default_blue;
                case NEUTRAL:
                default:
                    return R.color.gray666;
            }
        });
    }

    public final int getToolbarTextColor() {
        return colorsConfig.getToolbarTextColor();
    }

    public final SingleEventLiveData<Object> getEvents() {
        return events;
    }

    public final MutableLiveData<ModalDialogConfig> getModalDialogConfig() {
        return modalDialogConfig;
    }

    public final LiveData<Integer> getEnteredValueLength() {
        // Null or empty text counts as 0.
        return Transformations.map(this.enteredValue, value -> countCharacters(value));
    }

    public final LiveData<Boolean> getHasInput() {
        return Transformations.map(this.modalDialogConfig, ModalDialogConfig::getHasInput);
    }

    public final LiveData<Boolean> isEnteredValueValid() {
        // Up to 255 characters is valid: 255 gives true, 256 gives false.
        return Transformations.map(this.enteredValue, value -> isValidLength(value));
    }

    public final void setEnteredValue(final CharSequence charSequence) {
        this.enteredValue.setValue(charSequence.toString());
    }

    /**
     * The event goes out before the action runs. A non-null action takes precedence, and the
     * listener then receives nothing.
     */
    public final void handleAction(final Runnable action, final ModalDialogFragment.ResultListener resultListener) {
        events.sendNull();
        if (action != null) {
            action.run();
        } else if (resultListener != null) {
            resultListener.onResult(this.enteredValue.getValue());
        }
    }

    public final LiveData<Boolean> shouldDisplayButton(final ModalDialogViewModel.ButtonType buttonType) {
        // Each call builds a new mapped LiveData, so callers each observe their own instance.
        return Transformations.map(this.modalDialogConfig, message -> shouldDisplayButton2(buttonType, message));
    }

    public final LiveData<Boolean> getHasTitle() {
        return Transformations.map(this.modalDialogConfig, message -> hasTitle(message));
    }

    public final LiveData<Boolean> getHasSubTitle() {
        return Transformations.map(this.modalDialogConfig, message -> hasSubTitle(message));
    }

    public final LiveData<Boolean> getHasHeaderDrawable() {
        return Transformations.map(this.modalDialogConfig, message -> hasHeaderDrawable(message));
    }

    private static Boolean isValidLength(final String value) {
        return (value.length() <= 255);
    }

    private static Integer countCharacters(final String value) {
        boolean isEmpty;
        if (!(value == null || value.length() == 0)) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (!isEmpty) {
            return value.length();
        }
        return 0;
    }

    /**
     * Negative reads the first button's fields, neutral the second's and positive the third's. A
     * button shows when its text is non-empty or its resource id is nonzero.
     */
    private static Boolean shouldDisplayButton2(final ModalDialogViewModel.ButtonType buttonType, final ModalDialogConfig message) {
        if (buttonType != null) {
            switch (buttonType) {
                case NEGATIVE:
                    return !TextUtils.isEmpty(message.getFirstButtonText()) || message.getFirstButtonTextRes() != 0;
                case NEUTRAL:
                    return !TextUtils.isEmpty(message.getSecondButtonText()) || message.getSecondButtonTextRes() != 0;
            }
        }
        // positive button, also used when no button type is given
        return !TextUtils.isEmpty(message.getThirdButtonText()) || message.getThirdButtonTextRes() != 0;
    }

    private static Boolean hasTitle(ModalDialogConfig message) {
        // A non-empty message also counts as a title.
        if (message.getTitleRes() != 0 || !TextUtils.isEmpty(message.getMessage()) || !TextUtils.isEmpty(message.getTitle())) {
            return true;
        }
        return false;
    }

    private static Boolean hasSubTitle(final ModalDialogConfig config) {
        boolean result;
        // A null config yields false.
        if (config == null) {
            result = false;
        } else if (!TextUtils.isEmpty(config.getSubTitle()) || config.getSubTitleRes() != 0) {
            result = true;
        } else {
            result = false;
        }
        return Boolean.valueOf(result);
    }

    private static Boolean hasHeaderDrawable(ModalDialogConfig message) {
        // The config holds one drawable id, the icon's: when nonzero, the header shows.
        if (message.getIconRes() != 0) {
            return true;
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

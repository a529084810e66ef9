/*
 * Holds plain values only. A screen fills one through the setters before handing it to the dialog,
 * which reads it back through the getters. Every text has a String field and an int resource
 * field, where a resource of 0 means none, so the dialog can pick whichever is set. The three
 * buttons each have the same set of fields: text, text resource, action and result listener. Being
 * Serializable lets the config travel in fragment arguments. The transient actions and listeners
 * come back as null whenever the config is deserialized.
 */
package com.velsazo.mijnstucommapp.ui.views.modal_dialog;

import java.io.Serializable;

/**
 * What a modal dialog (ModalDialogFragment, argument "modal_dialog") shows: a title, an optional
 * subtitle, a message, an icon and header colour, an optional input field with hint and footer,
 * and up to three buttons (first = negative, second = neutral, third = positive, as the dialog
 * bindings show them), each with a
 * text (or text resource) and the action it runs. Texts can be given as strings or as string
 * resources; a resource is used where no string is set. The screens name the same fields in
 * several ways (setMessage/setDescription, setPositiveText/setPrimaryButtonTextRes, ...): each
 * such setter writes the one field. The actions live only as long as the screen that made them,
 * so they are not serialized.
 */
public class ModalDialogConfig implements Serializable {
    private String title;
    private int titleRes;
    private String subTitle;
    private int subTitleRes;
    private String message;
    private int messageRes;
    private int iconRes;
    private int headerColor;
    private boolean hasInput;
    private String inputHint;
    private int inputHintRes;
    private String footer;
    private int footerRes;
    /**
     * Starts as true, so a dialog can be cancelled unless a screen calls setCancelable(false).
     */
    private boolean cancelable = true;
    private String firstButtonText;
    private int firstButtonTextRes;
    /**
     * Transient, like the other actions and listeners, so after deserialization the button exists
     * but does nothing until a new action is set.
     */
    private transient Runnable firstButtonAction;
    private String secondButtonText;
    private int secondButtonTextRes;
    private transient Runnable secondButtonAction;
    private String thirdButtonText;
    private int thirdButtonTextRes;
    private transient Runnable thirdButtonAction;
    // What a button hands the entered value to when it has no action (input dialogs).
    private transient ModalDialogFragment.ResultListener firstButtonData;
    private transient ModalDialogFragment.ResultListener secondButtonData;
    private transient ModalDialogFragment.ResultListener thirdButtonData;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Java picks this overload for an int argument, so setTitle(someStringRes) fills titleRes,
     * exactly as setTitleRes does, and leaves title alone.
     */
    public final void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final int getSubTitleRes() {
        return subTitleRes;
    }

    public final void setSubtitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Fills messageRes, not message. The string and resource fields are independent, so both can
     * be set at once.
     */
    public final void setMessage(int messageRes) {
        this.messageRes = messageRes;
    }

    /**
     * Same field as setMessage(String). Whichever of the two is called last wins.
     */
    public final void setDescription(String message) {
        this.message = message;
    }

    public final void setDescription(int messageRes) {
        this.messageRes = messageRes;
    }

    public final int getMessageRes() {
        return messageRes;
    }

    public final void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    /**
     * setMessageRes, setMessageResource, setContentRes and setText all write messageRes. The last
     * call made is the one the dialog sees.
     */
    public final void setMessageResource(int messageRes) {
        this.messageRes = messageRes;
    }

    public final void setContentRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public final void setText(int messageRes) {
        this.messageRes = messageRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getHeaderColor() {
        return headerColor;
    }

    /**
     * The only writer of headerColor, which is read back through getHeaderColor. The value is 0
     * until this is called.
     */
    public final void setBackgroundColor(int headerColor) {
        this.headerColor = headerColor;
    }

    public final boolean getHasInput() {
        return hasInput;
    }

    public final String getInputHint() {
        return inputHint;
    }

    public final int getInputHintRes() {
        return inputHintRes;
    }

    public final String getFooter() {
        return footer;
    }

    public final int getFooterRes() {
        return footerRes;
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** A dialog that cannot be cancelled does not close on a touch outside it either. */
    public final boolean getCanceledOnTouchOutside() {
        return cancelable;
    }

    public final String getFirstButtonText() {
        return firstButtonText;
    }

    public final int getFirstButtonTextRes() {
        return firstButtonTextRes;
    }

    /**
     * All five positive text setters write thirdButtonTextRes, which is read back through
     * getThirdButtonTextRes, not getFirstButtonTextRes.
     */
    public final void setPositiveButton(int textRes) {
        this.thirdButtonTextRes = textRes;
    }

    public final void setPositiveButtonRes(int textRes) {
        this.thirdButtonTextRes = textRes;
    }

    public final void setPositiveButtonText(int textRes) {
        this.thirdButtonTextRes = textRes;
    }

    public final void setPositiveText(int textRes) {
        this.thirdButtonTextRes = textRes;
    }

    public final void setPrimaryButtonTextRes(int textRes) {
        this.thirdButtonTextRes = textRes;
    }

    public final Runnable getFirstButtonAction() {
        return firstButtonAction;
    }

    /**
     * All four positive action setters write thirdButtonAction, the action getThirdButtonAction
     * returns.
     */
    public final void setOnPositiveClick(Runnable action) {
        this.thirdButtonAction = action;
    }

    public final void setOnPositiveButtonClick(Runnable action) {
        this.thirdButtonAction = action;
    }

    public final void setPositiveAction(Runnable action) {
        this.thirdButtonAction = action;
    }

    public final void setPrimaryAction(Runnable action) {
        this.thirdButtonAction = action;
    }

    public final String getSecondButtonText() {
        return secondButtonText;
    }

    /**
     * Both setSecondaryButtonText and setCloseText write firstButtonText, the negative button, so
     * the text is read back through getFirstButtonText and not through getSecondButtonText.
     */
    public final void setSecondaryButtonText(String text) {
        this.firstButtonText = text;
    }

    public final void setCloseText(String text) {
        this.firstButtonText = text;
    }

    public final int getSecondButtonTextRes() {
        return secondButtonTextRes;
    }

    /**
     * These setters, together with setSecondaryButtonTextRes, write firstButtonTextRes, the
     * negative button's text resource.
     */
    public final void setNegativeButton(int textRes) {
        this.firstButtonTextRes = textRes;
    }

    public final void setNegativeButtonRes(int textRes) {
        this.firstButtonTextRes = textRes;
    }

    public final void setNegativeButtonText(int textRes) {
        this.firstButtonTextRes = textRes;
    }

    public final void setNegativeText(int textRes) {
        this.firstButtonTextRes = textRes;
    }

    public final void setSecondaryButtonTextRes(int textRes) {
        this.firstButtonTextRes = textRes;
    }

    public final Runnable getSecondButtonAction() {
        return secondButtonAction;
    }

    /**
     * setOnNegativeClick, setNegativeAction and setSecondaryAction all write firstButtonAction,
     * returned by getFirstButtonAction.
     */
    public final void setOnNegativeClick(Runnable action) {
        this.firstButtonAction = action;
    }

    public final void setNegativeAction(Runnable action) {
        this.firstButtonAction = action;
    }

    public final void setSecondaryAction(Runnable action) {
        this.firstButtonAction = action;
    }

    /**
     * The destructive label and action fill the second, neutral, button's text resource and
     * action.
     */
    public final void setDestructiveLabel(int textRes) {
        this.secondButtonTextRes = textRes;
    }

    public final void setDestructiveAction(Runnable action) {
        this.secondButtonAction = action;
    }

    public final String getThirdButtonText() {
        return thirdButtonText;
    }

    public final int getThirdButtonTextRes() {
        return thirdButtonTextRes;
    }

    public final Runnable getThirdButtonAction() {
        return thirdButtonAction;
    }

    public final ModalDialogFragment.ResultListener getFirstButtonData() {
        return firstButtonData;
    }

    public final ModalDialogFragment.ResultListener getSecondButtonData() {
        return secondButtonData;
    }

    public final ModalDialogFragment.ResultListener getThirdButtonData() {
        return thirdButtonData;
    }
}

/*
 * Texts for each login dialog. Each constant stores resource ids for a title, message, username
 * and close label. The title and message are format strings that receive the username string as
 * their argument, while the close text is returned without formatting. GENERAL_ERROR passes
 * R.string.empty as its argument.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import com.velsazo.fontys.R;

import app.util.ResourcesUtil;

public enum LoginDialogType {

    STUDENT(
            R.string.dialog_login_title,
            R.string.dialog_login_message,
            R.string.username,
            R.string.dialog_close
    ),

    EXTERNAL_USER(
            R.string.dialog_parent_login_title,
            R.string.dialog_parent_login_message,
            R.string.username,
            R.string.dialog_close
    ),

    LOGIN_AS_EXTERNAL_USER_NOT_ALLOWED(
            R.string.dialog_external_user_login_not_allowed_title,
            R.string.dialog_external_user_login_not_allowed_message,
            R.string.username,
            R.string.dialog_close
    ),

    HTTP_5XX_ERROR(
            R.string.dialog_http_5xx_login_title,
            R.string.dialog_http_5xx_login_message,
            R.string.username,
            R.string.dialog_close
    ),

    GENERAL_ERROR(
            R.string.dialog_login_title_general_error_message,
            R.string.dialog_login_general_error_message,
            R.string.empty,
            R.string.dialog_close
    );


    private final int titleRes;
    private final int messageRes;
    private final int usernameRes;
    private final int closeRes;

    LoginDialogType(int titleRes, int messageRes, int usernameRes, int closeRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.usernameRes = usernameRes;
        this.closeRes = closeRes;
    }

    public String getTitle() {
        // Resources are looked up on every call, so the text follows the current resources rather
        // than being cached.
        return String.format(
                ResourcesUtil.getString(titleRes),
                ResourcesUtil.getString(usernameRes)
        );
    }

    public String getMessage() {
        return String.format(
                ResourcesUtil.getString(messageRes),
                ResourcesUtil.getString(usernameRes)
        );
    }

    public String getCloseText() {
        return ResourcesUtil.getString(closeRes);
    }
}

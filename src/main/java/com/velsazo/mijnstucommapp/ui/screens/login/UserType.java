/*
 * The two account kinds that login logic distinguishes: student and external user.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

public enum UserType {
    STUDENT,
    EXTERNAL_USER
}

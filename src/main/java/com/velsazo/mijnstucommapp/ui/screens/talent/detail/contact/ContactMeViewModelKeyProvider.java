package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact;

import id.d_2;

/**
 * Supplies the key under which the contact view model is registered.
 */
public final class ContactMeViewModelKeyProvider implements ld.a_2 {
    public static String viewModelKey() {
        return d_2.d(ContactMeViewModelClassName.viewModelClassName());
    }
}

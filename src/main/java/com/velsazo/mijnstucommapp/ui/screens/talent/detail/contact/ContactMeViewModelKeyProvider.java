/*
 * Returns the contact view model's class name as its key, passed through Dagger's non-null check
 * for provided values.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact;

import dagger.internal.Preconditions;

public final class ContactMeViewModelKeyProvider {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ContactMeViewModelClassName.viewModelClassName());
    }
}

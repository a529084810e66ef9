/*
 * View model for the buddy start screen. Its one action first reads whether the bottom bar flag is
 * set, then sends the screen reset event, then opens the buddy profile with the bottom bar open
 * only if that flag was true.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.master.start;

import com.velsazo.fontys.R;

import app.ui.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BuddyStartViewModel extends NavigationViewModel {
    public BuddyStartViewModel() {
        super(null, null, null, null, 15, null);
    }

    public final void navigateToProfile() {
        // Read before the reset event is sent. A missing flag value counts as false.
        boolean openBottomBar = Intrinsics.areEqual(bottomBarOpenedFlag.getValue(), Boolean.TRUE);
        screenResetEvent.sendNull();
        NavigationViewModel.navigateToScreen$default(this, R.id.BuddyProfile, openBottomBar, null, null, 12, null);
    }
}

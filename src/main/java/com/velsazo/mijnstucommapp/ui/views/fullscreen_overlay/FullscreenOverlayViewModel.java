/*
 * Holds the overlay config and a single-event stream that the fragment treats as a signal to
 * dismiss.
 */
package com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay;

import androidx.lifecycle.MutableLiveData;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import overlay.FullscreenAction;

public final class FullscreenOverlayViewModel extends NavigationViewModel {
    private final MutableLiveData<FullscreenAction> config = new MutableLiveData<>();
    private final SingleEventLiveData<Object> events = new SingleEventLiveData<>();

    public final SingleEventLiveData<Object> getEvents() {
        return events;
    }

    public final MutableLiveData<FullscreenAction> getConfig() {
        return config;
    }

    /**
     * Sends a null event, which the fragment answers by dismissing.
     */
    public final void triggerEvent() {
        events.sendNull();
    }

    /**
     * Only one thing happens: a given action runs and the overlay stays open, while a null action
     * fires the dismiss event.
     */
    public final void runAction(final Runnable action) {
        if (action != null) {
            action.run();
        }
        if (action == null) {
            triggerEvent();
        }
    }
}

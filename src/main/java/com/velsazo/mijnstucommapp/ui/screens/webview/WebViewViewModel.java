/*
 * Adds nothing to the navigation base, and passes null for each base constructor option.
 */
package com.velsazo.mijnstucommapp.ui.screens.webview;

import app.ui.NavigationViewModel;

public final class WebViewViewModel extends NavigationViewModel {

    public WebViewViewModel() {
        super(null, null, null, null, 15, null);
    }
}

package com.velsazo.mijnstucommapp.ui.screens.webview

import android.webkit.WebView
import android.webkit.WebViewClient

class BlankTitleReloadClient internal constructor() : WebViewClient() {
    private var reloaded = false

    /**
     * Reloads once when the finished page has an empty title; a page that still has no title after
     * that reload is left as it is, so a page that never sets a title does not reload forever.
     */
    override fun onPageFinished(view: WebView, url: String) {
        reloaded = !reloaded && view.title.equals("")
        if (reloaded) {
            view.reload()
        }
    }
}

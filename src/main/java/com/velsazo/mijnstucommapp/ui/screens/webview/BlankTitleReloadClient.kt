package com.velsazo.mijnstucommapp.ui.screens.webview

import android.webkit.WebView
import android.webkit.WebViewClient

class BlankTitleReloadClient internal constructor() : WebViewClient() {
    /**
     * Reloads whenever the finished page has an empty title, so a page that never sets a title
     * reloads on every finish.
     */
    override fun onPageFinished(view: WebView, url: String) {
        if (view.title.equals("")) {
            view.reload()
        }
    }
}

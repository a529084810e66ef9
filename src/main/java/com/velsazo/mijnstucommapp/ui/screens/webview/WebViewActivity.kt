/*
 * Opens a URL, passed in the intent extras under ARG_WEB_VIEW_URL, in a WebView. onCreate first
 * records a screen view through the view model and then calls loadWebUrl. That method enables
 * JavaScript, DOM storage and zoom and attaches a chrome client and BlankTitleReloadClient before
 * loading. Without a URL it only logs an error through the given AppLogger and leaves the page
 * empty.
 */
package com.velsazo.mijnstucommapp.ui.screens.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.WebViewBinding
import app.ui.BaseNavActivity
import app.util.AppLogger
import com.velsazo.fontys.R
import java.util.LinkedHashMap

class WebViewActivity(private val logging: AppLogger = AppLogger.shared) : BaseNavActivity<WebViewBinding, WebViewViewModel>() {
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebUrl() {
        // A missing extras bundle or key gives null and takes the logging branch.
        val urlToLoad = intent.extras?.get(ARG_WEB_VIEW_URL) as String?
        if (urlToLoad != null) {
            val webView = findViewById<View>(R.id.web_view) as WebView
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = true
            }
            webView.webChromeClient = WebChromeClient()
            // This client reloads a page once when it finishes with an empty title.
            webView.webViewClient = BlankTitleReloadClient()
            webView.loadUrl(urlToLoad)
        } else {
            logging.logError(
                "WebViewFragment opened without url passed in args. Should never happen. Inspection required!",
                kotlin.IllegalStateException("WebViewFragment opened without url passed in args. Should never happen. Inspection required!")
            )
        }
    }

    companion object {
        const val ARG_WEB_VIEW_URL = "webViewUrl"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is recorded before any page starts loading.
        viewModel
            .trackScreenView(localClassName, "WebView")
        loadWebUrl()
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
}

/*
 * Starts WebViewActivity with an intent carrying a URL, then checks through Robolectric's WebView
 * shadow what was loaded and that JavaScript is enabled.
 */
package com.velsazo.mijnstucommapp.ui.screens.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 40's web view: opened with the URL a screen hands it ("webViewUrl", as the student card does
 * for a PDF link), it loads that page with JavaScript on.
 */
@RunWith(AppTestRunner.class)
public class WebViewJobTest {
    @Test
    public void opensTheHandedUrl() throws Exception {
        String url = "http://127.0.0.1/terra/files/study-guide.pdf";
        // The URL travels as an extra under the webViewUrl key, which is the key the activity
        // reads.
        Activity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(AppSession.app(), WebViewActivity.class).putExtra("webViewUrl", url)).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // The shadow records the last URL passed to loadUrl without fetching it, so nothing needs
        // to be served at that address.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}

/*
 * Runs a single sign-on login inside a WebView. onCreate reads the LoginMethod passed under the
 * login_type extra and hands it, with an app redirect URI, to SSOViewModel. The view model picks
 * the strategy that supplies the login URL, which is then loaded. Each finished page URL goes back
 * to the view model, which looks for a token; once one is saved, the view model fires its logout
 * event and the observer here removes every WebView cookie.
 */
package com.velsazo.mijnstucommapp.ui.screens.login.sso;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginMethod;

import app.ui.NavigationViewModel;

import app.databinding.WebViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SSOActivity extends SSOActivityBase<WebViewBinding, SSOViewModel> {

    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> viewCache;

    public SSOActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Lets the anonymous WebViewClient below reach the protected viewModel field; the caller casts
     * the result back to SSOViewModel.
     */
    public static final NavigationViewModel accessViewModel(SSOActivity activity) {
        return activity.viewModel;
    }

    /**
     * Removes all cookies held by the app-wide CookieManager, so a later SSO page starts without
     * the previous session; the null callback means the outcome is not reported.
     */
    private void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
    }

    private void observeLogout() {
        // handleAccessToken sends this event right after saving a token, so cookies are cleared as
        // soon as a login completes.
        viewModel.logoutEvent.observe(this, e -> onLogout(this, e));
    }

    private static void onLogout(SSOActivity this$0, Object o) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.clearCookies();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sso_activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object loginType = null;
        Bundle extras = getIntent().getExtras();
        Object extra = null;
        if (extras != null) {
            // Bundle.get is the untyped lookup, hence the deprecation suppression; a missing
            // extras bundle leaves extra null and ends in the exception below.
            extra = extras.get("login_type");
        }
        loginType = extra instanceof LoginMethod ? extra : null;
        if (loginType == null) {
            throw new IllegalStateException(("Invalid object was passed, use an Object of type LoginType with the login_type key").toString());
        }

        viewModel.setLoginStrategy(new Pair<>(
                (LoginMethod) loginType,
                getResources().getString(R.string.app_package_name) + "://" + getResources().getString(R.string.app_host)));

        // Enabled for the sign-in pages loaded below; the SetJavaScriptEnabled lint warning is
        // suppressed on this method for that reason.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // hide the redirect page that carries the token
                if (StringsKt.contains(url, "id_token", false)) {
                    view.setVisibility(View.INVISIBLE);
                }

                ((SSOViewModel) SSOActivity.accessViewModel(SSOActivity.this)).handleAccessToken(url);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "webResourceRequest");
                Intrinsics.checkNotNullParameter(webResourceError, "webResourceError");
            }
        });
        // Runs after setLoginStrategy above; calling it earlier would make getLoginUrl throw an
        // uninitialized-property exception.
        binding.webView.loadUrl(viewModel.getLoginUrl());
        observeLogout();
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

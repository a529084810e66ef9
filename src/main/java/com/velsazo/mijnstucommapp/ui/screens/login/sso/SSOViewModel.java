/*
 * Drives the SSO login. setLoginStrategy picks a strategy from the login method and redirect URI,
 * getLoginUrl gives the page to open, and handleAccessToken checks every finished page URL for a
 * token. A non-blank token is saved through LoginRepository and triggers logoutEvent and
 * splashFinishedEvent. Both methods that read the strategy throw if they are called before
 * setLoginStrategy.
 */
package com.velsazo.mijnstucommapp.ui.screens.login.sso;

import com.velsazo.mijnstucommapp.ui.screens.login.LoginMethod;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.repository.LoginRepository;

import app.util.AppComponent;

public final class SSOViewModel extends NavigationViewModel {

    public static final Companion Companion = new Companion(null);

    public final SingleEventLiveData<Object> logoutEvent;
    private final LoginRepository loginRepository;
    private SsoLoginStrategy loginStrategy;

    public SSOViewModel(LoginRepository loginRepository) {
        super(null, null, null, null, 15, null);
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.loginRepository = loginRepository;
        this.logoutEvent = new SingleEventLiveData<>();
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void handleAccessToken(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // The uninitialized-property exception here signals that setLoginStrategy was never
        // called.
        SsoLoginStrategy ssoLoginStrategy = loginStrategy;
        if (ssoLoginStrategy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginStrategy");
        }
        String accessToken = ssoLoginStrategy.parseAccessToken(url);
        // Only whether a token was found is logged; the token itself is not written to the log.
        // Pages without a token yield a blank result and stop here.
        logging.log(AppComponent.LOGIN, "onWebViewPageFinished: accessToken=" + (StringsKt.isBlank(accessToken) ? "none" : "received"));
        if (!StringsKt.isBlank(accessToken)) {
            loginRepository.saveAccessToken(accessToken);
            // The activity's observer of logoutEvent clears WebView cookies, so a completed login
            // leaves no session cookies behind.
            logoutEvent.sendNull();
            splashFinishedEvent.sendNull();
        }
    }

    public final void setLoginStrategy(Pair<? extends LoginMethod, String> strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");

        LoginMethod loginMethod = strategy.getFirst();
        String redirectUri = strategy.getSecond();
        // OAUTH maps to the access-token strategy and SURFCONEXT to the id-token strategy; any
        // other method throws, and a null method would fail in the switch with a
        // NullPointerException.
        switch (loginMethod) {
            case OAUTH:
                this.loginStrategy = new AccessTokenSsoStrategy(redirectUri, this.loginConfig);
                break;
            case SURFCONEXT:
                this.loginStrategy = new IdTokenSsoStrategy(redirectUri, this.loginConfig);
                break;
            default:
                throw new IllegalStateException(("The current LoginType (" + loginMethod + ") is not supported for SSO").toString());
        }
    }

    public final String getLoginUrl() {
        SsoLoginStrategy ssoLoginStrategy = this.loginStrategy;
        if (ssoLoginStrategy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginStrategy");
        }
        return ssoLoginStrategy.getLoginUrl();
    }
}

/*
 * View model for the beta-tester screen. It builds the store's beta-test link from a string
 * resource and the app's package name, then opens it in a custom tab.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import app.ui.NavigationViewModel;

import com.velsazo.fontys.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppVersionInfo;
import app.util.IntentUtils;
import app.util.ResourcesUtil;

public final class BetaTesterViewModel extends NavigationViewModel {
    private final AppVersionInfo packageInfoUtils;
    private final IntentUtils commonIntentsUtils;

    public BetaTesterViewModel(AppVersionInfo packageInfoUtils, IntentUtils commonIntentsUtils) {
        super(null, null, null, null, 15, null);
        // Null checks run before the fields are assigned, so a view model is never left half-built
        // with a null helper.
        Intrinsics.checkNotNullParameter(packageInfoUtils, "packageInfoUtils");
        Intrinsics.checkNotNullParameter(commonIntentsUtils, "commonIntentsUtils");
        this.packageInfoUtils = packageInfoUtils;
        this.commonIntentsUtils = commonIntentsUtils;
    }

    /**
     * The prefix and the package name are joined with no separator, so the prefix resource must
     * already end with whatever should come directly before the package name.
     */
    public final void openBetaTestPage() {
        String prefix = ResourcesUtil.getString(R.string.google_play_beta_test_prefix_url);
        String packageName = packageInfoUtils.getAppPackageName();
        commonIntentsUtils.openWebsiteInCustomTab(prefix + packageName);
    }
}

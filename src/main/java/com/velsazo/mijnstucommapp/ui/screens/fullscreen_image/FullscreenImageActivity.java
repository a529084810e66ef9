/*
 * Shows a single image full screen: onCreate hands the "image_url" intent extra to the inherited
 * binding, while the close icon and the back key both end the activity through onBackPressed. The
 * window is laid out behind the system bars, and each resume records a screen view through the
 * inherited view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.fullscreen_image;

import android.os.Bundle;
import android.view.View;

import app.databinding.TalentStartTitleBinding;
import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullscreenImageActivity extends BaseNavActivity<TalentStartTitleBinding, NavigationViewModel> {
    public static final Companion companion = new Companion(null);
    public Map<Integer, View> views;

    public FullscreenImageActivity() {
        super();
        this.views = new LinkedHashMap<>();
    }

    /**
     * Lays the content out behind the system bars.
     */
    @Override
    protected void applySystemUiStyle(final int transitionDurationMillis) {
        // ORs the two layout flags into the current visibility, so flags already set on the decor
        // view are kept.
        int sysUi = getWindow().getDecorView().getWindowSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(sysUi);

        clearWindowFlag(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullscreenImageActivity activity = this;

        // The close icon goes through onBackPressed, so changing back handling also changes what
        // the icon does.
        binding.icon.setOnClickListener((View view) -> this.onCloseClicked(activity, view));

        // Load the full screen image
        if(getIntent().hasExtra("image_url")) {
            // Reached only when the extra exists; otherwise the binding's text is never set.
            String fullImageUrl = getIntent().getStringExtra("image_url");
            binding.setText(fullImageUrl);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewModel.trackScreenView(getLocalClassName(), "FullScreenImage");
    }

    private static final void onCloseClicked(FullscreenImageActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /** Get the current activity's content view's layout ID as a R-int (R.layout...) */
    @Override
    protected int getLayoutId() {
        return R.layout.fullscreen_image_activity;
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of running the inherited back handling.
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

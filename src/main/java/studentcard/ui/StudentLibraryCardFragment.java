/*
 * Shows the library card. When the view is created it saves the current screen brightness,
 * observes the barcode and installs a D-pad key handler. Each non-null barcode emission raises
 * brightness to full, and onPause puts the saved value back. Key presses on the key input view
 * move focus up within the fragment or down to the bottom navigation.
 */
package studentcard.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

import app.databinding.StudentCardLibraryBase;
import app.ui.BaseBindingFragment;
import app.ui.FragmentUtilsKt;

import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment that shows the student library card.
 *
 * Sets the brightness of the screen to max if there is a barcode to be shown.
 */
public final class StudentLibraryCardFragment extends BaseBindingFragment<StudentCardLibraryBase, StudentCardViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The companion has no members; its public constructor only delegates to the private one.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Read before the barcode observer is registered, so it holds the brightness from before this
     * fragment raised it.
     */
    private Float previousBrightness;

    /**
     * Moves focus up on D-pad up and to the bottom navigation on D-pad down.
     *
     * @return true if the key press was handled
     */
    private static final boolean onKeyEvent(StudentLibraryCardFragment this$0, View v, int keyCode, KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only key-down events are handled; key-up events and other keys return false so normal
        // key handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                this$0.binding.upFocusView.requestFocus();

                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                FragmentUtilsKt.focusBottomNavigation(this$0);

                return true;
            }
        }

        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.student_library_card_fragment;
    }

    @Override
    public void onPause() {
        super.onPause();

        // After a pause, brightness is raised again only when the barcode observer fires.
        UiUtils.setScreenBrightness(previousBrightness, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        previousBrightness = UiUtils.getScreenBrightness(getActivity());
        observeBarcode();
        setupKeyListener();
    }

    public void clearViewCache() {
        viewCache.clear();
    }
    @Override
    public void onMenuItemReselected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private final void setupKeyListener() {
        binding.keyInputView.setOnKeyListener((v, keyCode, event) -> onKeyEvent(StudentLibraryCardFragment.this, v, keyCode, event));
    }

    private final void observeBarcode() {
        // The observer is tied to the view lifecycle, so it stops with the view rather than the
        // fragment.
        viewModel.getBarcodeLiveData().observe(getViewLifecycleOwner(), barcode -> onBarcodeReceived(StudentLibraryCardFragment.this, barcode));
    }

    /**
     * Sets the screen brightness to max when a barcode is present.
     *
     * @param barcode possibly null
     */
    private static final void onBarcodeReceived(StudentLibraryCardFragment this$0, Barcode barcode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null barcode leaves brightness as it is; it does not restore the saved value.
        if (barcode != null) {
            UiUtils.setScreenBrightness(1f, this$0.getActivity());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}

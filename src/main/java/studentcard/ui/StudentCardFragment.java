package studentcard.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import app.databinding.StudentCardBinding;

import app.util.ErrorReporter;
import app.util.UiUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import org.apache.commons.lang3.StringUtils;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.StudentCard;
import com.velsazo.mijnstucommapp.models.user.StudentCardLogo;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Fragment that shows the student card and raises the screen brightness while its barcode is shown.
 */
public class StudentCardFragment extends HiltFragmentSupport<StudentCardBinding, StudentCardViewModel> {

    private Float previousBrightness;
    private StudentCard currentCard;

    @Override
    protected int getLayoutId() {
        return R.layout.student_card_container_fragment;
    }

    /**
     * Binds the card and sets the screen brightness to max when its barcode should be shown.
     *
     * @param studentCard possible to be null
     */
    private void onCardChanged(StudentCard studentCard) {
        currentCard = studentCard;
        binding.setCard(studentCard);

        // Every link is checked because the card, its barcode and its value may each be missing;
        // an empty value also leaves brightness unchanged.
        if (studentCard != null
                && studentCard.getStudentBarcode() != null
                && studentCard.getStudentBarcode().getValue() != null
                && !studentCard.getStudentBarcode().getValue().isEmpty()
                && viewModel.shouldShowBarcode()) {
            UiUtils.setScreenBrightness(1f, getActivity());
        }
    }

    /**
     * A decode failure is reported and the view hidden rather than thrown, so bad data never
     * crashes the screen.
     */
    private static void loadBase64Image(ImageView target, String base64, Drawable placeholder) {
        byte[] imageByteArray = null;

        try {
            imageByteArray = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // The full input is included in the report, so a long blob makes a long message.
            String errorMessage = "StudentCardContainerFragment()_loadBase64 threw an error: " + e.getMessage() + ". Parsing failed with the following imageBlob: " + base64;
            ErrorReporter.recordException(errorMessage, new IllegalArgumentException(e));
        }

        // Loading is skipped when the view has no context, since Glide needs one to start a
        // request.
        if (imageByteArray != null && target.getContext() != null) {
            ((RequestBuilder) Glide.with(target.getContext())
                    .asBitmap()
                    .load(imageByteArray)
                    .error(placeholder))
                    .apply(RequestOptions.circleCropTransform())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> requestTarget, boolean isFirstResource) {
                            // On failure the view stays visible only when a placeholder can be
                            // shown in it.
                            if (placeholder == null) {
                                target.setVisibility(View.GONE);
                            }
                            // Returning false lets Glide go on to apply its own error or
                            // placeholder handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> requestTarget, DataSource dataSource, boolean isFirstResource) {
                            // Shown again on success because an earlier failure may have hidden
                            // it.
                            target.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(target);
        } else {
            target.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the base64 barcode into the view, or hides the view when there is no barcode.
     *
     * @param target  the view in which the image will be displayed
     * @param barcode the base64 barcode which will be converted
     */
    public static void loadBase64Barcode(ImageView target, String barcode) {
        // A blank string or the literal "AA==" is treated as no barcode and the view is hidden.
        if (StringUtils.isEmpty(barcode) || barcode.equals("AA==")) {
            target.setVisibility(View.GONE);
        } else {
            loadBase64Image(target, barcode, null);
        }
    }

    /**
     * Loads in the logo from a url or as base64 data
     *
     * @param logo  the logo object
     * @param error the drawable used when there is no logo
     */
    public static void loadLogo(ImageView target, StudentCardLogo logo, Drawable error) {
        // Missing type or data shows the error drawable instead of loading anything.
        if (logo == null || StringUtils.isEmpty(logo.getType()) || StringUtils.isEmpty(logo.getData())) {
            target.setImageDrawable(error);

        } else {
            if (logo.getType().equals("url")) {
                // A url type whose data fails the check leaves the view untouched.
                if (StringUtils.isNotEmpty(logo.getData())) {
                    ((RequestBuilder) Glide.with(target.getContext())
                            .load(logo.getData())
                            .error(error))
                            .into(target);
                }
            } else if (logo.getType().equals("base64")) {
                // Any type other than url or base64 also leaves the view untouched.
                loadBase64Image(target, logo.getData(), error);
            }
        }
    }

    @Override
    public void onMenuItemReselected(MenuItem menuItem) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the value read in onViewCreated, so brightness raised for the barcode does not
        // outlast the screen.
        UiUtils.setScreenBrightness(previousBrightness, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raises brightness again for the current card, since onPause restored it.
        onCardChanged(currentCard);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before observing, so the saved value is the brightness before any change to max.
        previousBrightness = UiUtils.getScreenBrightness(getActivity());
        observeCard();
    }

    private void observeCard() {
        // Tied to the view lifecycle so updates stop when the view is destroyed.
        viewModel.getStudentCardLiveData().observe(getViewLifecycleOwner(), this::onCardChanged);
    }

}

/*
 * A login background that picks its mode on attach from a string resource: slider, static or
 * video. Slider mode plays the frame animation from the drawable named slider_images. Static mode
 * shows ic_login_background, or plain white if that drawable is absent. Both modes post a
 * main-thread callback after the animation's total length or 1 second. That callback runs the
 * finished Runnable and, in slider mode, freezes the view on the last frame. Detaching removes all
 * child views.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velsazo.fontys.R;

import app.util.ErrorReporter;

public class LoginBackgroundSliderView extends LinearLayout {

    private final String tag = getClass().getSimpleName();
    private Runnable sliderFinishedRunnable;

    public LoginBackgroundSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showLastFrame(View v) {
        // Only an ImageView whose image drawable is an AnimationDrawable is handled; other views are
        // left unchanged.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof AnimationDrawable) {
            final AnimationDrawable drawable = (AnimationDrawable) ((ImageView) v).getDrawable();
            drawable.stop();
            // The last frame has index count - 1. It is moved into a fresh ImageView so it stays
            // on screen after the animation stops.
            final Drawable lastFrame = drawable.getFrame(drawable.getNumberOfFrames() - 1);
            removeAllViews();
            ImageView imageView = createSliderImageView();
            imageView.setImageDrawable(lastFrame);
            addView(imageView);
        }
    }

    /**
     * The finished Runnable runs before the last frame is shown. If no Runnable was set, the
     * problem is reported without throwing, and the view is still updated.
     */
    private void onSliderDelayFinished(View v) {
        if (sliderFinishedRunnable != null) {
            sliderFinishedRunnable.run();
        } else {
            String message = tag + "_callDelegateInMs(); - onBackgroundSliderFinishedRunnable == null.";
            ErrorReporter.recordException(message, new NullPointerException(message));
        }
        showLastFrame(v);
    }

    private ImageView createSliderImageView() {
        ImageView imageView = new ImageView(getContext());
        // Each image fills the layout, is center-cropped, and is hidden from accessibility as
        // decoration.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return imageView;
    }

    private void applyBackgroundType() {
        // Nothing is loaded in the layout editor preview.
        if (!isInEditMode()) {
            String backgroundType = getContext().getString(R.string.login_background_type);
            // For "video" or an unrecognized value no image is added and no finish callback is
            // scheduled.
            switch (backgroundType) {
                case "video":
                    showVideoBackground();
                    break;
                case "slider":
                    startSliderAnimation();
                    break;
                case "static":
                    showStaticBackground();
                    break;
            }
        }
    }

    private void startSliderAnimation() {
        Resources res = getContext().getResources();
        // The drawable is looked up by name at runtime. A result of 0 means it does not exist, and
        // then nothing is shown and no callback is posted.
        int resourceId = res.getIdentifier("slider_images", "drawable", getContext().getPackageName());

        if (resourceId != 0) {
            ImageView imageView = createSliderImageView();
            addView(imageView);
            imageView.setImageResource(resourceId);
            // Get the drawable, which has been compiled to an AnimationDrawable object.
            AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
            // Start the animation
            if (frameAnimation != null) {
                // Frames cross-fade over 500 ms. Selecting frame 0 and setting the drawable
                // visible with restart makes playback begin from the first frame.
                frameAnimation.setExitFadeDuration(500);
                frameAnimation.selectDrawable(0);
                frameAnimation.setVisible(true, true);
                frameAnimation.start();
                // The finish delay is the sum of all frame durations. For example, 3 frames of
                // 3000 ms give a 9000 ms delay.
                int duration = 0;
                for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
                    duration += frameAnimation.getDuration(i);
                }
                scheduleSliderFinish(duration, imageView);
            }
        }
    }

    private static void showVideoBackground() {
    }

    private void showStaticBackground() {
        Resources res = getContext().getResources();
        int resourceId = res.getIdentifier("ic_login_background", "drawable", getContext().getPackageName());
        // The ImageView is created in both cases, so a white background stands in when the
        // drawable is missing.
        final ImageView imageView = createSliderImageView();

        if (resourceId != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resourceId);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        addView(imageView);
        // In static mode the finished Runnable runs after a fixed 1 second.
        scheduleSliderFinish(1_000, imageView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach adds new views and schedules a new callback; onDetachedFromWindow clears the
        // views again.
        applyBackgroundType();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        removeAllViews();
    }

    private void scheduleSliderFinish(int delayMillis, View v) {
        // The callback is posted to the main looper, so the Runnable and all view changes run on
        // the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> onSliderDelayFinished(v), delayMillis);
    }

    public static void bindSliderFinishedRunnable(LoginBackgroundSliderView view, Runnable r) {
        view.setOnBackgroundSliderFinishedRunnable(r);
    }

    public void setOnBackgroundSliderFinishedRunnable(Runnable r) {
        // Set this before the delay ends, otherwise the finish is reported as a missing Runnable.
        this.sliderFinishedRunnable = r;
    }
}

/*
 * Shows a full-screen dialog whose content comes from a FullscreenAction passed in the arguments
 * under "fullscreen_overlay". onViewCreated inflates that action's layout with the view model and
 * config bound to it, places it in the overlay container, sets the window background and publishes
 * the config to the view model. Any event from the view model dismisses the dialog.
 */
package com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.ui.MvvmBaseDialogFragment;
import app.databinding.FullscreenOverlayBinding10;
import app.util.UiUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

import overlay.FullscreenAction;

public class FullscreenOverlayFragment extends MvvmBaseDialogFragment<FullscreenOverlayBinding10, FullscreenOverlayViewModel> {


	@Override
	public int getLayoutResId() {
		return R.layout.fullscreen_overlay_fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style is set in onCreate, before the dialog is built, so the full-screen theme and
		// missing title take effect.
		setStyle(STYLE_NO_TITLE, R.style.fullScreenDialogFragment);
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Without this argument no content, background or config is set, but events are still
		// observed.
		if (getArguments() != null && getArguments().containsKey("fullscreen_overlay")) {
			final FullscreenAction config = (FullscreenAction) getArguments().get("fullscreen_overlay");
			// A layout id of 0 means no custom content, yet the background below is still applied.
			if (config != null && config.getLayoutRes() != 0) {
				// The binding is inflated with no parent and not attached, then added to the
				// overlay container by hand.
				final ViewDataBinding customView = DataBindingUtil.inflate(getLayoutInflater(), config.getLayoutRes(), null,
						false
				);
				// Tying the binding to the view lifecycle lets LiveData expressions in the custom
				// layout update while the view exists.
				customView.setLifecycleOwner(getViewLifecycleOwner());
				// generated binding variable ids of the view model and the config
				customView.setVariable(BR.viewModel, viewModel);
				customView.setVariable(BR.item, config);
				binding.overlay.addView(customView.getRoot());
			}
			// A background color of 0 falls back to bg_white.
			if (config != null && getContext() != null && getDialog() != null && getDialog().getWindow() != null) {
				final ColorDrawable backgroundColor = new ColorDrawable(
						config.getBackgroundColor() != 0 ? config.getBackgroundColor() : ContextCompat.getColor(
								getContext(), R.color.bg_white
						)
				);
				//noinspection ConstantConditions
				getDialog().getWindow().setBackgroundDrawable(backgroundColor);
			}

			// A null value stored under the key is published as null.
			viewModel.getConfig().setValue(config);
		}
		observeViewModel();
	}

	/**
	 * The payload is ignored, so every event closes the dialog.
	 */
	private void onUpdate(final Object update) {
		dismiss();
	}

	/**
	 * A null url leaves the image view unchanged; otherwise Glide loads the image cropped to a
	 * circle.
	 */
	public static void loadImage(final ShapeableImageView imageView, final String url) {
		if (url != null) {
			Glide.with(imageView).load(url).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(imageView);
		}
	}

	public static void setProgress(final ProgressBar progressBar, final int color) {
		UiUtils.setProgressBarColor(progressBar, color);
	}

	/**
	 * Observing with the view lifecycle owner removes the observer when the view is destroyed.
	 */
	private void observeViewModel() {
		final FullscreenOverlayFragment fragment = this;
		viewModel.getEvents().observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(final Object update) {
				fragment.onUpdate(update);
			}
		});
	}
}

/*
 * ViewHolder for an empty registration card that registers a one-time layout listener at
 * construction to stretch the card to the remaining screen height.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RegistrationEmptyCardBinding;

/**
 * ViewHolder whose placeholder card is stretched to fill the remaining screen height.
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

	private final RegistrationEmptyCardBinding binding;

	public PlaceholderViewHolder(RegistrationEmptyCardBinding binding) {
		super(binding.getRoot());
		this.binding = binding;

		CardView view = binding.card;

		ViewTreeObserver vto = view.getViewTreeObserver();
		// Registered before the first layout so the resize happens on the first pass where the
		// card has a measured height.
		vto.addOnGlobalLayoutListener(new PlaceholderLayoutListener(view, this));
	}

	public final RegistrationEmptyCardBinding getBinding() {
		return binding;
	}
}

/*
 * Holds the header card of the subscription search list. Giving the binding a lifecycle owner lets
 * LiveData-bound views in the card update while that owner is active.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimetableSubscriptionSearchCardBinding;

class SubscriptionSearchHeaderViewHolder extends RecyclerView.ViewHolder {
    public SubscriptionSearchHeaderViewHolder(TimetableSubscriptionSearchCardBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        binding.setLifecycleOwner(lifecycleOwner);
    }
}

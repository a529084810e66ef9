/*
 * Shows notifications in a RecyclerView below a transparent header row: position 0 is the header,
 * and positions 1 to n map to list index position minus one. The adapter keeps its own list, which
 * setNotifications replaces wholesale. Left swipes and reaching the bottom are reported back to
 * NotificationCenterViewModel, which handles deletion, reloading and paging.
 */
package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.notifications.Notification;

import app.databinding.NotificationItemBinding;
import app.ui.PaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeDeleteCallback.OnItemSwipedListener {
    private final String tag;
    private final List<Notification> notifications;
    private final NotificationCenterViewModel viewModel;

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir, int adapterPosition) {
        if (viewHolder instanceof NotificationViewHolder) {
            Notification notification = ((NotificationViewHolder)viewHolder).getNotification();
            // Only direction 4 (ItemTouchHelper.LEFT) removes an item; it is the one direction the
            // callback accepts.
            if (swipeDir == 4) {
                this.removeNotification(notification);
                // The second argument is true only when this removal emptied the list, which makes
                // the view model reload the first page.
                this.viewModel.onNotificationDismissed(notification.getId(), this.notifications.isEmpty());
            }
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setNotifications(List<Notification> notifications) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until the next call.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        this.notifyDataSetChanged();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private void removeNotification(Notification notification) {
        int adapterPosition = this.adapterPositionOf(notification);
        if (adapterPosition >= 0) {
            // Removes the item by equality and redraws all rows rather than a single position.
            this.notifications.remove(notification);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Allows no drag directions and only left swipes, and this adapter receives the swipe
        // callbacks.
        SwipeDeleteCallback callback = new SwipeDeleteCallback(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        // A pool size of zero for view type 2 means notification rows are not kept in the shared
        // recycled view pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(2, 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction 1 checks downward scrolling, so any scroll state change at the bottom
                // requests more items. The view model's own flags drop repeated requests.
                if (!recyclerView.canScrollVertically(1)) {
                    NotificationAdapter.this.viewModel.loadMore();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotificationViewHolder) {
            // Offsets by one to skip the header at position 0.
            Notification notification = this.notifications.get(position - 1);
            ((NotificationViewHolder)holder).bind(notification);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View headerView;
        switch(viewType) {
            case 1:
                headerView = inflater.inflate(R.layout.recycler_item_transparent_header, viewGroup, false);
                return new PaddingViewHolder(headerView);
            case 2:
                NotificationItemBinding itemBinding = NotificationItemBinding.inflate(inflater, viewGroup, false);
                return new NotificationViewHolder(itemBinding, this.viewModel);
            // getItemViewType only returns 1 or 2, so this branch is reached only for another
            // type. It logs an error and returns a generic row so the list still renders.
            default:
                String error = this.tag + "onCreateViewHolder: " + "Unable to determine view type." +
                        " Should never happen!! Inspection required; viewType: " + viewType;
                NotificationCenterViewModel model = this.viewModel;
                model.logging.logError(error, new IllegalStateException());
                headerView = inflater.inflate(R.layout.item_generic_detail, viewGroup, false);
                return new PaddingViewHolder(headerView);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty list still shows one item.
        return this.notifications.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    private int adapterPositionOf(Notification notification) {
        // Matches getItemViewType: the list index plus one for the header.
        return this.notifications.indexOf(notification) + 1;
    }

    NotificationAdapter(NotificationCenterViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        this.tag = this.getClass().getSimpleName();
        this.notifications = new ArrayList<>();
    }
}

/*
 * Moves only the foreground view of a NotificationViewHolder during swipes, so the background
 * delete container stays in place behind it. onChildDraw reports each frame to the holder's
 * onSwipeAction, which fades in the background while swiping left and hides it otherwise. A swipe
 * to the right ends drawing early and sets a flag that makes the next convertToAbsoluteDirection
 * call return 0, so that swipe is blocked. A completed swipe goes to the listener together with
 * the holder's adapter position.
 */
package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GeneralUtilsKt;

@SuppressLint("ClickableViewAccessibility")
public class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public enum SwipeAction {
        LEFT, RESET_TO_CENTER
    }

    @FunctionalInterface
    public interface OnItemSwipedListener {
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private boolean suppressNextSwipe;
    /**
     * A distance of 100 dp, converted to pixels; the foreground is drawn only while dX is at most
     * this value.
     */
    private final float swipeThreshold = GeneralUtilsKt.dpToPx(100);
    private final OnItemSwipedListener listener;

    public SwipeDeleteCallback(int dragDirs, int swipeDirs, OnItemSwipedListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the foreground view goes to the default UI util, so the background container is not
        // moved or elevated.
        if (viewHolder instanceof NotificationViewHolder){
            View foregroundView = ((NotificationViewHolder) viewHolder).foregroundView;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets only the foreground view, which matches what onSelectedChanged and onChildDraw
        // move.
        if (viewHolder instanceof NotificationViewHolder){
            View foregroundView = ((NotificationViewHolder) viewHolder).foregroundView;
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
        }
    }

    /**
     * Returns no direction once after a swipe to the right was suppressed.
     */
    @Override
    public int convertToAbsoluteDirection(int dragFlags, int swipeFlags) {
        // Reset the suppress flag and block this swipe.
        if (suppressNextSwipe) {
            // Consumed once: the next call falls through to the super class again.
            suppressNextSwipe = false;
            return 0;
        } else {
            return super.convertToAbsoluteDirection(dragFlags, swipeFlags);
        }
    }

    /**
     * Draws the swiped item. Only swipes to the left are handled; a swipe to the right
     * is suppressed.
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        View foregroundView = holder.foregroundView;
        SwipeAction action = SwipeAction.RESET_TO_CENTER;
        // In the swipe state, dX = -50 gives LEFT; dX = 30 returns before anything is drawn, so
        // the foreground does not follow a swipe to the right.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // If I swipe always to the left, then don't allow to swipe to the right.
            if (dX < 0){
                action = SwipeAction.LEFT;
                suppressNextSwipe = false;
            } else if (dX > 0){
                suppressNextSwipe = true;
                return;
            }
        } else {
            // In any other state the default drawing runs, and the action stays RESET_TO_CENTER,
            // so the holder hides the delete background.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        holder.onSwipeAction(action, dX);

        // If the swipe has passed the swipe delete threshold, don't draw the foreground view.
        if (dX <= swipeThreshold){
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder, direction, viewHolder.getBindingAdapterPosition());
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Accepts every move without reordering anything itself.
        return true;
    }
}

/*
 * Sizes a placeholder card to fill the screen below it once the card has been measured, then
 * removes itself so it runs once. Example: a 2000 px root view, card top at 500, a 100 px
 * navigation bar and a 60 px status bar give the card 1340 px.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

import app.util.UiUtils;

/**
 * Sets the placeholder card's height to the screen height left below its top edge, once the
 * card has been measured, and then removes itself.
 */
public final class PlaceholderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CardView view;
    final PlaceholderViewHolder viewHolder;

    @Override
    public void onGlobalLayout() {
        // Layout passes before measurement report height 0; the listener stays registered until a
        // pass reports a positive height.
        if (view.getMeasuredHeight() > 0) {
            Rect viewVisibleRectOnScreen = new Rect();
            view.getGlobalVisibleRect(viewVisibleRectOnScreen);
            int offset = viewVisibleRectOnScreen.top;
            int screenHeight = view.getRootView().getHeight();
            int availableHeight = screenHeight - offset - UiUtils.getNavigationBarHeight() - UiUtils.getStatusBarHeight();


            // The card resized through the holder's binding is the same CardView passed as view
            // when the holder creates this listener.
            ViewGroup.LayoutParams params = viewHolder.getBinding().card.getLayoutParams();
            params.height = availableHeight;
            viewHolder.getBinding().card.setLayoutParams(params);
            viewHolder.getBinding().card.requestLayout();

            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    PlaceholderLayoutListener(CardView view, PlaceholderViewHolder viewHolder) {
        this.view = view;
        this.viewHolder = viewHolder;
    }
}

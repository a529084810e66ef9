/*
 * Exposes the views of the buddy detail screen and two binding variables, the Buddy shown and its
 * view model. The Buddy is written through the abstract setBuddy, which a subclass implements, and
 * read back through getBuddy. The views are handed to the protected constructor once and never
 * change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class MyBuddyFragmentBinding extends ViewDataBinding {

    /**
     * Read by getBuddy; null until a subclass assigns it.
     */
    protected Buddy buddy;
    protected MyBuddyViewModel viewModel;
    public final CustomHeader header;
    public final CardView card;
    public final ImageView addButton;
    public final ImageView infoButton;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar pbBuddyBeginner;
    public final RecyclerView detailList;
    public final SwipeRefreshLayout refreshLayout;
    public final View headerOverlay;
    public final TextView buddyName;

    /**
     * Arguments are stored by position under different names: avatar becomes addButton, badge
     * becomes infoButton, progress becomes pbBuddyBeginner, list becomes detailList, swipeRefresh
     * becomes refreshLayout, overlay becomes headerOverlay and emptyText becomes buddyName.
     */
    protected MyBuddyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomHeader header, CardView card, ImageView avatar, ImageView badge,
            NestedScrollViewWithTransparentHeader scrollView, ProgressBar progress,
            RecyclerView list, SwipeRefreshLayout swipeRefresh, View overlay, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.card = card;
        this.addButton = avatar;
        this.infoButton = badge;
        this.scrollView = scrollView;
        this.pbBuddyBeginner = progress;
        this.detailList = list;
        this.refreshLayout = swipeRefresh;
        this.headerOverlay = overlay;
        this.buddyName = emptyText;
    }

    public abstract void setBuddy(Buddy buddy);

    /**
     * Returns the stored field directly, without reading anything from the views.
     */
    public Buddy getBuddy() {
        return buddy;
    }
}

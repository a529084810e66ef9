/*
 * Keeps typed references to the views of the buddy beginner screen, plus a protected slot for its
 * view model. A subclass calls the protected constructor once. That constructor first sets up the
 * base ViewDataBinding with the binding component, root view and local field count, then stores
 * each view in a final field.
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

import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class BuddyBeginnerFragmentBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can store and read the bound view model; the constructor shown here
     * leaves it null.
     */
    protected BuddyBeginnerViewModel viewModel;
    public final CustomHeader header;
    public final CardView card;
    public final ImageView imageView;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar pbBuddyBeginner;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final View sectionView;
    public final TextView textView;

    /**
     * Views are matched by position, not by name: emptyImage goes to imageView, progress to
     * pbBuddyBeginner, buddyList to recyclerView, overlay to sectionView and emptyText to
     * textView, so callers must keep this argument order.
     */
    protected BuddyBeginnerFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomHeader header, CardView card, ImageView emptyImage,
            NestedScrollViewWithTransparentHeader scrollView, ProgressBar progress,
            RecyclerView buddyList, SwipeRefreshLayout swipeRefresh, View overlay,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.card = card;
        this.imageView = emptyImage;
        this.scrollView = scrollView;
        this.pbBuddyBeginner = progress;
        this.recyclerView = buddyList;
        this.swipeRefresh = swipeRefresh;
        this.sectionView = overlay;
        this.textView = emptyText;
    }
}

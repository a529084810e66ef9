/*
 * Holds typed references to the notification center screen: a custom header, a progress bar, a
 * list that scrolls under a transparent header and a swipe-to-refresh container. The screen's view
 * model sits in a protected field for subclasses, and no setter for it is declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.notificationcenter.NotificationCenterViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class NotificationCenterBinding extends ViewDataBinding {
    protected NotificationCenterViewModel viewModel;
    public final CustomHeader header;
    public final ProgressBar progressBar;
    public final RecyclerViewWithTransparentHeader recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected NotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHeader header
        , ProgressBar progressBar
        , RecyclerViewWithTransparentHeader recyclerView
        , SwipeRefreshLayout refreshLayout
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.header = header;
                this.progressBar = progressBar;
                this.recyclerView = recyclerView;
                // The refreshLayout argument is stored under the name swipeRefresh.
                this.swipeRefresh = refreshLayout;
    }
}

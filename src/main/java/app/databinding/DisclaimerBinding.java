/*
 * Keeps typed references to the disclaimer screen's views: a custom header, a card holding the
 * disclaimer text, a scroll view with a transparent header, a progress bar and a swipe-to-refresh
 * container. The screen's view model is held in a protected field for subclasses, and this class
 * declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer.DisclaimerViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class DisclaimerBinding extends ViewDataBinding {
    protected DisclaimerViewModel viewModel;
    public final CustomHeader header;
    public final CardView card;
    public final TextView disclaimerText;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;

    protected DisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHeader header
        , CardView card
        , TextView text
        , NestedScrollViewWithTransparentHeader scrollView
        , ProgressBar progress
        , SwipeRefreshLayout refreshLayout
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.header = header;
                this.card = card;
                // Parameter and field names differ here: text is stored as disclaimerText and
                // progress as progressBar, so keep the argument order when adding views.
                this.disclaimerText = text;
                this.scrollView = scrollView;
                this.progressBar = progress;
                this.refreshLayout = refreshLayout;
    }
}

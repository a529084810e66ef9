/*
 * Keeps final references to the views of a privacy settings screen: a custom header, a scroll view
 * with a transparent header, a progress bar, a card, a text label and a swipe-to-refresh layout.
 * The constructor stores each view once, after handing the root view and the observable-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.settings.privacy.PrivacyViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class PrivacyScreenBinding extends ViewDataBinding {

    public final CustomHeader header;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final CardView card;
    public final TextView label;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Protected and never assigned here. The class declares no setter for it, so it stays null
     * unless a subclass sets it.
     */
    protected PrivacyViewModel mViewModel;

    protected PrivacyScreenBinding(Object bindingComponent, View root, int localFieldCount,
        CustomHeader header, NestedScrollViewWithTransparentHeader scrollView,
        ProgressBar progressBar, CardView card, TextView label, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.card = card;
        this.label = label;
        this.swipeRefresh = swipeRefresh;
    }
}

/*
 * Gives typed access to the timetable settings screen: a custom header, a scroll view with a
 * transparent header, a progress bar, the subscriptions list and its card, a free-days switch, a
 * swipe-to-refresh container, day and week rows each with an icon and a text, an empty-state card
 * and a header spacer. The settings view model is kept in a protected field, and no setter is
 * declared here. The constructor only assigns the fifteen view references it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TimetableSettingsFragmentBinding extends ViewDataBinding {
    protected TimetableSettingsViewModel viewModel;
    public final CustomHeader header;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView subscriptionsList;
    public final SwitchCompat freeDaysSwitch;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout dayLayout;
    public final ImageView dayIcon;
    public final TextView dayText;
    public final CardView subscriptionsCard;
    public final LinearLayout weekLayout;
    public final ImageView weekIcon;
    public final TextView weekText;
    public final CardView emptyCard;
    public final View headerSpacer;

    protected TimetableSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHeader header
        , NestedScrollViewWithTransparentHeader scrollView
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , SwitchCompat freeDaysSwitch
        , SwipeRefreshLayout refreshLayout
        , LinearLayout container
        , ImageView icon
        , TextView title
        , CardView card
        , LinearLayout emptyContainer
        , ImageView emptyIcon
        , TextView emptyTitle
        , CardView emptyCard
        , View divider
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.header = header;
                this.scrollView = scrollView;
                this.progressBar = progressBar;
                this.subscriptionsList = recyclerView;
                this.freeDaysSwitch = freeDaysSwitch;
                this.swipeRefresh = refreshLayout;
                // The generic parameters container, icon and title fill the day row fields.
                this.dayLayout = container;
                this.dayIcon = icon;
                this.dayText = title;
                this.subscriptionsCard = card;
                // Despite their names, emptyContainer, emptyIcon and emptyTitle fill the week row
                // fields, while the emptyCard parameter fills emptyCard.
                this.weekLayout = emptyContainer;
                this.weekIcon = emptyIcon;
                this.weekText = emptyTitle;
                this.emptyCard = emptyCard;
                // The divider parameter becomes headerSpacer.
                this.headerSpacer = divider;
    }
}

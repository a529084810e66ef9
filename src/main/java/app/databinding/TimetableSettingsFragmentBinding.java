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

/**
 * Base binding for the timetable settings fragment: a list that can be refreshed, a free-days
 * switch and an empty-state card. The empty-state views sit beside the main views, so the code
 * shows one group or the other.
 */
public abstract class TimetableSettingsFragmentBinding extends ViewDataBinding {
    protected TimetableSettingsViewModel mViewModel;
    public final CustomHeader header;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwitchCompat freeDaysSwitch;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    public final CardView card;
    public final LinearLayout emptyContainer;
    public final ImageView emptyIcon;
    public final TextView emptyTitle;
    public final CardView emptyCard;
    public final View divider;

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
                this.recyclerView = recyclerView;
                this.freeDaysSwitch = freeDaysSwitch;
                this.refreshLayout = refreshLayout;
                this.container = container;
                this.icon = icon;
                this.title = title;
                this.card = card;
                this.emptyContainer = emptyContainer;
                this.emptyIcon = emptyIcon;
                this.emptyTitle = emptyTitle;
                this.emptyCard = emptyCard;
                this.divider = divider;
    }
}

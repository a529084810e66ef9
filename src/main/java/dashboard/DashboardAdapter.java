/*
 * Feeds a RecyclerView with dashboard cards. setItems stores a copy of the item types with an
 * EMPTY header entry put first, getItemViewType turns each type into an integer code, and
 * onCreateViewHolder turns that code into an inflated data-binding layout inside a view holder.
 * The view model and lifecycle owner given to the constructor go to every card binding and typed
 * holder, so cards take their content from the view model and not from onBindViewHolder. Codes 0
 * to 5 and 99 must agree between the two switch statements, and an unknown value in either is
 * logged before a fallback is used.
 */
package dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardNewsRecyclerBinding;
import app.databinding.DashboardProgressCardBinding;
import app.databinding.DashboardResultsCardBinding;
import app.databinding.DashboardTimetableCardBinding;
import app.databinding.DashboardUpdateNotificationCardBinding;

import app.dashboard.EnrollmentProgressViewHolder;
import app.dashboard.NewsViewHolder;
import app.dashboard.ResultsViewHolder;
import app.dashboard.TimetableViewHolder;

import app.ui.PaddingViewHolder;

import app.util.AppLogger;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the appropriate view holder for each item in the list.
 */
public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared with every card binding and typed view holder created here; the adapter itself never
     * reads from it.
     */
    private final DashboardViewModel viewModel;
    /**
     * Passed only to the timetable, results, news and enrollment holders; the padding holders
     * never receive it.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * setItems replaces this list as a whole and never changes it in place; after setItems stores
     * a list, position 0 holds EMPTY.
     */
    private List<? extends DashboardItemType> items;
    /**
     * Holds the simple class name and prefixes both error log messages.
     */
    private final String _logTag;

    public DashboardAdapter(DashboardViewModel viewModel, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this._logTag = DashboardAdapter.class.getSimpleName();
        // Starting empty makes getItemCount return 0 until setItems stores a list.
        this.items = CollectionsKt.emptyList();
    }


    public final void setItems(List<? extends DashboardItemType> dashboardItems) {
        Intrinsics.checkNotNullParameter(dashboardItems, "dashboardItems");
        // The comparison is with the stored list, which carries the leading EMPTY. So an empty
        // input returns early only while nothing has been stored, leaving the list without a
        // header. A repeated non-empty input such as [TIMETABLE] is compared with [EMPTY,
        // TIMETABLE] and is rebuilt.
        if (Intrinsics.areEqual(dashboardItems, this.items)) {
            return;
        }
        // The copy takes the header insert below, so the caller's list is left unchanged.
        List<DashboardItemType> mutableList = CollectionsKt.toMutableList(dashboardItems);
        // The list always starts with the transparent header item.
        mutableList.add(0, DashboardItemType.EMPTY);
        this.items = mutableList;
        // A full refresh rather than item-level notifications, so every visible position is
        // redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        DashboardItemType dashboardItemType = this.items.get(position);
        int viewType = 0;
        // For example, [EMPTY, TIMETABLE, NEWS] gives codes 99, 2 and 4 for positions 0, 1 and 2;
        // code 99 keeps the header apart from the 0 to 5 range used by cards.
        switch (dashboardItemType) {
            case EMPTY:
                viewType = 99;
                break;
            case UPDATE_NOTIFICATION:
                viewType = 0;
                break;
            case DEPRECATED_NOTIFICATION:
                viewType = 1;
                break;
            case TIMETABLE:
                viewType = 2;
                break;
            case RESULTS:
                viewType = 3;
                break;
            case NEWS:
                viewType = 4;
                break;
            case ENROLLMENT_PROGRESS:
                viewType = 5;
                break;
            default:
                // An unlisted type is logged with a new exception for its stack trace, and
                // viewType stays 0, so it is shown as an update notification card.
                AppLogger.shared.logError(this._logTag + " _getItemViewType() - infoBox is unknown: " + dashboardItemType, new IllegalStateException());
                break;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder updateNotificationViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, and every inflate below passes false for
        // attach-to-root because RecyclerView adds the returned view itself.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Codes 0 and 1 build identical cards: the same notification layout bound to the view
            // model, inside a PaddingViewHolder.
            case 0:
                DashboardUpdateNotificationCardBinding inflate = DashboardUpdateNotificationCardBinding.inflate(from, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
                inflate.setViewModel(this.viewModel);
                View root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "updateNotificationBinding.root");
                updateNotificationViewHolder = new PaddingViewHolder(root);
                break;
            case 1:
                DashboardUpdateNotificationCardBinding inflate2 = DashboardUpdateNotificationCardBinding.inflate(from, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater, parent, false)");
                inflate2.setViewModel(this.viewModel);
                View root2 = inflate2.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "deprecatedNotificationBinding.root");
                updateNotificationViewHolder = new PaddingViewHolder(root2);
                break;
            // Codes 2 to 5 bind the view model to the card layout and also pass the binding, view
            // model and lifecycle owner to a dedicated holder type.
            case 2:
                DashboardTimetableCardBinding inflate3 = DashboardTimetableCardBinding.inflate(from, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(layoutInflater, parent, false)");
                inflate3.setViewModel(this.viewModel);
                updateNotificationViewHolder = new TimetableViewHolder(inflate3, this.viewModel, this.lifecycleOwner);
                break;
            case 3:
                DashboardResultsCardBinding inflate4 = DashboardResultsCardBinding.inflate(from, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(layoutInflater, parent, false)");
                inflate4.setViewModel(this.viewModel);
                updateNotificationViewHolder = new ResultsViewHolder(inflate4, this.viewModel, this.lifecycleOwner);
                break;
            case 4:
                DashboardNewsRecyclerBinding inflate5 = DashboardNewsRecyclerBinding.inflate(from, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(layoutInflater, parent, false)");
                inflate5.setViewModel(this.viewModel);
                updateNotificationViewHolder = new NewsViewHolder(inflate5, this.viewModel, this.lifecycleOwner);
                break;
            case 5:
                DashboardProgressCardBinding inflate6 = DashboardProgressCardBinding.inflate(from, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(layoutInflater, parent, false)");
                inflate6.setViewModel(this.viewModel);
                updateNotificationViewHolder = new EnrollmentProgressViewHolder(inflate6, this.viewModel, this.lifecycleOwner);
                break;
            // The header is a plainly inflated layout with no binding or view model.
            case 99:
                View inflate7 = from.inflate(R.layout.recycler_item_transparent_header, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate7, "view");
                updateNotificationViewHolder = new PaddingViewHolder(inflate7);
                break;
            default:
                // Reached only for a code outside 0 to 5 and 99, which getItemViewType never
                // returns; it logs the code and returns a generic layout so the list still
                // renders.
                AppLogger.shared.logError(this._logTag + " onCreateViewHolder: Unable to determine view type. Should never happen!! Inspection required; viewType: " + viewType, new IllegalStateException());
                View inflate8 = from.inflate(R.layout.item_generic_detail, parent, Boolean.FALSE.booleanValue());
                Intrinsics.checkNotNullExpressionValue(inflate8, "view");
                updateNotificationViewHolder = new PaddingViewHolder(inflate8);
                break;
        }
        return updateNotificationViewHolder;
    }

    @Override
    public int getItemCount() {
        // Counts the header entry too, so two cards give 3.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound per position. Each holder keeps what it received in onCreateViewHolder,
        // so a recycled holder is reused unchanged by this method.
        Intrinsics.checkNotNullParameter(holder, "holder");
    }


    /**
     * Holds no state and no methods; its public constructor ignores the marker argument.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        private Companion() {
        }
    }
}

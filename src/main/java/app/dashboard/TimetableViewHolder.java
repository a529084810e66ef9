/*
 * Fills the dashboard timetable card with one row per event, inserting a day divider before the
 * first event of each day other than today. The constructor colors the card's progress bar and
 * subscribes showTimetable to the view model's timetable data. Each emission clears the card and
 * rebuilds it in list order. Rows get the view model as presenter and, where the event calls for
 * it, a status note.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardTimetableCardBinding;
import app.databinding.TimetableEventItemBinding2;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.UiUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.StatusKt;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableViewHolder extends RecyclerView.ViewHolder {

    private final DashboardTimetableCardBinding binding;

    private final DashboardViewModel viewModel;

    public TimetableViewHolder(DashboardTimetableCardBinding binding, DashboardViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.viewModel = viewModel;
        binding.setLifecycleOwner(lifecycleOwner);
        ProgressBar progressBar = binding.pbDashboardTimetable;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbDashboardTimetable");
        UiUtils.setProgressBarColor(progressBar, viewModel.getIconColor());
        viewModel.getTimetableData().observe(lifecycleOwner, this::showTimetable);
    }

    private final void addDayDivider(LinearLayout dashboardTimetableItems, DateTime dateTime) {
        // Inflates with the container as parent so its layout params apply, but without attaching,
        // then adds the divider after the rows already added.
        View inflate = LayoutInflater.from(dashboardTimetableItems.getContext()).inflate(R.layout.timetable_day_divider, dashboardTimetableItems, false);
        ((TextView) inflate.findViewById(R.id.timetable_day_divider_text)).setText(DateTimeStringUtils.getOptionalDayLabel(dateTime, true, dashboardTimetableItems.getContext()));
        dashboardTimetableItems.addView(inflate);
    }

    public final void showTimetable(List<TimetableEvent> timetableEvents) {
        // Clearing first makes each emission replace the previous rows; a null list leaves the
        // card empty.
        binding.dashboardTimetableItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        // Days that already got a divider
        ArrayList arrayList = new ArrayList();
        if (timetableEvents != null) {
            for (TimetableEvent timetableEvent : timetableEvents) {
                DateTime dateTimeParseStringToDateTime = DateTimeUtil.parseStringToDateTime(timetableEvent.startDate);
                // Example: events today 09:00, Tue 10:00, Tue 14:00 and Wed 08:00 give no divider
                // for today's event, one before Tue 10:00, none before Tue 14:00 and one before
                // Wed. Because days are kept in a list rather than compared with the previous
                // event, a day that comes back later in the list gets no second divider. An event
                // whose start date doesn't parse gets no divider, but its row is still added.
                if (dateTimeParseStringToDateTime != null && !DateTimeUtil.isDateTimeToday(dateTimeParseStringToDateTime) && !arrayList.contains(dateTimeParseStringToDateTime.withTimeAtStartOfDay())) {
                    LinearLayout dashboardTimetableItems = binding.dashboardTimetableItems;
                    Intrinsics.checkNotNullExpressionValue(dashboardTimetableItems, "binding.dashboardTimetableItems");
                    addDayDivider(dashboardTimetableItems, dateTimeParseStringToDateTime);
                    arrayList.add(dateTimeParseStringToDateTime.withTimeAtStartOfDay());
                }
                TimetableEventItemBinding2 inflate = TimetableEventItemBinding2.inflate(inflater, null, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, null, false)");
                inflate.setPresenter(viewModel);
                inflate.setEvent(timetableEvent);
                // Without a status message the note text keeps whatever the row layout gives it.
                if (StatusKt.shouldShowStatusMessage(timetableEvent)) {
                    String string = binding.getRoot().getResources().getString(StatusKt.getStatusMessageResId(timetableEvent));
                    Intrinsics.checkNotNullExpressionValue(string, "binding.root.resources.g\u2026.getStatusMessageResId())");
                    inflate.noteText.setText(string);
                }
                binding.dashboardTimetableItems.addView(inflate.getRoot());
            }
        }
    }
}

/*
 * Renders the dashboard card that lists enrollment progress. The constructor colors the card's
 * progress bar and subscribes showEnrollments to the view model's enrollment data, so each new
 * emission rebuilds the card's contents. showEnrollments inflates one card per enrollment, at most
 * two. It fills each card with one row per status item, after collapseItems has shortened long
 * item lists to end in a summary row. The same view model is handed to the holder and to every
 * inflated child binding.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardEnrollmentProgressActionItemBinding;
import app.databinding.DashboardProgressCardBinding;
import app.databinding.EnrollmentProgressCardBinding2;
import app.util.UiUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class EnrollmentProgressViewHolder extends RecyclerView.ViewHolder {

    private final DashboardProgressCardBinding binding;

    private final DashboardViewModel viewModel;

    /**
     * Lists longer than this collapse, and the collapsed list keeps one item fewer than this plus
     * the summary, so it shows exactly this many rows.
     */
    private final int collapseThreshold = 3;

    public EnrollmentProgressViewHolder(DashboardProgressCardBinding binding, DashboardViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.viewModel = viewModel;
        // Lets layout expressions in the card observe LiveData and stop updating when the owner's
        // lifecycle ends.
        binding.setLifecycleOwner(lifecycleOwner);
        ProgressBar progressBar = binding.pbDashboardEnrollments;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbDashboardEnrollments");
        UiUtils.setProgressBarColor(progressBar, viewModel.getIconColor());
        // The observer is tied to lifecycleOwner, so updates stop once that owner is destroyed;
        // every emission, null included, goes to showEnrollments.
        viewModel.getEnrollmentProgressData().observe(lifecycleOwner, this::showEnrollments);
    }

    // Keeps the first items and replaces the rest with one summary item counting the remaining ones.
    private final List<EnrollmentProgressItem> collapseItems(List<EnrollmentProgressItem> items) {
        // Example with the threshold 3: five items keep items 0 and 1, and the summary count is 5
        // - 2 = 3, the number of dropped items; three or fewer items are returned unchanged.
        if (items.size() > this.collapseThreshold) {
            // The summary takes the first item's status, which both picks the text resource below
            // and is stored on the summary item.
            EnrollmentProgressItem.Status status = items.get(0).getStatus();

            int resourceString;
            switch (status) {
                case ACTION_REQUIRED: {
                    resourceString = R.string.enrollment_progress_status_actions_remaining;
                    break;
                }
                case PENDING: {
                    resourceString = R.string.enrollment_progress_status_pending_remaining;
                    break;
                }
                default: {
                    resourceString = R.string.enrollment_progress_status_unknown_remaining;
                }
            }
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = binding.getRoot().getContext().getString(resourceString);
            Intrinsics.checkNotNullExpressionValue(format, "binding.root.context.getString(resourceString)");
            Object[] objectArr = new Object[1];
            objectArr[0] = Integer.valueOf(items.size() - (collapseThreshold - 1));
            String sequence = String.format(format, Arrays.copyOf(objectArr, objectArr.length));
            Intrinsics.checkNotNullExpressionValue(sequence, "format(format, *args)");
            // The summary item carries only the formatted text and the status; the other fields
            // keep the constructor's defaults.
            return CollectionsKt.plus(CollectionsKt.take(items, collapseThreshold - 1), new EnrollmentProgressItem(0, sequence, "", "", "", status));
        }
        return items;
    }

    public final void showEnrollments(List<EnrollmentProgress> enrollments) {
        // Clearing first makes each emission replace the previous cards instead of appending to
        // them; a null list leaves the container empty.
        binding.progressContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        if (enrollments != null) {
            // Only the first two enrollments get a card; any further ones are not shown.
            List<EnrollmentProgress> take = CollectionsKt.take(enrollments, 2);
            for (EnrollmentProgress enrollmentProgress : take) {
                EnrollmentProgressCardBinding2 inflate = EnrollmentProgressCardBinding2.inflate(inflater, null, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, null, false)");
                inflate.setViewModel(viewModel);
                // The view model doubles as the card's progress formatter.
                inflate.setProgressFormatter(viewModel);
                inflate.setEnrollmentProgress(enrollmentProgress);
                Iterator it = collapseItems(enrollmentProgress.getDashboardEnrollmentProgressItems()).iterator();
                while (it.hasNext()) {
                    EnrollmentProgressItem enrollmentProgressItem = (EnrollmentProgressItem) it.next();
                    DashboardEnrollmentProgressActionItemBinding inflate2 = DashboardEnrollmentProgressActionItemBinding.inflate(inflater, null, false);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, null, false)");
                    inflate2.setViewModel(viewModel);
                    inflate2.setProgressItem(enrollmentProgressItem);
                    // Each row is inflated without a parent and attached here to the card's own
                    // status layout.
                    inflate.statusItemsLayout.addView(inflate2.getRoot());
                }
                binding.progressContainer.addView(inflate.getRoot());
            }
        }
    }
}

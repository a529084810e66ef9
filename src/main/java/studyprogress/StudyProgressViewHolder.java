/*
 * Holds one program card binding and fills it from a StudyProgress. The points charts are filled
 * only when the view model allows points and both values parse, while the average chart is filled
 * on every bind. The view model is set on the binding once at construction, and each bind ends by
 * attaching the lifecycle owner and running pending bindings.
 */
package studyprogress;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import app.databinding.StudyProgressProgramCardBinding;

import app.util.TextValidationKt;

public final class StudyProgressViewHolder extends RecyclerView.ViewHolder {

    private final StudyProgressProgramCardBinding binding;
    private final StudyProgressOverviewViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    public StudyProgressViewHolder(StudyProgressProgramCardBinding binding, StudyProgressOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());

        this.binding = binding;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        this.binding.setViewModel(viewModel);
    }

    public void bind(StudyProgress item) {
        binding.setProgress(item);

        float point;
        float minimumPoints;

        // When this branch is skipped or a value fails to parse, chartThree and chartOne keep
        // whatever an earlier item left on this recycled card.
        if (viewModel.shouldShowPoints(item)) {

            Float pointCheck = TextValidationKt.parseFloatWithComma(item.getPoints());
            Float minCheck = TextValidationKt.parseFloatWithComma(item.getMinimumPoints());

            // Only update the charts when both values could be parsed
            if (pointCheck != null && minCheck != null) {
                point = pointCheck;
                minimumPoints = minCheck;

                binding.chartThree.showProgress(point, minimumPoints);

                binding.chartOne.showPoints(point, minimumPoints);
            }
        }

        // Update pie chart
        Float ave = TextValidationKt.parseFloatWithComma(item.getAverageResult());
        // An average that parses to null is shown as 0.
        binding.chartTwo.setStudyProgressAverage(ave != null ? ave : 0);

        binding.setLifecycleOwner(lifecycleOwner); // Bind lifecycle owner
        // Applies the binding changes now rather than on the next frame, so the card is complete
        // before the RecyclerView lays it out.
        binding.executePendingBindings();
    }

    public StudyProgressProgramCardBinding getBinding() {
        return binding;
    }
}

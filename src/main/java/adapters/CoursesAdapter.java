package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.Test;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StudyProgressHeaderRowBinding;
import app.databinding.StudyProgressListItemBinding;

/**
 * The courses of the selected study program: a header row, then one row per test of each course
 * (a course without tests gets one row of its own).
 */
public final class CoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;
    private final StudyProgressDetailViewModel viewModel;
    private final List<Course> rowCourses = new ArrayList<>();
    private final List<Test> rowTests = new ArrayList<>();

    public CoursesAdapter(StudyProgressDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void updateItems(List<Course> courses) {
        rowCourses.clear();
        rowTests.clear();
        if (courses != null) {
            for (Course course : courses) {
                Test[] tests = course.getTests();
                if (tests == null || tests.length == 0) {
                    rowCourses.add(course);
                    rowTests.add(null);
                } else {
                    for (Test test : tests) {
                        rowCourses.add(course);
                        rowTests.add(test);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new RowHolder(StudyProgressHeaderRowBinding.inflate(inflater, parent, false).getRoot(), null);
        }
        StudyProgressListItemBinding binding = StudyProgressListItemBinding.inflate(inflater, parent, false);
        return new RowHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyProgressListItemBinding binding = ((RowHolder) holder).binding;
        if (binding != null) {
            binding.setCourse(rowCourses.get(position - 1));
            binding.setTest(rowTests.get(position - 1));
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return rowCourses.isEmpty() ? 0 : rowCourses.size() + 1;
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final StudyProgressListItemBinding binding;

        RowHolder(android.view.View view, StudyProgressListItemBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}

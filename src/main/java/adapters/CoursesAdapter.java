/*
 * Flattens a list of courses into one scrolling list for the study progress detail screen.
 * updateItems rebuilds two parallel lists with one entry per row, and the adapter methods read
 * them with the position shifted by one for the leading header. The view type picks the layout to
 * inflate. Binding then dispatches on the holder's binding class and passes the course, the test
 * and the shared view model. Call updateItems on the main thread, since it ends in a full data set
 * refresh.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.Test;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StudyProgressDetailItemBinding;
import app.databinding.StudyProgressHeaderRowBinding;
import app.databinding.StudyProgressListItemBinding;

/**
 * The courses of the selected study program: a header row, then each course's card followed by
 * one row per test of that course.
 */
public final class CoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;
    private static final int TYPE_COURSE = 2;
    private final StudyProgressDetailViewModel viewModel;
    /**
     * rowCourses and rowTests always have the same length, and index i describes adapter position
     * i + 1. A null in rowTests marks a course's card row; a test marks a test row under that
     * course.
     */
    private final List<Course> rowCourses = new ArrayList<>();
    private final List<Test> rowTests = new ArrayList<>();

    public CoursesAdapter(StudyProgressDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Example: course A with tests t1 and t2, then course B whose tests are null, gives rowCourses
     * [A, A, A, B] and rowTests [null, t1, t2, null]. That makes five positions: header, card A,
     * t1, t2, card B. A null or empty list leaves both lists empty, and then no header is shown
     * either.
     */
    public final void updateItems(List<Course> courses) {
        rowCourses.clear();
        rowTests.clear();
        if (courses != null) {
            for (Course course : courses) {
                Test[] tests = course.getTests();
                rowCourses.add(course);
                // getItemViewType reads this null as a course card; adding it before the tests
                // keeps each card above its own rows.
                rowTests.add(null);
                if (tests != null) {
                    for (Test test : tests) {
                        rowCourses.add(course);
                        rowTests.add(test);
                    }
                }
            }
        }
        // Everything is rebuilt, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 never touches the lists; other positions read index position - 1, so position
        // 2 reads rowTests[1].
        return position == 0 ? TYPE_HEADER : rowTests.get(position - 1) == null ? TYPE_COURSE : TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            // The header holder gets no binding, so onBindViewHolder leaves it as inflated.
            return new RowHolder(StudyProgressHeaderRowBinding.inflate(inflater, parent, false).getRoot(), null);
        }
        if (viewType == TYPE_COURSE) {
            StudyProgressDetailItemBinding card = StudyProgressDetailItemBinding.inflate(inflater, parent, false);
            return new RowHolder(card.getRoot(), card);
        }
        StudyProgressListItemBinding binding = StudyProgressListItemBinding.inflate(inflater, parent, false);
        return new RowHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by the binding's class, not by view type; a header's null binding matches
        // neither branch.
        ViewDataBinding row = ((RowHolder) holder).binding;
        if (row instanceof StudyProgressDetailItemBinding) {
            StudyProgressDetailItemBinding card = (StudyProgressDetailItemBinding) row;
            card.setCourse(rowCourses.get(position - 1));
            card.setViewModel(viewModel);
            // Binding now rather than on the next frame lets the row be measured with its data.
            card.executePendingBindings();
        } else if (row instanceof StudyProgressListItemBinding) {
            StudyProgressListItemBinding binding = (StudyProgressListItemBinding) row;
            binding.setCourse(rowCourses.get(position - 1));
            binding.setTest(rowTests.get(position - 1));
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, shown only when there is at least one course row.
        return rowCourses.isEmpty() ? 0 : rowCourses.size() + 1;
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Null for the header row.
         */
        final ViewDataBinding binding;

        RowHolder(android.view.View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}

/*
 * Shows one flat list of mixed items: String entries become group headers and every other entry an
 * exam row. setItems replaces the whole list, getItemViewType derives the row type from each
 * entry's class, and onCreateViewHolder and onBindViewHolder use that type to pick a holder and
 * bind the item. Exam rows get the view model and lifecycle owner so they can react to the user
 * and observe data.
 */
package examlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ExamRegistrationHeaderBinding;
import app.databinding.ExamRegistrationItemBinding;
import exam.ExamRegistrationViewHolder;
import exam.StringViewHolder;

/**
 * The exam registration list: the view model's items are exams, each group preceded by its name
 * (a String) as a header.
 */
public final class ExamRegistrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EXAM = 1;
    private final ExamRegistrationViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final List<Object> items = new ArrayList<>();

    public ExamRegistrationAdapter(ExamRegistrationViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems is called again.
     */
    public final void setItems(List<?> newItems) {
        items.clear();
        // A null list is treated like an empty one and clears the screen.
        if (newItems != null) {
            items.addAll(newItems);
        }
        // Redraws every row. The adapter keeps no diff, so each call costs one full rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on the entry's class. For example, ["Period 1", examA, examB, "Period
        // 2", examC] gives types 0, 1, 1, 0, 1.
        return items.get(position) instanceof String ? TYPE_HEADER : TYPE_EXAM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new StringViewHolder(ExamRegistrationHeaderBinding.inflate(inflater, parent, false));
        }
        return new ExamRegistrationViewHolder(ExamRegistrationItemBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Dispatches on the holder's class, which matches the entry's class because both come from
        // getItemViewType for the same position.
        if (holder instanceof StringViewHolder) {
            ((StringViewHolder) holder).bind((String) item);
        } else {
            ((ExamRegistrationViewHolder) holder).bind((ExamRegistration) item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

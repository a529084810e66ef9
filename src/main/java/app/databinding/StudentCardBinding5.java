/*
 * Base binding for a student card showing a dropdown card, a container, a details list and two
 * text views. It holds a study program and a view model as variables, and only the study program
 * has an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;

public abstract class StudentCardBinding5 extends ViewDataBinding {

    public final DropdownCard card;

    public final LinearLayout container;

    public final RecyclerView detailsList;

    public final TextView nameView;

    public final TextView text1;

    protected StudentCardStudyProgram mStudyProgram;
    protected StudentCardViewModel mViewModel;

    protected StudentCardBinding5(Object bindingComponent, View root, int localFieldCount, DropdownCard card, LinearLayout container, RecyclerView recyclerView, TextView nameView, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.container = container;
        // The recyclerView and detailView arguments are stored as detailsList and text1, so
        // argument order, not name, decides which view each field holds.
        this.detailsList = recyclerView;
        this.nameView = nameView;
        this.text1 = detailView;
    }

    /**
     * Returns whatever a subclass stored, or null before that.
     */
    public StudentCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStudyProgram(StudentCardStudyProgram studyProgram);

}

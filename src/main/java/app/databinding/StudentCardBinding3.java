/*
 * Holds the avatar image and title text of a student card layout, both stored once by the
 * constructor after ViewDataBinding setup. It also keeps three protected variable slots (a study
 * program, an enabled flag and the view model), and this class declares no setters for any of
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

public abstract class StudentCardBinding3 extends ViewDataBinding {

    public final ImageView avatar;
    public final TextView titleText;
    protected StudentCardStudyProgram studyProgram;
    /**
     * A boxed Boolean, so besides true and false it can also be null, which is its value until a
     * subclass sets it.
     */
    protected Boolean  isEnabled;
    protected StudentCardViewModel viewModel;

    protected StudentCardBinding3(Object bindingComponent, View root, int localFieldCount,
        ImageView avatar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
    }


}

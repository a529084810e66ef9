/*
 * Binds one study-program row: the program's name goes to the title text, and a selected flag sets
 * the avatar's visibility and the title's color. The three variables (program, viewModel,
 * selected) are plain values stored by setters, not LiveData, so onFieldChange returns false and
 * rebinds come only from those setters or invalidateAll. The bits are 0x1 for program, 0x2 for
 * viewModel, 0x4 for selected and 0x8 for a full invalidation. Clicking the row hands the row's
 * program to the view model's setSelectedProgramme.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

public class StudyProgramItemBinding extends StudentCardBinding3
        implements app.binding.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // There are no id-only views; mapBindings fills 3 slots: 0 is the root RelativeLayout, 1
        // the title text and 2 the avatar.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private long dirtyFlags = -1L;

    public StudyProgramItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private StudyProgramItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 means no observable local fields, since none of the variables is LiveData.
        super(bindingComponent, root, 0, (ImageView) objects[2], (TextView) objects[1]);

        this.avatar.setTag(null);

        mboundView0 = (RelativeLayout) objects[0];
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        // listeners
        mCallback6 = new ClickCallback(this, 1);
        //  invalidate target instances.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of the masks 0x9 and 0xc, and it is the only bit that attaches the click
            // listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted; any other id returns false.
        if (BR.program == variableId) {
            setProgram((com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel) variable);
        } else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgram(
            @Nullable com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram Program) {


        this.studyProgram = Program;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }

    public void setSelected(
            @Nullable Boolean Selected) {


        // The selected value is stored in isEnabled. Its bit 0x4 falls under mask 0xc, which
        // refreshes the avatar and the title color.
        this.isEnabled = Selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setViewModel(
            @Nullable com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel ViewModel) {


        this.viewModel = ViewModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, because the view model is read only when a
            // click fires.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Click call-back
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {

        // The program and model are read at click time, so the click uses the current values. A
        // null model ignores the click; a null program is still passed on.
        StudentCardStudyProgram studentCard = studyProgram;


        StudentCardViewModel model = viewModel;

        boolean viewModelObject = false;
        if (model != null)
            viewModelObject = true;
        if (viewModelObject)
            model.setSelectedProgramme(studentCard);
    }

    @Override
    protected void executeBindings() {
        long vm;
        synchronized (this) {
            vm = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean isSelected = isEnabled;
        String titleInput = null;
        int colorValue = 0;
        int visibility = 0;
        StudentCardStudyProgram program = studyProgram;

        if ((vm & 0x9L) != 0) {
            if (program != null) {
                titleInput = program.getName();
            }
        }
        if ((vm & 0xcL) != 0) {
            // safeUnbox turns a null selected flag into false, so the row shows its unselected
            // look.
            boolean isSelection = ViewDataBinding.safeUnbox(isSelected);
            if ((vm & 0xcL) != 0) {

                if (isSelection) {


                    vm |= 0x20;
                    vm |= 0x80;
                } else {


                    vm |= 0x10;
                    vm |= 0x40;
                }
            }
            // For example, when selected is true, the title takes the selected color and the
            // avatar gets 0 (View.VISIBLE). When it is false or null, the title takes the regular
            // title color and the avatar gets 8 (View.GONE).
            colorValue = ViewDataBinding.getColorFromResource(titleText, isSelection ? R.color.dropdown_dialog_selected_color : R.color.dropdown_dialog_title_text_color);
            visibility = isSelection ? 0 : 8;

        }
        if ((vm & 0xcL) != 0) {


            avatar.setVisibility(visibility);


            titleText.setTextColor(colorValue);
        }
        if ((vm & 0x8L) != 0) {
            // The click listener is attached only on a full invalidation; it reads its values when
            // clicked.
            mboundView0.setOnClickListener(mCallback6);
        }
        if ((vm & 0x9L) != 0) {
            // Under mask 0x9, a null program sets the title to null text.
            TextViewBindingAdapter.setText(titleText, titleInput);
        }

    }



}

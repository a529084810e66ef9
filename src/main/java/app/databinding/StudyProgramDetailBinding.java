package app.databinding;

import android.view.View;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

/**
 * Binds one study program row: the name text, and an icon and text colour that follow the selected
 * flag; row clicks select the program.
 */
public class StudyProgramDetailBinding extends StudyProgramBaseBinding implements app.binding.callback.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds =  null;
    // views
    private final android.widget.RelativeLayout relativeLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public StudyProgramDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the row at 0, the text at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyProgramDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-rebind bit, outside the three variable bits 0x1 program, 0x2
                // view model and 0x4 selected.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.program == variableId) {
            setProgram((com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgram(com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram Program) {
        this.mProgram = Program;
        synchronized (this) {
            // Bit 0x1 falls in mask 0x9, so only the name text is rebound.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls in no mask, since the view model is read only when clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // program
        com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram program = mProgram;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The program may be null here; it is passed on as it stands.
            viewModel.selectProgram(program);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // program
        com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram program = mProgram;
        // program.getName()
        java.lang.String programGetName = null;
        // selected
        java.lang.Boolean selected = mSelected;
        // selected ? View.VISIBLE : View.GONE
        int iconViewVISIBLEViewGONE = 0;
        // selected ? R.color.dropdown_dialog_selected_color : R.color.dropdown_dialog_title_text_color
        int selectedColorDropdownDialogSelectedColorColorDropdownDialogTitleTextColor = 0;

        if ((dirtyFlags & 0x9L) != 0 && program != null) {
                    // read program.getName()
                    programGetName = program.getName();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null selection unboxes to false: the icon is hidden and the title colour is used.
            boolean selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0xcL) != 0) {
            if(selectedValue) {
                    // These higher bits record the branch taken and no mask below tests them.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


            // read selected ? View.VISIBLE : View.GONE
            iconViewVISIBLEViewGONE = ((selectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read selected ? R.color.dropdown_dialog_selected_color : R.color.dropdown_dialog_title_text_color
            selectedColorDropdownDialogSelectedColorColorDropdownDialogTitleTextColor = getColorFromResource(text, (selectedValue) ? (R.color.dropdown_dialog_selected_color) : (R.color.dropdown_dialog_title_text_color));
        }

        if ((dirtyFlags & 0xcL) != 0) {
                this.icon.setVisibility(iconViewVISIBLEViewGONE);
                this.text.setTextColor(selectedColorDropdownDialogSelectedColorColorDropdownDialogTitleTextColor);
        }
        // The click listener is attached once, on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.relativeLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, programGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}

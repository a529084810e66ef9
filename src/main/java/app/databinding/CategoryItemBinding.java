/*
 * Binds one category row. setCategory, setSelected and setViewModel each store a value, set a
 * dirty bit and request a rebind. executeBindings then writes the category name, the icon
 * visibility for the selected state and the text color into the row's views. No LiveData is
 * observed, so the views change only through the setters or invalidateAll. A tap anywhere on the
 * row reaches onViewClick, which hands this row's category to the view model's selectCategory.
 */
package app.databinding;

import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

public class CategoryItemBinding extends ReportIssueBinding implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdIndexes;
    private final android.view.View.OnClickListener clickListener;
    private final android.widget.RelativeLayout root;
    /**
     * Bits: 0x1 is the category, 0x2 the view model, 0x4 the selected flag and 0x8 a full rebind.
     * Starting at -1 marks all of them pending before the first pass.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // With no id map, every slot mapBindings fills must come from a view carrying a binding
        // tag.
        viewIdIndexes = null;
    }


    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts category, viewModel and selected; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.category == variableId) {
            setCategory((com.velsazo.mijnstucommapp.models.student_support.Category) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCategory(com.velsazo.mijnstucommapp.models.student_support.Category Category) {
        this.category = Category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    public void setSelected(java.lang.Boolean Selected) {
        // The selected flag is kept in isValid, and executeBindings reads it back from there as
        // selected.
        this.isValid = Selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // No view property depends on bit 0x2 alone: no mask in executeBindings tests it, and
            // the view model is read only when the row is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int callbackArg, android.view.View callbackArg_0) {
        com.velsazo.mijnstucommapp.models.student_support.Category category = this.category;
        com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // category may be null if setCategory was never called; it is passed on unchanged.
            viewModel.selectCategory(category);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.velsazo.mijnstucommapp.models.student_support.Category category = this.category;
        java.lang.String categoryName = null;
        java.lang.Boolean selected = this.isValid;
        boolean boolean1 = false;
        int viewBooleanTrueViewGONEViewVISIBLEBooleanFalseInt0Int8 = 0;
        int viewBooleanTrueIntDefaultBlueIntBlackInt0 = 0;

        // 0x9 means the category changed or a full rebind; a null category leaves the text null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (category != null) {
                // read category.name
                categoryName = category.getName();
            }
        }
        // 0xc means the selected flag changed or a full rebind; both colors are resolved from
        // resources on every such pass.
        if ((dirtyFlags & 0xcL) != 0) {


            // read ViewDataBinding.safeUnbox(selected)
            boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xcL) != 0) {
                // Example: selected true gives the icon VISIBLE and default_blue text, while false
                // or null (safeUnbox gives false) gives the icon GONE and black text.
                if (boolean1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
            viewBooleanTrueViewGONEViewVISIBLEBooleanFalseInt0Int8 = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewDataBinding.safeUnbox(selected) ? @color/default_blue : @color/black
            viewBooleanTrueIntDefaultBlueIntBlackInt0 = ((boolean1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.messageText, R.color.default_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.messageText, R.color.black)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconView.setVisibility(viewBooleanTrueViewGONEViewVISIBLEBooleanFalseInt0Int8);
            this.messageText.setTextColor(viewBooleanTrueIntDefaultBlueIntBlackInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        // The name is written only when the category or a full rebind is pending, so changing the
        // selection leaves the text untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, categoryName);
        }
    }
}

/*
 * Binds one enrollment-progress row: the progress name goes to the title, the selected flag
 * controls the icon's visibility and the title color, and a click on the row goes to the view
 * model. The variables are plain fields with no LiveData, so onFieldChange always returns false.
 * Each setter sets a dirty bit (progress 0x1, view model 0x2, selected 0x4) and requests a rebind.
 * executeBindings then applies only the parts whose bits, or the invalidate-all bit 0x8, are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

public class RegistrationEnrollmentBinding extends EnrollmentProgressBinding implements ClickCallback.Listener  {


    private static final ViewDataBinding.IncludedLayouts SCHEMA_INCLUDES;
    private static final SparseIntArray SCHEMA_IDS;

    static {
        SCHEMA_INCLUDES = null;
        SCHEMA_IDS = null;
    }

    private final RelativeLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public RegistrationEnrollmentBinding(DataBindingComponent bindingComponent, View boundView) {
        // Three slots: 0 root layout, 1 title text, 2 icon. There are no includes or id-only
        // views.
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 3, SCHEMA_INCLUDES, SCHEMA_IDS));
    }
    private RegistrationEnrollmentBinding(DataBindingComponent bindingComponent, View boundView, Object[] bindings) {

        // Zero observable fields, because nothing here is observed.
        super(bindingComponent, boundView, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );

        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(boundView);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {

            // Sets only 0x8. Masks 0x9 and 0xc both contain it, so the title, icon and color are
            // applied along with the one-time click listener.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.progress == variableId) {

            setProgress((EnrollmentProgress) variable);
        }
        else if (BR.viewModel == variableId) {

            setViewModel((RegistrationViewModel) variable);
        }
        else if (BR.selected == variableId) {

            // The cast accepts null, which executeBindings later unboxes to false.
            setSelected((Boolean) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(EnrollmentProgress progress) {

        this.enrollmentProgress = progress;
        synchronized(this) {

            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is tested with mask 0xc. A null value counts as not selected.
     */
    public void setSelected(Boolean selected) {

        this.selected = selected;
        synchronized(this) {

            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x2. The view model is read only when the row is
     * clicked.
     */
    public void setViewModel(RegistrationViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {

            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Progress and view model are read at click time, so the latest values set are used. The click
     * does nothing without a model, and a null progress is passed through as is.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        // enrollmentProgress
        EnrollmentProgress enrollmentProgress1 = enrollmentProgress;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegistrationViewModel viewModel1 = viewModel;


        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel1.onEnrollmentProgressSelected(enrollmentProgress1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnrollmentProgress enrollmentProgress = this.enrollmentProgress;
        Boolean selected = this.selected;
        int iconVISIBLEGONE = 0;
        String progressTitle = null;
        int titleAndroidRColorTransparentAndroidRColorNachSuperWhite = 0;




        // Mask 0x9 is the progress bit or the invalidate bit. A null progress gives null title
        // text.
        if ((dirtyFlags & 0x9L) != 0) {


                progressTitle = enrollmentProgress != null ? enrollmentProgress.getName() : null;

        }
        // Mask 0xc is the selected bit or the invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {




            boolean safeUnboxSelected = ViewDataBinding.safeUnbox(selected);

            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxSelected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxSelected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


                // Example: selected true gives a VISIBLE icon and the title in
                // dropdown_dialog_selected_color; false or null gives GONE and
                // dropdown_dialog_title_text_color.
                iconVISIBLEGONE = safeUnboxSelected ? View.VISIBLE : View.GONE;
                titleAndroidRColorTransparentAndroidRColorNachSuperWhite = ViewDataBinding.getColorFromResource(this.title, safeUnboxSelected ? R.color.dropdown_dialog_selected_color : R.color.dropdown_dialog_title_text_color);

        }
        if ((dirtyFlags & 0xcL) != 0) {


            this.icon.setVisibility(iconVISIBLEGONE);

            this.title.setTextColor(titleAndroidRColorTransparentAndroidRColorNachSuperWhite);

        }
        if ((dirtyFlags & 0x8L) != 0) {


            // The click listener is attached to the root layout only on the invalidate-all pass.
            this.rootLayout.setOnClickListener(clickListener);

        }
        if ((dirtyFlags & 0x9L) != 0) {


            TextViewBindingAdapter.setText(this.title, progressTitle);

        }



    }

}

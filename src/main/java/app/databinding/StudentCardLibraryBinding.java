/*
 * Binds a library card panel: the borrower id text, a barcode image, and a fixed disclaimer shown
 * as HTML with an accessibility description. Two LiveData from the view model are observed as
 * local fields 0 (card number) and 1 (barcode), and they set bits 0x1 and 0x2. Setting the model
 * sets 0x4 and invalidateAll sets 0x8. executeBindings re-reads each LiveData only when its own
 * bit, the model bit or the invalidate bit is set, and writes the static texts only on 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.HtmlTextViewHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardOverviewFragment;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public class StudentCardLibraryBinding extends StudentCardLibraryBase {

    private static final ViewDataBinding.IncludedLayouts SCHEMA_INCLUDES = null;
    private static final SparseIntArray SCHEMA_IDS;
    private long dirtyFlags = -1L;

    static {
        // Views that have ids but no bindings are looked up by id and placed in slots 5 to 7.
        SCHEMA_IDS = new SparseIntArray();
        SCHEMA_IDS.put(R.id.library_card_number_title, 5);
        SCHEMA_IDS.put(R.id.iv_dotted_line_under, 6);
        SCHEMA_IDS.put(R.id.tv_library_disclaimer_title, 7);
    }



    public StudentCardLibraryBinding(DataBindingComponent bindingComponent, View boundView) {
        // Eight slots: 0 to 4 come from tagged views, including the root LinearLayout at 0, and 5
        // to 7 come from SCHEMA_IDS.
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 8, SCHEMA_INCLUDES, SCHEMA_IDS));
    }

    private StudentCardLibraryBinding(DataBindingComponent bindingComponent, View boundView, Object[] bindings) {

        // Two observable fields, slots 0 and 1, matching the updateLiveDataRegistration calls.
        super(bindingComponent, boundView, 2
                , (DashDividerLine) bindings[6]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
        );

        // Only the tagged views have their tags cleared; the views in slots 5 to 7 were found by
        // id.
        this.upFocusView.setTag(null);
        this.cardNumber.setTag(null);
        this.keyInputView.setTag(null);
        this.barcodeImage.setTag(null);
        this.disclaimerText.setTag(null);
        setRootTag(boundView);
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
        synchronized (this) {

            // 0x8 is in masks 0xd, 0xe and 0x8, so both LiveData are re-read and the static texts
            // are written.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return onChangeCardNumber((LiveData<String>) object, fieldId);

            case 1:
                return onChangeBarcode((LiveData<Barcode>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeCardNumber(LiveData<String> cardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBarcode(LiveData<Barcode> barcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new model re-registers both LiveData.
     */
    public void setViewModel(StudentCardViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {

            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {

            setViewModel((StudentCardViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Barcode barcode = null;
        String iCardNumber = null;
        // viewModel
        StudentCardViewModel viewModel = this.viewModel;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the card number, model and invalidate bits. Example: a card number change
            // sets only 0x1, and 0x1 & 0xe is 0, so the barcode is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {


                LiveData<String> cardNumberData = viewModel != null ? viewModel.getBorrowerIdLiveData() : null;
                updateLiveDataRegistration(0, cardNumberData);


                // Without a model or a value, null text is set on the card number view.
                iCardNumber = cardNumberData != null ? cardNumberData.getValue() : null;

            }
            if ((dirtyFlags & 0xeL) != 0) {


                LiveData<Barcode> barcodeData = viewModel != null ? viewModel.getBarcodeLiveData() : null;
                updateLiveDataRegistration(1, barcodeData);


                barcode = barcodeData != null ? barcodeData.getValue() : null;

            }
        }
        if ((dirtyFlags & 0xdL) != 0) {


            TextViewBindingAdapter.setText(this.cardNumber, iCardNumber);

        }
        if ((dirtyFlags & 0x8L) != 0) {


            // The two strings are joined directly, with no separator, into one description on
            // keyInputView.
            AccessibilityHelper.setAccessibilityDescription(this.keyInputView, getRoot().getContext().getString(R.string.disclaimer) + getRoot().getContext().getString(R.string.student_card_library_card_disclaimer), false, null);


            // The disclaimer view shows the same disclaimer string rendered as HTML, with the
            // remaining arguments fixed.
            HtmlTextViewHelper.setHtmlText(this.disclaimerText, this.disclaimerText.getResources().getString(R.string.student_card_library_card_disclaimer), false, false, null, 0, false);


        }
        if ((dirtyFlags & 0xeL) != 0) {


            // The barcode passed here is null when the model or its value is missing.
            StudentCardOverviewFragment.setBarcodeImage(this.barcodeImage, barcode);

        }




    }

}

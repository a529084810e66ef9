/*
 * Binds a student card layout to a StudentCard and a StudentCardViewModel. Dirty bits come from
 * setCard, setViewModel and two LiveData values observed on the view model: loadingFlag as local
 * field 0 and getLogoLiveData() as field 1. executeBindings reads the card's fields through the
 * view model's formatting and visibility helpers, then writes text, images and visibility to the
 * views. The disclaimer text and its accessibility description depend on no variable, so they are
 * written only on full rebinds.
 */
package app.databinding;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import studentcard.ui.StudentCardFragment;

public class StudentCardBinding2 extends StudentCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdIndexes;
    /**
     * The layout root from binding slot 0, held here because the superclass constructor is not
     * given it.
     */
    private final android.widget.LinearLayout cardInfoContainer;
    /**
     * Bits: 0x1 is the loading value, 0x2 the logo value, 0x4 the card, 0x8 the view model and
     * 0x10 a full rebind. Starting at -1 sets them all.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        // The one untagged view, placed in slot 10 of the 11 that mapBindings fills.
        viewIdIndexes.put(R.id.ll_student_card_info_right, 10);
    }


    public StudentCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndexes));
    }

    private StudentCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local observable fields, matching the registrations 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.photoView.setTag(null);
        this.barcodeView.setTag(null);
        this.row1.setTag(null);
        this.cardInfoContainer = (android.widget.LinearLayout) bindings[0];
        this.cardInfoContainer.setTag(null);
        this.nameText.setTag(null);
        this.logoView.setTag(null);
        this.numberText.setTag(null);
        this.validText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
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
            // 0x10 is contained in every mask executeBindings tests, so it refreshes every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts card and viewModel; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.card == variableId) {
            setCard((com.velsazo.mijnstucommapp.models.user.StudentCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is viewModel.loadingFlag and 1 is the logo LiveData; true from either handler asks for
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onLogoChanged((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.user.StudentCardLogo>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> loading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the LiveData value itself, which reruns the 0x19 block.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLogoChanged(androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.user.StudentCardLogo> logo, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 reruns the 0x1a block, which passes the new logo value to loadLogo.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCard(com.velsazo.mijnstucommapp.models.user.StudentCard Card) {
        // Bit 0x4 reruns the 0x1c and 0x14 blocks, which refresh the photo, barcode, number, name
        // and birth date.
        this.card = Card;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel ViewModel) {
        // Bit 0x8 reruns every view-model block and re-registers both LiveData observers. It does
        // not rerun the 0x14 block, so the photo image and barcode image are not reloaded when
        // only the view model changes.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during the pass marks the field
            // dirty again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.velsazo.mijnstucommapp.models.user.StudentCard card = this.card;
        java.lang.String cardDateOfBirth = null;
        java.lang.String cardStudentNumber = null;
        com.velsazo.mijnstucommapp.models.user.StudentCardPhoto cardPhoto = null;
        com.velsazo.mijnstucommapp.models.user.Barcode cardStudentBarcode = null;
        com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel viewModel = this.viewModel;
        // Starts as false, so a null view model or LiveData still passes false for row1.
        java.lang.Boolean viewModelLoadingLiveDataGet = false;
        boolean cardStudentNumberIsEmpty = false;
        boolean viewModelLoadingLiveDataGetBooleanValue = false;
        java.lang.String viewModelFormatDate = null;
        boolean viewModelShouldShowBirthDate = false;
        java.lang.String viewModelLogoLiveDataGetData = null;
        androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.user.StudentCardLogo> viewModelLogoLiveData = null;
        boolean viewModelShouldShowPhoto = false;
        boolean viewModelShouldShowBarcode = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        int viewModelShouldShowBarcodeViewVISIBLEViewGONE = 0;
        java.lang.String cardFullName = null;
        boolean cardFullNameIsEmpty = false;
        android.graphics.drawable.Drawable viewModelLogoDrawable = null;
        com.velsazo.mijnstucommapp.models.user.StudentCardLogo viewModelLogoLiveDataGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c means the card, the view model or a full rebind changed. The photo data is read
            // here because both the photo image and shouldShowPhoto need it.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (card != null) {
                    // read card.dateOfBirth
                    cardDateOfBirth = card.getDateOfBirth();
                    // read card.photo
                    cardPhoto = card.getPhoto();
                }


                if (cardPhoto != null) {
                    // read card.photo.data
                    viewModelLogoLiveDataGetData = cardPhoto.getData();
                }

                // 0x14 means the card or a full rebind only, since the number and barcode come
                // from the card alone. cardStudentNumberIsEmpty ends up true when the number is
                // non-empty, and that value makes validText visible.
                if ((dirtyFlags & 0x14L) != 0) {

                    if (card != null) {
                        // read card.studentBarcode
                        cardStudentBarcode = card.getStudentBarcode();
                        // read card.studentNumber
                        cardStudentNumber = card.getStudentNumber();
                    }


                    // read !android.text.TextUtils.isEmpty(card.studentNumber)
                    cardStudentNumberIsEmpty = !android.text.TextUtils.isEmpty(cardStudentNumber);
                }
            }
            // 0x19 means the loading value, the view model or a full rebind changed; registration
            // runs even with null, so observation follows the current view model.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingLiveData()
                    viewModelLoadingLiveData = viewModel.loadingFlag;
                }
                updateLiveDataRegistration(0, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.getLoadingLiveData().getValue()
                    viewModelLoadingLiveDataGet = viewModelLoadingLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getLoadingLiveData().getValue())
                viewModelLoadingLiveDataGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGet);
            }
            // With a null view model every helper result keeps its default of null text and false
            // flags, so nameText, numberText and photoView all receive false for visibility.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formatDate(card.dateOfBirth)
                    viewModelFormatDate = viewModel.formatDate(cardDateOfBirth);
                    // read viewModel.shouldShowBirthDate(card.dateOfBirth)
                    viewModelShouldShowBirthDate = viewModel.shouldShowBirthDate(cardDateOfBirth);
                    // read viewModel.shouldShowPhoto(card.photo.data)
                    viewModelShouldShowPhoto = viewModel.shouldShowPhoto(viewModelLogoLiveDataGetData);
                    // read viewModel.getFullName(card)
                    cardFullName = viewModel.getFullName(card);
                }


                // read !android.text.TextUtils.isEmpty(viewModel.getFullName(card))
                cardFullNameIsEmpty = !android.text.TextUtils.isEmpty(cardFullName);
            }
            // 0x1a means the logo value, the view model or a full rebind changed; both the
            // LiveData value and a drawable from the view model go to loadLogo.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoLiveData
                    viewModelLogoLiveData = viewModel.getLogoLiveData();
                    // read viewModel.getLogoDrawable()
                    viewModelLogoDrawable = viewModel.getLogoDrawable();
                }
                updateLiveDataRegistration(1, viewModelLogoLiveData);


                if (viewModelLogoLiveData != null) {
                    // read viewModel.logoLiveData.getValue()
                    viewModelLogoLiveDataGet = viewModelLogoLiveData.getValue();
                }
            }
            // 0x18 means the view model or a full rebind changed. Example: shouldShowBarcode()
            // true gives barcodeView VISIBLE, while false or no view model gives GONE.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldShowBarcode()
                    viewModelShouldShowBarcode = viewModel.shouldShowBarcode();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelShouldShowBarcode) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.shouldShowBarcode() ? View.VISIBLE : View.GONE
                viewModelShouldShowBarcodeViewVISIBLEViewGONE = ((viewModelShouldShowBarcode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Either argument may be null; loadLogo receives them as they are.
        if ((dirtyFlags & 0x1aL) != 0) {
            StudentCardFragment.loadLogo(this.logoView, viewModelLogoLiveDataGet, viewModelLogoDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // photoView is loaded with the data string from the card's photo.
            StudentCardFragment.loadBase64Barcode(this.photoView, viewModelLogoLiveDataGetData);
            com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardOverviewFragment.setBarcodeImage(this.barcodeView, cardStudentBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validText, cardStudentNumber);
            BindingAdapters.setVisible(this.validText, cardStudentNumberIsEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(this.photoView, viewModelShouldShowPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelFormatDate);
            BindingAdapters.setVisible(this.nameText, viewModelShouldShowBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, cardFullName);
            BindingAdapters.setVisible(this.numberText, cardFullNameIsEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.barcodeView.setVisibility(viewModelShouldShowBarcodeViewVISIBLEViewGONE);
        }
        // row1 visibility follows the loading value, and a null value unboxes to false.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.row1, viewModelLoadingLiveDataGetBooleanValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The two strings are joined with no separator between them.
            AccessibilityHelper.setAccessibilityDescription(this.row1, getRoot().getContext().getString(R.string.disclaimer)
                                + getRoot().getContext().getString(R.string.student_card_disclaimer_1), false, null);
            // True when the disclaimer string is non-empty, and that drives dateText visibility.
            boolean getStringIsEmpty = !android.text.TextUtils.isEmpty(getRoot().getContext().getString(R.string.student_card_disclaimer_1));
            BindingAdapters.setVisible(this.dateText, getStringIsEmpty);
            HtmlTextViewHelper.setHtmlText(this.typeText, getRoot().getContext().getString(R.string.student_card_disclaimer_1), false, false, null, 0, false);

        }
    }
}

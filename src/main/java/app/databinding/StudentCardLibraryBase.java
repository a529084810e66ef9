/*
 * Holds the views of the library card layout and a bindable view model for a subclass that binds
 * them, storing each view once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

/**
 * Base of the binding of student_library_card_fragment: the library card with its number, its
 * barcode and the disclaimer under a divider.
 */
public abstract class StudentCardLibraryBase extends ViewDataBinding {
    public final DashDividerLine ivDottedLineUnder;
    public final LinearLayout upFocusView;
    public final LinearLayout keyInputView;
    public final TextView cardNumber;
    public final TextView libraryCardNumberTitle;
    public final ImageView barcodeImage;
    public final TextView tvLibraryDisclaimerTitle;
    public final TextView disclaimerText;

    @Bindable
    protected StudentCardViewModel viewModel;

    /**
     * Arguments map to fields by name except in two places: cardContainer is stored as
     * upFocusView, and keyInputView comes last in the list even though its field is declared
     * earlier, so callers must pass views in parameter order.
     */
    protected StudentCardLibraryBase(Object _bindingComponent, View _root, int _localFieldCount,
        DashDividerLine ivDottedLineUnder, LinearLayout cardContainer, TextView cardNumber,
        TextView libraryCardNumberTitle, ImageView barcodeImage, TextView tvLibraryDisclaimerTitle,
        TextView disclaimerText, LinearLayout keyInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDottedLineUnder = ivDottedLineUnder;
        this.upFocusView = cardContainer;
        this.keyInputView = keyInputView;
        this.cardNumber = cardNumber;
        this.libraryCardNumberTitle = libraryCardNumberTitle;
        this.barcodeImage = barcodeImage;
        this.tvLibraryDisclaimerTitle = tvLibraryDisclaimerTitle;
        this.disclaimerText = disclaimerText;
    }
}

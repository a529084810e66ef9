/*
 * Holds the views of a student card: photo, barcode, logo, two rows, and the name, number,
 * validity, date and type texts. A concrete binding passes these views in through the constructor.
 * Only setCard is declared abstract, and the view model field has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsazo.mijnstucommapp.models.user.StudentCard;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

public abstract class StudentCardBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView photoView;

  public final ImageView barcodeView;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final TextView nameText;

  public final ImageView logoView;

  public final TextView numberText;

  public final TextView validText;

  public final TextView dateText;

  public final TextView typeText;

  protected StudentCard card;

  /**
   * Starts as null, and nothing in this class assigns it.
   */
  protected StudentCardViewModel viewModel;

  protected StudentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, ImageView barcodeView, LinearLayout row1, LinearLayout row2,
      TextView nameText, ImageView logoView, TextView numberText, TextView validText,
      TextView dateText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.barcodeView = barcodeView;
    this.row1 = row1;
    this.row2 = row2;
    this.nameText = nameText;
    this.logoView = logoView;
    this.numberText = numberText;
    this.validText = validText;
    this.dateText = dateText;
    this.typeText = typeText;
  }

  public abstract void setCard(StudentCard card);
}

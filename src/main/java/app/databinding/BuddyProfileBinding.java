/*
 * Holds typed references to the views of a buddy profile form, along with a slot for the view
 * model that the layout binds to. The form has a header, a scroll view with a transparent header,
 * two avatar images, a photo label, and several text inputs, each paired with its TextInputLayout
 * between two guidelines. A concrete subclass passes every view once through the protected
 * constructor. This class only stores the views and the view model slot and leaves all binding
 * logic to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Abstract, so only a subclass can build it. Every view field is final and set exactly once in the
 * constructor, so a reference cannot be swapped after binding.
 */
public abstract class BuddyProfileBinding extends ViewDataBinding {
  public final Button saveButton;

  public final LinearLayout buddyProfileContent;

  public final CustomHeader header;

  public final ConstraintLayout rootLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView avatarImage;

  public final ImageView ivProfileAvatar;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final TextInputEditText etComments;

  public final TextInputEditText educationInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText hobbiesInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText telephoneInput;

  public final TextInputLayout remarksLayout;

  public final TextInputLayout educationLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout hobbiesLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout telephoneLayout;

  public final View headerSpacer;

  public final TextView tvPhotoLabel;

  /**
   * Stays null until a subclass assigns it, because nothing in this class reads or writes it.
   */
  protected BuddyProfileViewModel mViewModel;

  protected BuddyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, LinearLayout contentLayout, CustomHeader header,
      ConstraintLayout rootLayout, Guideline startGuideline, Guideline endGuideline,
      ImageView avatarImage, ImageView editImage, NestedScrollViewWithTransparentHeader scrollView,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText streetInput,
      TextInputEditText cityInput, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout streetLayout,
      TextInputLayout cityLayout, View divider, TextView titleText) {
    // Java requires this call to come first. The local field count tells ViewDataBinding how many
    // observable slots to reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored by their position in the list, and parameter names do not match field
    // names. For example, firstNameInput is kept as etComments, streetInput as nameInput and
    // cityLayout as telephoneLayout. Callers must therefore pass views in exactly this order.
    this.saveButton = saveButton;
    this.buddyProfileContent = contentLayout;
    this.header = header;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.ivProfileAvatar = editImage;
    this.scrollView = scrollView;
    this.etComments = firstNameInput;
    this.educationInput = lastNameInput;
    this.emailInput = emailInput;
    this.hobbiesInput = phoneInput;
    this.nameInput = streetInput;
    this.telephoneInput = cityInput;
    this.remarksLayout = firstNameLayout;
    this.educationLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.hobbiesLayout = phoneLayout;
    this.nameLayout = streetLayout;
    this.telephoneLayout = cityLayout;
    // The plain View passed as divider is kept as headerSpacer, and titleText below is kept as
    // tvPhotoLabel.
    this.headerSpacer = divider;
    this.tvPhotoLabel = titleText;
  }
}

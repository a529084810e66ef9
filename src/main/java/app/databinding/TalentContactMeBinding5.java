/*
 * Data-binding base for a contact form screen. Besides its plain views, it holds three fields
 * typed as TalentContactMeBinding, TalentContactMeBinding2 and TalentContactMeBinding3 instead of
 * View. All references are final and assigned once from the constructor. The single bindable
 * variable is a view model, and this class declares no setter or getter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TalentContactMeBinding5 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CustomHeader header;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * fieldOne, fieldTwo and fieldThree each have a different type, so the compiler rejects any
   * mix-up of their constructor arguments.
   */
  @NonNull
  public final TalentContactMeBinding fieldOne;

  @NonNull
  public final TalentContactMeBinding2 fieldTwo;

  @NonNull
  public final TalentContactMeBinding3 fieldThree;

  /**
   * divider is a DashDividerLine while divider2 is a plain View, so passing them the wrong way
   * round fails to compile.
   */
  @NonNull
  public final DashDividerLine divider;

  @NonNull
  public final NestedScrollViewWithTransparentHeader scrollView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected TalentContactMeViewModel mViewModel;

  /**
   * titleView, subtitle and footerText are all TextView, so only the argument order decides which
   * text each field holds. The same applies to layoutRoot and the other layout parameters only
   * where their types match.
   */
  protected TalentContactMeBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CustomHeader header, TextInputLayout inputLayout, TalentContactMeBinding fieldOne,
      TalentContactMeBinding2 fieldTwo, TalentContactMeBinding3 fieldThree, DashDividerLine divider,
      NestedScrollViewWithTransparentHeader scrollView, RelativeLayout layoutRoot,
      ConstraintLayout constraintRoot, TextView titleView, SwitchCompat switchView,
      TextView subtitle, View divider2, TextView footerText) {
    // The superclass constructor must run before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.inputLayout = inputLayout;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.divider = divider;
    this.scrollView = scrollView;
    this.layoutRoot = layoutRoot;
    this.constraintRoot = constraintRoot;
    this.titleView = titleView;
    this.switchView = switchView;
    this.subtitle = subtitle;
    this.divider2 = divider2;
    this.footerText = footerText;
  }
}

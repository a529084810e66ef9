/*
 * Abstract binding for the jobs contact-me form. Besides its own views it holds three nested
 * bindings, one per form step, along with the email input, notification switch, save button and
 * scrolling header layout, and it keeps a JobsContactMeViewModel in mViewModel for the layout
 * expressions. The constructor forwards the root and local field count to ViewDataBinding and
 * stores every reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class JobsContactMeBinding extends ViewDataBinding {
  public final Button saveButton;

  public final CustomHeader header;

  public final TextInputLayout emailInput;

  /**
   * Each step is a separate binding class, so a step's views are reached through that object
   * rather than directly on this one.
   */
  public final JobsContactMeBinding2 stepOne;

  public final JobsContactMeBinding4 stepTwo;

  public final JobsContactMeBinding5 stepThree;

  public final DashDividerLine dividerLine;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final RelativeLayout nsvwthContentLayout;

  public final ConstraintLayout nsvwthTalentContactFormLayout;

  public final TextView titleView;

  public final SwitchCompat notifySwitch;

  public final TextView descriptionView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View nsvwthTalentHeaderTextview;

  public final TextView hintView;

  protected JobsContactMeViewModel mViewModel;

  /**
   * The argument order must match the order the concrete binding passes them; swapping two
   * same-typed parameters such as titleView and descriptionView would still compile but would wire
   * the wrong views.
   */
  protected JobsContactMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, CustomHeader header, TextInputLayout emailInput,
      JobsContactMeBinding2 stepOne, JobsContactMeBinding4 stepTwo,
      JobsContactMeBinding5 stepThree, DashDividerLine dividerLine,
      NestedScrollViewWithTransparentHeader scrollView, RelativeLayout nsvwthContentLayout,
      ConstraintLayout nsvwthTalentContactFormLayout, TextView titleView, SwitchCompat notifySwitch,
      TextView descriptionView, View nsvwthTalentHeaderTextview, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.header = header;
    this.emailInput = emailInput;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.stepThree = stepThree;
    this.dividerLine = dividerLine;
    this.scrollView = scrollView;
    this.nsvwthContentLayout = nsvwthContentLayout;
    this.nsvwthTalentContactFormLayout = nsvwthTalentContactFormLayout;
    this.titleView = titleView;
    this.notifySwitch = notifySwitch;
    this.descriptionView = descriptionView;
    this.nsvwthTalentHeaderTextview = nsvwthTalentHeaderTextview;
    this.hintView = hintView;
  }
}

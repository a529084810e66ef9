/*
 * Binds one exam registration row from two variables, the registration and the list's view model,
 * and forwards the row's two clicks back to the view model with the current registration. Text and
 * its visibility come from the registration alone. Button state, divider, footer and status
 * visibility come from view model queries that take the registration as an argument, so they are
 * recomputed when either variable changes. Setters only mark bits and request a rebind;
 * executeBindings clears the bits under the lock and applies the values.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.detail.ExamRegistrationDetailFragment;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;

public class ExamRegistrationItemBinding2 extends ExamRegistrationItemBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Reason text view at slot 6, held here rather than in the base class.
   */
  @NonNull
  private final TextView reasonView;

  @NonNull
  private final android.view.View.OnClickListener primaryClickListener;

  @NonNull
  private final android.view.View.OnClickListener secondaryClickListener;

  /**
   * Bits: 1 registration, 2 view model, 4 full rebind. Mask 5 selects registration-only work and
   * mask 7 any change.
   */
  private long dirtyFlags = -1L;

  public ExamRegistrationItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object dataValue, int dataProviderId) {
    // No observables are registered, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  public final void onViewClick(int sourceId, @Nullable View view) {
    boolean isNonNull;
    ExamRegistration registrationRegistration;
    ExamRegistrationViewModel viewModel;
    // Both cases read the fields at click time, so a click right after a new registration is set
    // passes that registration even before the next rebind. Without a view model the click does
    // nothing, while a null registration is still passed on.
    switch(sourceId) {
      case 1:
        registrationRegistration = this.registration;
        viewModel = this.viewModel;
        isNonNull = viewModel != null;
        if (isNonNull) {
          viewModel.openDetail(registrationRegistration);
        }
        break;
      case 2:
        registrationRegistration = this.registration;
        viewModel = this.viewModel;
        isNonNull = viewModel != null;
        if (isNonNull) {
          viewModel.onRegistrationButtonClicked(registrationRegistration);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.registration == variableId) {
      this.setRegistration((ExamRegistration)variable);
    } else if (BR.viewModel == variableId) {
      this.setViewModel((ExamRegistrationViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setRegistration(@Nullable ExamRegistration registration) {
    this.registration = registration;
    synchronized(this) {
      // Bit 1 falls inside both mask 5, for the text, and mask 7, for the view model queries.
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(BR.registration);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ExamRegistrationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    ExamRegistration registration = this.registration;
    ExamRegistrationViewModel viewModel = this.viewModel;
    String registrationGetCode = null;
    String registrationGetNotes = null;
    int viewModelStatusColorFor = 0;
    boolean viewModelIsPending = false;
    String registrationGetReason = null;
    boolean viewModelHasName = false;
    boolean registrationHasCode = false;
    boolean registrationHasNotes = false;
    String registrationGetName = null;
    boolean viewModelHasNextExam = false;
    boolean viewModelIsDividerVisible = false;
    boolean viewModelIsActionDisabled = false;
    if ((dirtyFlags & 7L) != 0L) {
      if ((dirtyFlags & 5L) != 0L) {
        if (registration != null) {
          registrationGetCode = registration.getCode();
          registrationGetReason = registration.getReason();
          registrationGetNotes = registration.getNotes();
          registrationGetName = registration.getName();
        }

        // TextUtils.isEmpty treats null and empty the same, so a missing registration hides both
        // title and subtitle; for example, a null code gives registrationHasCode false.
        registrationHasCode = !TextUtils.isEmpty(registrationGetCode);
        registrationHasNotes = !TextUtils.isEmpty(registrationGetNotes);
      }

      // These are computed on any change, not only on a view model change, because each query
      // takes the registration; without a view model every flag stays false and the color stays 0.
      if (viewModel != null) {
        viewModelIsActionDisabled = viewModel.isActionDisabled(registration);
        viewModelHasNextExam = viewModel.hasNextExam(registration);
        // The divider flag comes from the same hasNextExam query, so the divider shows exactly
        // when a next exam exists.
        viewModelIsDividerVisible = viewModel.hasNextExam(registration);
        viewModelStatusColorFor = viewModel.statusColorFor(registration);
        viewModelIsPending = viewModel.isPending(registration);
        viewModelHasName = viewModel.hasName(registration);
      }

      if ((dirtyFlags & 7L) != 0L) {
        if (viewModelIsDividerVisible) {
          dirtyFlags |= 256L;
        } else {
          dirtyFlags |= 128L;
        }
      }

      if ((dirtyFlags & 7L) != 0L) {
        if (viewModelIsPending) {
          dirtyFlags |= 64L;
        } else {
          dirtyFlags |= 32L;
        }
      }

      if ((dirtyFlags & 7L) != 0L) {
        if (viewModelHasName) {
          dirtyFlags |= 16L;
        } else {
          dirtyFlags |= 8L;
        }
      }
    }

    if ((dirtyFlags & 7L) != 0L) {
      this.button.setEnabled(!viewModelIsActionDisabled);
      // 0 and 8 are View.VISIBLE and View.GONE, so the button shows only for a pending
      // registration; for example, isPending false gives 8 and hides it.
      this.button.setVisibility(viewModelIsPending ? 0 : 8);
      BindingAdapters.setBackgroundTint(this.button, viewModelStatusColorFor);
      this.divider.setVisibility(viewModelIsDividerVisible ? 0 : 8);
      // Footer visibility follows the disabled state, while the button's enabled state is its
      // inverse.
      BindingAdapters.setVisible(this.footerLayout, viewModelIsActionDisabled);
      this.statusText.setVisibility(viewModelHasName ? 0 : 8);
    }

    if ((dirtyFlags & 4L) != 0L) {
      // The listeners are fixed objects, so attaching them once on a full rebind is enough.
      this.button.setOnClickListener(this.primaryClickListener);
      this.container.setOnClickListener(this.secondaryClickListener);
    }

    if ((dirtyFlags & 5L) != 0L) {
      // Runs after the tint, enabled and visibility lines above in the same pass, whenever the
      // registration changes or on a full rebind.
      ExamRegistrationDetailFragment.bindStatusButton(this.button, registration);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, registrationGetCode);
      BindingAdapters.setVisible(this.titleText, registrationHasCode);
      BindingAdapters.setVisible(this.subtitleText, registrationHasNotes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, registrationGetReason);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, registrationGetName);
    }

  }

  private ExamRegistrationItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Ten views in all; slot 0 is the root, and only the chevron at slot 9 is found by id.
    super(bindingComponent, root, 0, (Button)bindings[7], (ConstraintLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (DashDividerLine)bindings[8], (ImageView)bindings[9], (LinearLayout)bindings[0], (LinearLayout)bindings[5], (TextView)bindings[2]);
    this.button.setTag((Object)null);
    this.container.setTag((Object)null);
    this.titleText.setTag((Object)null);
    this.subtitleText.setTag((Object)null);
    this.divider.setTag((Object)null);
    this.detailsLayout.setTag((Object)null);
    this.footerLayout.setTag((Object)null);
    this.reasonView = (TextView)bindings[6];
    this.reasonView.setTag((Object)null);
    this.statusText.setTag((Object)null);
    this.setRootTag(root);
    // Id 2 goes to the button listener and id 1 to the container listener, matching the cases in
    // onViewClick: the button calls onRegistrationButtonClicked and the container opens the
    // detail.
    this.primaryClickListener = new ClickCallback(this, 2);
    this.secondaryClickListener = new ClickCallback(this, 1);
    this.invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.iv_exam_registration_chevron, 9);
  }

}

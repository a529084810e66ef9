/*
 * Declares binding variables for a staff member and a LecturerView but no view fields. Its
 * constructor only forwards to ViewDataBinding, leaving both variables for a subclass to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;

import lecturer.LecturerView;

public abstract class StaffMemberBinding extends ViewDataBinding {
  protected StaffMember mMember;

  protected LecturerView mViewModel;

  protected StaffMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

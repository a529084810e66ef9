/*
 * Declares the shared shape of the header card binding: the card view, a protected view model slot
 * and an abstract setter that subclasses implement with their own dirty-bit handling. The static
 * inflate methods create the binding from the student_support_overview_header_item layout, through
 * the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;

/**
 * Binding for the header card of the student support overview list.
 */
public abstract class StudentSupportOverviewHeaderItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the root slot of the mapped views.
   */
  public final CardView card;

  /**
   * Written by subclass setViewModel implementations and read during their executeBindings.
   */
  protected TorvaLinOverviewViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many LiveData slots to reserve; the concrete header
   * binding passes 0.
   */
  protected StudentSupportOverviewHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * Each subclass records the model and schedules a rebind so the card shows its values.
   */
  public abstract void setViewModel(TorvaLinOverviewViewModel viewModel);

  /**
   * Uses the app-wide default binding component, so callers need not supply one.
   */
  public static StudentSupportOverviewHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static StudentSupportOverviewHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource fixes which subclass comes back; with attachToRoot false the view is
    // only sized by root, not added to it.
    return ViewDataBinding.<StudentSupportOverviewHeaderItemBinding>inflateInternal(inflater, R.layout.student_support_overview_header_item, root, attachToRoot, component);
  }
}

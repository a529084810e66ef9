/*
 * Holds the views of a timetable day header (root layout, plus day, date and count texts) and its
 * variables: an event, a today flag, a first flag and a view model, each set through an abstract
 * setter. The static inflate methods build the binding from the day header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

public abstract class TimetableNewDayHeaderBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final TextView dayText;

  public final TextView dateText;

  public final TextView countText;

  protected TimetableEvent event;

  /**
   * A Boolean object, like isFirst below, so the flag may be null as well as true or false.
   */
  protected Boolean isToday;

  protected Boolean isFirst;

  protected TimetableOverviewViewModel viewModel;

  protected TimetableNewDayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView dayText, TextView dateText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.dayText = dayText;
    this.dateText = dateText;
    this.countText = countText;
  }

  public abstract void setIsToday(Boolean isToday);

  public abstract void setIsFirst(Boolean isFirst);

  public abstract void setEvent(TimetableEvent event);

  public abstract void setViewModel(TimetableOverviewViewModel viewModel);

  public static TimetableNewDayHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes on whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimetableNewDayHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // its binding, which is cast to this type.
    return (TimetableNewDayHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timetable_new_day_header, root, attachToRoot, component);
  }
}

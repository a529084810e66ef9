/*
 * Base binding for a study progress row. It holds the row's icon, title, value and subtitle views,
 * plus a selection flag, an overview view model and a progress object for a subclass to bind into
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

public abstract class BaseStudyProgressItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView value;

  public final TextView subtitle;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean isSelected;

  protected StudyProgressOverviewViewModel viewModel;

  protected StudyProgress progress;

  /**
   * Receives views already resolved from the inflated layout and only keeps references to them.
   */
  protected BaseStudyProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView value, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.value = value;
    this.subtitle = subtitle;
  }
}

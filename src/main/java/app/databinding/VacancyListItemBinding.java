package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;

/**
 * Base binding for one vacancy row, exposing the logo, title and location views.
 */
public abstract class VacancyListItemBinding extends ViewDataBinding {
  public final ImageView logoView;

  public final TextView titleView;

  public final TextView locationView;

  protected JobsOverviewViewModel mViewModel;

  protected VacancyListItem mVacancy;

  protected VacancyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, TextView titleView, TextView locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.titleView = titleView;
    this.locationView = locationView;
  }
}

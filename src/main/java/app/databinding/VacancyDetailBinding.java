/*
 * Binds a job vacancy detail to a details layout, a description text and a subtitle text. The
 * vacancy and the jobs detail view model are kept in protected fields and set through two abstract
 * setters implemented by a concrete subclass; the constructor copies the three views into fields
 * of the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel;

public abstract class VacancyDetailBinding extends ViewDataBinding {
    protected JobsDetailViewModel mViewModel;
    protected Vacancy mVacancy;
    public final LinearLayout layoutVacancyDetails;
    public final TextView tvDescriptionVacancy;
    public final TextView subtitle;

    protected VacancyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutVacancyDetails
        , TextView tvDescriptionVacancy
        , TextView subtitle
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.layoutVacancyDetails = layoutVacancyDetails;
                this.tvDescriptionVacancy = tvDescriptionVacancy;
                this.subtitle = subtitle;
    }

    public abstract void setVacancy(Vacancy Vacancy);
    public abstract void setViewModel(JobsDetailViewModel ViewModel);
}

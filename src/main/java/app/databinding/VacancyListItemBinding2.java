/*
 * Holds the logo, subtitle, title and date views of one vacancy list row, plus protected slots for
 * the VacancyListItem shown and the jobs overview view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;

public abstract class VacancyListItemBinding2 extends ViewDataBinding {

    protected VacancyListItem mItem;
    protected JobsOverviewViewModel mViewModel;
    public final ImageView logoImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView date;

    /**
     * Each argument is stored in the field of the same name, in the order listed.
     */
    protected VacancyListItemBinding2(Object bindingComponent, View root,
            int localFieldCount, ImageView logoImage, TextView subtitleText, TextView titleText,
            TextView date) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.date = date;
    }
}

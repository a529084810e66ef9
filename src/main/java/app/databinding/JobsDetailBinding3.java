/*
 * Exposes the views of a vacancy detail screen as final fields set by the protected constructor:
 * the title, three linear layouts, and the location, date, salary, hours and closing texts.
 * Content arrives through the abstract setVacancy and setViewModel, which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel;

public abstract class JobsDetailBinding3 extends ViewDataBinding {

    public final android.widget.TextView title;
    public final android.widget.LinearLayout layoutA;
    public final android.widget.LinearLayout layoutB;
    public final android.widget.TextView location;
    public final android.widget.TextView date;
    public final android.widget.LinearLayout layoutC;
    public final android.widget.TextView salary;
    public final android.widget.TextView hours;
    public final android.widget.TextView closing;
    protected JobsDetailViewModel viewModel;
    protected Vacancy vacancy;

    protected JobsDetailBinding3(Object component, View root, int fieldCount
            , android.widget.TextView title, android.widget.LinearLayout layoutA, android.widget.LinearLayout layoutB, android.widget.TextView location, android.widget.TextView date, android.widget.LinearLayout layoutC, android.widget.TextView salary, android.widget.TextView hours, android.widget.TextView closing
    ) {
        // The nine view arguments follow the field order. layoutA and layoutB sit between title
        // and location, and layoutC sits between date and salary, so a misordered call swaps views
        // of the same type without any compile error.
        super(component, root, fieldCount);
        this.title = title;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.location = location;
        this.date = date;
        this.layoutC = layoutC;
        this.salary = salary;
        this.hours = hours;
        this.closing = closing;
    }

    public abstract void setVacancy(Vacancy vacancy);

    public abstract void setViewModel(JobsDetailViewModel viewModel);

}

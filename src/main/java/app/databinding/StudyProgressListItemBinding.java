/*
 * Binds one study progress row: a result icon and container, a pie chart, and the result and
 * description texts. A row is created by inflating R.layout.study_progress_list_item_row, normally
 * through the three-argument inflate, which supplies the default binding component. The course,
 * the test and the detail view model are stored in protected fields and set through abstract
 * setters implemented by a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.Test;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailPieChart;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

public abstract class StudyProgressListItemBinding extends ViewDataBinding {
    protected Course mCourse;
    protected Test mTest;
    protected StudyProgressDetailViewModel mViewModel;
    public final ImageView resultIcon;
    public final LinearLayout resultContainer;
    public final StudyProgressDetailPieChart chart;
    public final TextView resultText;
    public final TextView descriptionText;

    protected StudyProgressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , StudyProgressDetailPieChart chart
        , TextView title
        , TextView subtitle
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.resultIcon = icon;
                this.resultContainer = container;
                this.chart = chart;
                // The title and subtitle parameters become resultText and descriptionText, just as
                // icon and container became resultIcon and resultContainer.
                this.resultText = title;
                this.descriptionText = subtitle;
    }

    public static StudyProgressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyProgressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // class.
        return ((StudyProgressListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_progress_list_item_row, root, attachToRoot, component));
    }

    /**
     * Course and test each have their own setter and their own field.
     */
    public abstract void setCourse(Course Course);
    public abstract void setTest(Test Test);
    public abstract void setViewModel(StudyProgressDetailViewModel ViewModel);
}

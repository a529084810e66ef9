/*
 * Binds a result list header showing a date, with the date and the results overview view model as
 * binding variables. inflate creates it detached from any parent. A subclass implements setDate
 * and setViewModel, and the plain getters return whatever the protected fields currently hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import org.joda.time.DateTime;

public abstract class ResultListHeaderBinding extends ViewDataBinding {

    protected DateTime date;
    protected ResultsOverviewViewModel viewModel;
    public final TextView dateText;
    public final LinearLayoutCompat container;

    /**
     * title is stored as dateText; container keeps its name.
     */
    protected ResultListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = title;
        this.container = container;
    }

    /**
     * Uses the default binding component.
     */
    public static ResultListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListHeaderBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root gets no layout parameters from
        // a parent and the caller must add it to a container itself.
        return (ResultListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.result_list_header, null, false, _bindingComponent);
    }

    public abstract void setDate(DateTime date);

    public abstract void setViewModel(ResultsOverviewViewModel viewModel);

    /**
     * Returns null until a date is stored.
     */
    public DateTime getDate() {
        return date;
    }

    public ResultsOverviewViewModel getViewModel() {
        return viewModel;
    }
}

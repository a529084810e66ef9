/*
 * Holds the survey overview screen's header, scroll view, progress bar, RecyclerView and
 * pull-to-refresh layout, plus a protected view model slot, all fixed when a subclass calls the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class SurveyOverviewFragmentBinding extends ViewDataBinding {

    protected SurveyOverviewViewModel mViewModel;
    public final CustomHeader header;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * progress is stored as progressBar and surveyList as recyclerView; the other views keep their
     * names.
     */
    protected SurveyOverviewFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomHeader header,
            NestedScrollViewWithTransparentHeader scrollView, ProgressBar progress,
            RecyclerView surveyList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.scrollView = scrollView;
        this.progressBar = progress;
        this.recyclerView = surveyList;
        this.swipeRefresh = swipeRefresh;
    }
}

/*
 * Exposes the study progress overview screen's views as final fields filled once by the protected
 * constructor. Among them are two nested bindings held as placeholders, a progress bar, a recycler
 * inside a swipe-refresh layout, a message text and a footer. The view model slot is protected and
 * has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class StudyProgressOverviewBinding extends ViewDataBinding {

    public final CustomHeader header;
    public final android.widget.LinearLayout contentLayout;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final CardContentBinding noInternetPlaceholder;
    public final SearchCardBinding noDataPlaceholder;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final TextView messageText;
    public final android.widget.LinearLayout footerLayout;
    protected StudyProgressOverviewViewModel viewModel;

    protected StudyProgressOverviewBinding(Object component, View root, int fieldCount
            , CustomHeader header, android.widget.LinearLayout layout, NestedScrollViewWithTransparentHeader scrollView, ProgressBar progressBar, CardContentBinding summary, SearchCardBinding detail, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, TextView text, android.widget.LinearLayout footer
    ) {
        super(component, root, fieldCount);
        this.header = header;
        // Parameters are renamed when stored: layout becomes contentLayout, summary becomes
        // noInternetPlaceholder, detail becomes noDataPlaceholder, refresh becomes
        // swipeRefreshLayout, text becomes messageText and footer becomes footerLayout. Arguments
        // must still be passed in the declared order.
        this.contentLayout = layout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.noInternetPlaceholder = summary;
        this.noDataPlaceholder = detail;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = refresh;
        this.messageText = text;
        this.footerLayout = footer;
    }

}

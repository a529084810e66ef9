/*
 * Abstract binding for the exam registration screen. It holds the header, a two-tab TabLayout, a
 * scroll view with a transparent header, a progress bar, a content layout with a RecyclerView, a
 * SwipeRefreshLayout and a divider. It declares a protected view model slot but no setter, so
 * filling that slot is left to subclasses. The constructor hands the component, root and local
 * field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class ExamRegistrationBinding extends ViewDataBinding {
    public final View divider;
    public final CustomHeader header;
    /**
     * Named pbExamRegistration here but received as the progressBar constructor argument.
     */
    public final ProgressBar pbExamRegistration;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TabLayout tabLayout;

    protected ExamRegistrationViewModel viewModel;

    /**
     * Parameter order differs from the field declaration order. firstTab and secondTab share a
     * type, so callers must follow this exact order or the tabs swap without a compile error.
     */
    protected ExamRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHeader header, TabLayout tabLayout, TabItem firstTab, TabItem secondTab, NestedScrollViewWithTransparentHeader scrollView, ProgressBar progressBar, RelativeLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header =  header;
        this.tabLayout = tabLayout;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.scrollView = scrollView;
        this.pbExamRegistration = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.divider = divider;
    }
}

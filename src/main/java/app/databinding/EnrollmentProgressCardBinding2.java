/*
 * Declares the dashboard's enrollment progress card: six view references, three bindable
 * variables, and static inflate helpers that build it from the
 * dashboard_enrollment_progress_card_item_layout layout. Callers set the variables through the
 * abstract setters, and a concrete subclass draws the views from them. progressFormatter and
 * viewModel are both DashboardViewModel but are set separately, so they may hold the same instance
 * or different ones.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class EnrollmentProgressCardBinding2 extends ViewDataBinding {

    public final com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders.EnrollmentProgressPieChart pieChart;

    public final android.widget.ImageView progressIcon;

    public final android.widget.LinearLayout statusItemsLayout;

    public final android.widget.RelativeLayout progressLayout;

    public final android.widget.TextView pointsText;

    public final android.widget.TextView statusText;

    /**
     * Fills the progress-formatter role; it is a DashboardViewModel just like mViewModel, but the
     * two are stored and flagged independently.
     */
    protected com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel mProgressFormatter;

    protected com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress mEnrollmentProgress;

    protected com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel mViewModel;

    /**
     * The views arrive already resolved, in a fixed order; because two of them are TextViews,
     * swapping those two arguments would still compile but bind the wrong text.
     */
    protected EnrollmentProgressCardBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders.EnrollmentProgressPieChart pieChart
        , android.widget.ImageView progressIcon
        , android.widget.LinearLayout statusItemsLayout
        , android.widget.RelativeLayout progressLayout
        , android.widget.TextView pointsText
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
        this.progressIcon = progressIcon;
        this.statusItemsLayout = statusItemsLayout;
        this.progressLayout = progressLayout;
        this.pointsText = pointsText;
        this.statusText = statusText;
    }

    public abstract void setEnrollmentProgress(com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress enrollmentProgress);

    public abstract void setViewModel(com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel viewModel);

    public abstract void setProgressFormatter(com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel progressFormatter);

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    public static EnrollmentProgressCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EnrollmentProgressCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and creates its binding; the cast throws
        // ClassCastException if that binding is not of this type.
        return (EnrollmentProgressCardBinding2)ViewDataBinding.inflateInternal(inflater, com.velsazo.fontys.R.layout.dashboard_enrollment_progress_card_item_layout, root, attachToRoot, component);
    }
}

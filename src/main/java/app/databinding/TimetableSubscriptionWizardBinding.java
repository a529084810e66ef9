/*
 * Abstract data-binding base that holds the inflated layout's four views as final fields and one
 * bindable view model slot. A generated subclass passes the views in through the constructor and
 * later sets the view model, which the layout's expressions then read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Base of the binding of timetable_subscription_wizard_activity: the scrolling content under the
 * header, the progress bar, the label above the options and the options' container.
 */
public abstract class TimetableSubscriptionWizardBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; these are the same view instances that sit inside the root
     * view.
     */
    public final NestedScrollViewWithTransparentHeader header;
    public final ProgressBar progressBar;
    public final TextView label;
    public final LinearLayout timetableSubscriptionWizardSelectOptionContainer;

    @Bindable
    protected TimetableSubscriptionWizardViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding; the rest are views found under the
     * root.
     */
    protected TimetableSubscriptionWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollViewWithTransparentHeader header, ProgressBar progressBar, TextView label,
        LinearLayout timetableSubscriptionWizardSelectOptionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.label = label;
        this.timetableSubscriptionWizardSelectOptionContainer = timetableSubscriptionWizardSelectOptionContainer;
    }
}

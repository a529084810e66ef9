/*
 * Binds a title text and an icon image for a timetable subscription wizard layout, both stored by
 * the constructor after ViewDataBinding setup. Two abstract setters let a subclass supply the
 * wizard view model and a SearchResult.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;

public abstract class TimetableSubscriptionWizardBinding3 extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    protected TimetableSubscriptionWizardViewModel viewModel;
    /**
     * Starts null, because the constructor takes no search result; it holds a value only once a
     * subclass assigns it.
     */
    protected SearchResult searchResult;

    protected TimetableSubscriptionWizardBinding3(Object bindingComponent, View root,
        int localFieldCount, TextView titleText, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(TimetableSubscriptionWizardViewModel viewModel);

    /**
     * Separate from setViewModel, so the two variables are set through independent calls, and
     * nothing here requires one to come before the other.
     */
    public abstract void setSearchResult(SearchResult searchResult);
}

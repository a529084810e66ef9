/*
 * Holds the icon and text of one timetable subscription item, with protected slots for the
 * subscription and the settings view model that a subclass binds; these two fields carry no m
 * prefix.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TimetableSubscriptionItemBinding3 extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final android.widget.TextView text;

    protected com.velsazo.mijnstucommapp.models.timetable.Subscription subscription;

    protected com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel viewModel;

    protected TimetableSubscriptionItemBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

}

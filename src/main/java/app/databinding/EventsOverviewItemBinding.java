/*
 * Binds an event overview item: a card with title, image, date, time and location views and a
 * detail layout, plus two bindable variables, the event and the events view model. Subclasses
 * implement both setters. Callers get an instance through inflate, which turns the item layout
 * into views and wraps them in the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;

public abstract class EventsOverviewItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout layout;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView locationView;
    public final RelativeLayout detailLayout;
    protected Event event;
    protected EventsViewModel viewModel;

    /**
     * Each view argument is stored in its own public final field. Order matters because several
     * arguments share a type: swapping dateView and timeView would still compile but would point
     * each field at the wrong view.
     */
    protected EventsOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout layout, TextView titleView, ImageView imageView, TextView dateView, TextView timeView, TextView locationView, RelativeLayout detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layout = layout;
        this.titleView = titleView;
        this.imageView = imageView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.detailLayout = detailLayout;
    }

    public abstract void setEvent(Event event);

    public abstract void setViewModel(EventsViewModel Model);

    @Deprecated
    public static EventsOverviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (EventsOverviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.events_overview_item, root, attachToRoot, component);
    }

    /**
     * Delegates using DataBindingUtil's default component, so any binding adapters that need a
     * component get the app-wide one.
     */
    public static EventsOverviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

/*
 * Wraps the room availability search card, exposing its text input and surrounding layout, and
 * inflates R.layout.room_availability_search_card through the data-binding library. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * overload, which casts the inflated binding to this type. The overview view model is supplied
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;

public abstract class RoomAvailabilitySearchBinding extends ViewDataBinding {
    protected RoomAvailabilityOverviewViewModel viewModel;
    public final EditText searchInput;
    public final RelativeLayout searchLayout;

    protected RoomAvailabilitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , RelativeLayout searchLayout
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.searchInput = searchInput;
                this.searchLayout = searchLayout;
    }

    /**
     * With attachToRoot true the inflated card is added to root; with false, root only supplies
     * layout parameters.
     */
    public static RoomAvailabilitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomAvailabilitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((RoomAvailabilitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_availability_search_card, root, attachToRoot, component));
    }

    public abstract void setViewModel(RoomAvailabilityOverviewViewModel ViewModel);
}

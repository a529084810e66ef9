/*
 * Abstract binding for one room in the availability overview list. It holds the room's card plus
 * protected slots for the room name/id pair and the overview view model. inflate supplies the
 * default binding component to inflateWithComponent. That method inflates the room-availability
 * list-item layout through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;

public abstract class RoomAvailabilityItemBinding extends ViewDataBinding {
    public final CardView cardView;

    protected RoomNameAndId mRoomNameAndId;
    protected RoomAvailabilityOverviewViewModel mViewModel;

    /**
     * As with LayoutInflater, when attachToRoot is true the inflated row is added to root.
     */
    public static RoomAvailabilityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomAvailabilityItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for this layout is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (RoomAvailabilityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_availability_overview_list_item, root, attachToRoot, component);
    }

    /**
     * Stores only the card; the model and view model slots stay null until the subclass setters
     * run.
     */
    protected RoomAvailabilityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(RoomAvailabilityOverviewViewModel viewModel);

    public abstract void setRoomNameAndId(RoomNameAndId roomNameAndId);

}

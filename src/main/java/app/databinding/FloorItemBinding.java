/*
 * Binds one floor entry in the campus map to a selection icon and a title, keeping the floor, a
 * selected flag and the campus map view model in protected fields for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.campus_map.Floor;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;

public abstract class FloorItemBinding extends ViewDataBinding {
    protected Floor floor;
    protected Boolean isSelected;
    protected CampusMapViewModel viewModel;
    public final ImageView floorSelectedIv;
    public final TextView title;

    protected FloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // The icon parameter is stored as floorSelectedIv.
                this.floorSelectedIv = icon;
                this.title = title;
    }
}

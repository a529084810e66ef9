/*
 * Holds the views and variables of one campus-map building layout: the constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then keeps the divider,
 * container and title views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.models.campus_map.Floor;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public abstract class CampusMapBuildingBinding extends ViewDataBinding {

    @NonNull
    public final DashDividerLine divider;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView title;

    // Fields
    protected Floor mFloor;
    protected Building mBuilding;
    protected CampusMapViewModel mViewModel;

    /**
     * The three views arrive already located and stay fixed from here on. The floor, building and
     * view-model fields start null and are not assigned in this class.
     */
    protected CampusMapBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount, DashDividerLine divider, LinearLayout layout,
                                       TextView title) {

        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layout = layout;
        this.title = title;

    }

}

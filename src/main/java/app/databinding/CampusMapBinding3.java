/*
 * Declares the typed view references and the bindable inputs for the campus map layout. The
 * constructor stores each passed view in a final, non-null field. The building, refresh action and
 * view model arrive later through abstract setters that a concrete subclass implements. isLoaded
 * is a nullable Boolean, so null is a state distinct from false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public abstract class CampusMapBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout legendContainer;

    @Nullable
    protected CampusMapViewModel viewModel;

    @NonNull
    public final ImageButton backButton;

    @Nullable
    protected Boolean isLoaded;

    @NonNull
    public final DashDividerLine divider;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout mapLayer;

    @NonNull
    public final ImageView markerIconOne;

    @NonNull
    public final TextView titleText;

    @Nullable
    protected Building building;

    @Nullable
    protected Runnable refreshAction;

    @NonNull
    public final RelativeLayout bottomLayer;

    @NonNull
    public final RelativeLayout detailLayer;

    @NonNull
    public final ImageView markerIconTwo;

    /**
     * Arguments map by position, not in declaration order. The first ImageView becomes
     * markerIconOne, the three LinearLayouts become the legend, filter and search containers, and
     * the three RelativeLayouts become the map, detail and bottom layers. The argument order must
     * match exactly.
     */
    protected CampusMapBinding3(Object obj, View view, int i, ImageButton imageButton, DashDividerLine dashDividerLine, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.divider = dashDividerLine;
        this.markerIconOne = imageView;
        this.markerIconTwo = imageView2;
        this.legendContainer = linearLayout;
        this.filterContainer = linearLayout2;
        this.searchContainer = linearLayout3;
        this.mapLayer = relativeLayout;
        this.detailLayer = relativeLayout2;
        this.bottomLayer = relativeLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * All three setters accept null; what a null input does to the views is left to the
     * implementing subclass.
     */
    public abstract void setBuilding(@Nullable Building building);

    public abstract void setRefreshAction(@Nullable Runnable runnable);

    public abstract void setViewModel(@Nullable CampusMapViewModel campusMapViewModel);
}

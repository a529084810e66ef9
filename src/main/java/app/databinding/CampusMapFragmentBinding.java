/*
 * Holds direct, typed references to the views of the campus map screen, so screen code can reach
 * them without looking them up by id. A subclass passes every view to the protected constructor,
 * which stores each one once in a final field. The view model field is protected and has no setter
 * in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;

public abstract class CampusMapFragmentBinding extends ViewDataBinding {

    public final com.velsazo.mijnstucommapp.ui.views.CustomHeader header;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    protected CampusMapViewModel viewModel;

    protected CampusMapFragmentBinding(Object component, View root, int fieldCount
            , com.velsazo.mijnstucommapp.ui.views.CustomHeader header, androidx.cardview.widget.CardView cardView, android.widget.ImageView image, android.widget.TextView title, com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader scrollView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // fieldCount goes to the base binding unchanged. The views are matched by position, so
        // they must be passed in the declared order: header, cardView, image, title, scrollView,
        // recyclerView, swipeRefresh.
        super(component, root, fieldCount);
        this.header = header;
        this.cardView = cardView;
        this.image = image;
        this.title = title;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}

/*
 * Holds the room availability detail views: a header, an image, a progress bar, a list and a
 * swipe-to-refresh container. It also carries a LocationDetails value and a view model. Only the
 * location has a setter declared here, an abstract one for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.models.roomavailability.LocationDetails;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.detail.RoomAvailabilityDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

public abstract class RoomAvailabilityDetailBinding extends ViewDataBinding {

  public final CustomHeader header;
  public final ImageView image;
  public final ProgressBar progressBar;
  public final RecyclerView list;
  public final SwipeRefreshLayout swipeRefresh;
  protected LocationDetails locationDetails;
  protected RoomAvailabilityDetailViewModel viewModel;

  protected RoomAvailabilityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHeader header, ImageView image, ProgressBar progressBar,
      RecyclerView list, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.progressBar = progressBar;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * A subclass stores the value in locationDetails; no setter for the view model field is declared
   * in this class.
   */
  public abstract void setLocationDetails(LocationDetails LocationDetails);
}

/*
 * Abstract binding for a check-in overview card. It exposes the card and image views and keeps the
 * CheckInOverviewViewModel and SpaceRegistration that the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

public abstract class CheckInOverviewBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  protected CheckInOverviewViewModel viewModel;

  protected SpaceRegistration spaceRegistration;

  protected CheckInOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  /**
   * Both setters are abstract, so the concrete binding decides how a new view model or
   * registration leads to a rebind.
   */
  public abstract void setViewModel(CheckInOverviewViewModel viewModel);

  public abstract void setSpaceRegistration(SpaceRegistration spaceRegistration);
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Base binding for event detail. Views are fixed at construction. The event and viewModel
 * variables are set later through the subclass.
 */
public abstract class EventDetailBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final CardView cardView;

  public final ImageView image;

  public final RelativeLayout imageContainer;

  public final ImageView imageOverlay;

  public final ImageView imageBadge;

  public final LinearLayout infoLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView detailText;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final View divider;

  protected EventsViewModel viewModel;

  protected Event event;

  protected EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CardView cardView, ImageView image, RelativeLayout imageContainer,
      ImageView imageOverlay, ImageView imageBadge, LinearLayout infoLayout, TextView titleText,
      TextView subtitleText, TextView timeText, TextView detailText,
      NestedScrollViewWithTransparentHeader scrollView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageOverlay = imageOverlay;
    this.imageBadge = imageBadge;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.detailText = detailText;
    this.scrollView = scrollView;
    this.divider = divider;
  }

  /**
   * Implementations store the event and schedule a rebind. getEvent returns whatever was stored
   * last, which may be null before the first call.
   */
  public abstract void setEvent(Event event);

  public Event getEvent() {
    return event;
  }
}

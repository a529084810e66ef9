/*
 * Holds references to the views of an event detail screen, together with the event shown and the
 * events view model. The views include a card, a header area with two image buttons and an event
 * image, and title, subtitle, date and description texts inside a scroll view. The protected
 * constructor stores the views by position. setEvent is left to a subclass, while getEvent simply
 * returns whatever event field is currently held.
 */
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

public abstract class EventDetailBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final CardView cardView;

  public final ImageView detailsButton;

  public final RelativeLayout headerBackground;

  public final ImageView shareButton;

  public final ImageView eventImage;

  public final LinearLayout infoLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView descriptionText;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final View headerOverlay;

  protected EventsViewModel viewModel;

  protected Event event;

  protected EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CardView cardView, ImageView image, RelativeLayout imageContainer,
      ImageView imageOverlay, ImageView imageBadge, LinearLayout infoLayout, TextView titleText,
      TextView subtitleText, TextView timeText, TextView detailText,
      NestedScrollViewWithTransparentHeader scrollView, View divider) {
    // ViewDataBinding needs the root and the observable slot count before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored by position rather than by parameter name. The image argument lands in
    // detailsButton, imageOverlay in shareButton, imageBadge in eventImage, timeText in dateText
    // and detailText in descriptionText.
    this.rootLayout = container;
    this.cardView = cardView;
    this.detailsButton = image;
    this.headerBackground = imageContainer;
    this.shareButton = imageOverlay;
    this.eventImage = imageBadge;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = timeText;
    this.descriptionText = detailText;
    this.scrollView = scrollView;
    this.headerOverlay = divider;
  }

  /**
   * Abstract, so the concrete binding decides how storing an event updates the views.
   */
  public abstract void setEvent(Event event);

  /**
   * Returns the protected field directly, so the result is null until something assigns event.
   */
  public Event getEvent() {
    return event;
  }
}

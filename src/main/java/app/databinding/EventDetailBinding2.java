/*
 * Binds an event detail screen. It fills the title, subtitle, date, HTML description and image
 * from an Event, and styles the header, the icons and the image's visibility from an
 * EventsViewModel. Setting either variable sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears all bits under the object lock, recomputes only the groups whose bits are
 * set, and writes them to the views. Six click callbacks, each built with a numeric id, send every
 * tap to onViewClick, which reads the current view model and event at tap time. No observable
 * fields are registered, so changes inside the Event or the view model show only after a variable
 * is set again or invalidateAll runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.ClickCallback;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * The base binding holds the event and viewModel fields and most view references. This class keeps
 * the views the base does not expose and handles the click callbacks.
 */
public class EventDetailBinding2 extends EventDetailBinding implements ClickCallback.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views that have an id but no binding expression take slots 14 to 16, after the bound
		// views in slots 0 to 13, so mapBindings can place all 17 views in one array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.events_detail_nested_scrollview, 14);
		sViewsWithIds.put(R.id.events_detail_card, 15);
		sViewsWithIds.put(R.id.events_detail_item_container, 16);
	}


	/**
	 * These are view references the base binding does not declare. They are assigned once in the
	 * constructor and receive values in executeBindings.
	 */
	private final RelativeLayout calendarContainer;
	private final ImageView calendarIcon;


	private final RelativeLayout shareContainer;


	private final ImageView shareIcon;


	/**
	 * Each listener is built once in the constructor and forwards to onViewClick with its own id.
	 * Id 6 goes on shareButton and calls shareEvent.
	 */
	private final View.OnClickListener shareClickListener;


	/**
	 * Id 2 goes on shareIcon and resets the screen through the view model.
	 */
	private final View.OnClickListener shareIconClickListener;


	/**
	 * Id 3 goes on detailsButton and also resets the screen.
	 */
	private final View.OnClickListener detailsClickListener;


	/**
	 * Ids 4 (calendarContainer) and 5 (calendarIcon) both call shareEvent with the current event.
	 */
	private final View.OnClickListener calendarContainerClickListener;


	private final View.OnClickListener calendarIconClickListener;


	/**
	 * Id 1 goes on eventImage and calls openEventImage.
	 */
	private final View.OnClickListener backClickListener;


	// bit 1: event, bit 2: view model, bit 4: all bindings
	private long mDirtyFlags = -1;


	/**
	 * mapBindings walks the inflated tree into a 17-slot array indexed by binding slot and passes
	 * it to the private constructor.
	 */
	public EventDetailBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}


	private EventDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot index must match the view type and the parameter position the base constructor
		// expects. A wrong index gives a ClassCastException or wires the wrong view.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (CardView) bindings[15],
				(ImageView) bindings[5], (RelativeLayout) bindings[1],
				(ImageView) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[16],
				(TextView) bindings[13], (TextView) bindings[11],
				(TextView) bindings[12], (TextView) bindings[10],
				(NestedScrollViewWithTransparentHeader) bindings[14], (View) bindings[9]
		);
		// This clears the tags the generated layout put on bound views so they could be located.
		rootLayout.setTag(null);
		detailsButton.setTag(null);
		headerBackground.setTag(null);
		shareButton.setTag(null);
		eventImage.setTag(null);
		descriptionText.setTag(null);
		dateText.setTag(null);
		subtitleText.setTag(null);
		titleText.setTag(null);
		shareContainer = (RelativeLayout) bindings[3];
		shareContainer.setTag(null);
		shareIcon = (ImageView) bindings[4];
		shareIcon.setTag(null);
		calendarContainer = (RelativeLayout) bindings[6];
		calendarContainer.setTag(null);
		calendarIcon = (ImageView) bindings[7];
		calendarIcon.setTag(null);
		headerOverlay.setTag(null);
		// Links the root view to this binding so the binding can be looked up from the view.
		setRootTag(root);
		shareClickListener = new ClickCallback(this, 6);
		shareIconClickListener = new ClickCallback(this, 2);
		detailsClickListener = new ClickCallback(this, 3);
		calendarContainerClickListener = new ClickCallback(this, 4);
		calendarIconClickListener = new ClickCallback(this, 5);
		backClickListener = new ClickCallback(this, 1);
		// Marks everything dirty, so the first pass binds every view and attaches the listeners.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flags under the same lock the setters and executeBindings use.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The flags are assigned rather than ORed. Bit 4 alone falls inside every mask
			// executeBindings tests (7, 5, 6 and 4), so it already covers the event and view-model
			// groups.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The super constructor was given 0 observable slots, so no field change can arrive here.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any id other than event or viewModel returns false, which tells the caller this layout
		// has no such variable.
		if (BR.event == variableId) {
			setEvent((Event) variable);
		} else if (BR.viewModel == variableId) {
			setViewModel((EventsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEvent(Event event) {
		// The field is assigned before the bit is set, so the rebind that follows reads the new
		// event. requestRebind schedules executeBindings rather than running it here.
		this.event = event;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.event);
		super.requestRebind();
	}

	public void setViewModel(EventsViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onViewClick(int sourceId, View callbackArg_0) {
		// Dispatches on the id each ClickCallback was built with. Every case checks the view model
		// for null first, so taps before setViewModel do nothing. The event may still be null and
		// is passed on as it is.
		boolean field = false;
		switch (sourceId) {
			case 1: {
				field = viewModel != null;
				Event eventGetEvent = event;
				if (field) {
					viewModel.openEventImage(eventGetEvent);
				}
				break;
			}
			case 2: {
				// Ids 2 and 3 use the view model cast to NavigationViewModel to call resetScreen.
				field = (NavigationViewModel) viewModel != null;
				if (field) {
					((NavigationViewModel) viewModel).resetScreen();
				}
				break;
			}
			case 3: {
				field = (NavigationViewModel) viewModel != null;
				if (field) {
					((NavigationViewModel) viewModel).resetScreen();
				}
				break;
			}
			case 4: {
				field = viewModel != null;
				Event eventGetEvent = event;
				if (field) {
					viewModel.shareEvent(eventGetEvent);
				}
				break;
			}
			case 5: {
				field = viewModel != null;
				Event eventGetEvent = event;
				if (field) {
					viewModel.shareEvent(eventGetEvent);
				}
				break;
			}
			case 6: {
				field = viewModel != null;
				Event eventGetEvent = event;
				if (field) {
					viewModel.shareEvent(eventGetEvent);
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock. A setter that runs during the rest
			// of the pass sets fresh bits and requests another pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Local copies keep one event and one view model for the whole pass, even if a setter runs
		// meanwhile.
		Event event = this.event;
		EventsViewModel viewModel = this.viewModel;
		String eventGetImageUrl = null;
		String eventGetDescription = null;
		String eventGetDatePublished = null;
		String eventGetTitle = null;
		String eventGetSubTitle = null;
		int subtitleVisibility = 0;
		int viewModelHeaderBackgroundColor = 0;
		int headerOverlayHeight = 0;
		int iconMinimumTouchDimension = 0;
		int headerHeight = 0;
		int viewModelHeaderIconColor = 0;
		int iconTint = 0;
		int eventImageVisibility = 0;
		Drawable shareIconBackground = null;
		Drawable calendarIconBackground = null;
		// Mask 7 means any bit: event (1), view model (2) or all (4).
		if ((dirtyFlags & 7L) != 0) {
			// Mask 5 means the event changed or a full rebind is due. With a null event, all
			// strings stay null and the subtitle counts as empty.
			if ((dirtyFlags & 5L) != 0) {
				String eventSubTitle = null;
				if (event != null) {
					eventGetImageUrl = event.getImageUrl();
					eventGetDescription = event.getDescription();
					eventGetDatePublished = event.getDatePublished();
					eventGetTitle = event.getTitle();
					eventSubTitle = event.getSubTitle();
					eventGetSubTitle = event.getSubTitle();
				}
				boolean stringUtilsIsEmptySubTitle = TextUtils.isEmpty(eventSubTitle);
				if ((dirtyFlags & 5L) != 0) {
					if (stringUtilsIsEmptySubTitle) {
						dirtyFlags |= 1024L;
					} else {
						dirtyFlags |= 512L;
					}
				}
				// A null or empty subtitle gives View.GONE (8) and hides the subtitle. Any other
				// text gives VISIBLE (0).
				if (stringUtilsIsEmptySubTitle) {
					subtitleVisibility = 8;
				} else {
					subtitleVisibility = 0;
				}
			}
			// Mask 6 means the view model changed or a full rebind is due. With a null view model,
			// every header value and the tint stay 0. For example, a resolved icon colour of
			// 0xFF2196F3 becomes a tint of 0x4D2196F3, because 77 is 0x4D.
			if ((dirtyFlags & 6L) != 0) {
				int viewModelIconBackgroundColorRes = 0;
				boolean viewModelShouldHideImage = false;
				if (viewModel != null) {
					viewModelHeaderBackgroundColor = viewModel.getHeaderBackgroundColor();
					viewModelIconBackgroundColorRes = viewModel.getHeaderTextColor2();
					viewModelShouldHideImage = viewModel.shouldHideDetailImage();
					// These dimension resources are turned into pixel sizes by the view model.
					headerOverlayHeight = viewModel.getDimensionPixelSize(R.dimen.header_default_transparent_header_overlay);
					iconMinimumTouchDimension = viewModel.getDimensionPixelSize(R.dimen.icon_minimum_touch_dimensions);
					headerHeight = viewModel.getDimensionPixelSize(R.dimen.header_height_default);
					viewModelHeaderIconColor = viewModel.getIconColor();
				}
				if ((dirtyFlags & 6L) != 0) {
					if (viewModelShouldHideImage) {
						dirtyFlags |= 256L;
					} else {
						dirtyFlags |= 128L;
					}
				}
				// A null view model leaves the resource id at 0, in which case the colour
				// stays 0.
				int typedValueResolveDefaultColor = viewModelIconBackgroundColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), viewModelIconBackgroundColorRes) : 0;
				// If shouldHideDetailImage is true, eventImage gets GONE (8); otherwise it gets
				// VISIBLE (0).
				if (viewModelShouldHideImage) {
					eventImageVisibility = 8;
				} else {
					eventImageVisibility = 0;
				}
				// the icon background colour at alpha 77 of 255
				iconTint = androidx.core.graphics.ColorUtils.setAlphaComponent(typedValueResolveDefaultColor, 77);
			}
			// This runs on any dirty bit because it depends on both the view model and the event.
			// A null view model keeps the circle backgrounds.
			boolean viewModelHideIconBackground = false;
			if (viewModel != null) {
				viewModelHideIconBackground = viewModel.shouldHideEventImage(event);
			}
			if ((dirtyFlags & 7L) != 0) {
				if (viewModelHideIconBackground) {
					dirtyFlags |= 16L;
					dirtyFlags |= 64L;
				} else {
					dirtyFlags |= 8L;
					dirtyFlags |= 32L;
				}
			}
			// When the check is true, both icons get no drawable. Otherwise each gets the circle
			// drawable, loaded through AppCompatResources with that icon's own context.
			calendarIconBackground = viewModelHideIconBackground ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(calendarIcon.getContext(), R.drawable.ic_circle);
			shareIconBackground = viewModelHideIconBackground ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(shareIcon.getContext(), R.drawable.ic_circle);
		}
		// Listeners are attached only on a full rebind. The constructor's invalidateAll makes the
		// first pass one.
		if ((dirtyFlags & 4L) != 0) {
			detailsButton.setOnClickListener(detailsClickListener);
			shareButton.setOnClickListener(shareClickListener);
			eventImage.setOnClickListener(backClickListener);
			shareIcon.setOnClickListener(shareIconClickListener);
			calendarContainer.setOnClickListener(calendarContainerClickListener);
			calendarIcon.setOnClickListener(calendarIconClickListener);
		}
		// Header colour, height, icon tints, the overlay height and image visibility are written
		// only when the view-model group was recomputed.
		if ((dirtyFlags & 6L) != 0) {
			BindingAdapters.setImageTint(detailsButton, viewModelHeaderIconColor, false);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(headerBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHeaderBackgroundColor));
			BindingAdapters.setMinHeight(headerBackground, headerHeight);
			BindingAdapters.setImageTint(shareButton, viewModelHeaderIconColor, false);
			eventImage.setVisibility(eventImageVisibility);
			BindingAdapters.setHeight(shareContainer, iconMinimumTouchDimension);
			BindingAdapters.setImageTint(shareIcon, iconTint, false);
			BindingAdapters.setImageTint(calendarIcon, iconTint, false);
			BindingAdapters.setHeight(headerOverlay, headerOverlayHeight);
		}
		// loadImage gets the URL with its other options null. The description and subtitle are
		// both rendered as HTML, and the date goes through the context-aware HTML adapter.
		if ((dirtyFlags & 5L) != 0) {
			BindingAdapters.loadImage(eventImage, eventGetImageUrl, null, null, null);
			HtmlTextViewHelper.setHtmlText(descriptionText, eventGetDescription,
					false, false, null, 0, false);
			BindingAdapters.setHtmlTextWithContext(dateText, eventGetDatePublished);
			subtitleText.setVisibility(subtitleVisibility);
			HtmlTextViewHelper.setHtmlText(subtitleText, eventGetSubTitle,
					false, false, null, 0, false);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, eventGetTitle);
		}
		// Icon drawables are written on any dirty bit, matching when they were computed.
		if ((dirtyFlags & 7L) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(shareIcon, shareIconBackground);
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(calendarIcon, calendarIconBackground);
		}
	}

}

/*
 * Binds one event list item. The Event supplies the description, subtitle, title, publish date and
 * image URL, and the EventsViewModel decides whether the detail layout is shown. Each setter ORs
 * its own dirty bit and requests a rebind; executeBindings takes and clears the bits and touches
 * only the views whose inputs changed, with a full rebind forced once from the constructor. A
 * click on the item container goes through a ClickCallback to onViewClick, which passes the event
 * current at click time to the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickCallback;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;

public class EventItemBinding extends EventsOverviewItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.view.View.OnClickListener itemClickListener;
    private final LinearLayout itemContainer;
    /**
     * Bit 1 marks a new Event, bit 2 a new view model and bit 4 a full rebind; access is under
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The container id maps to slot 8, matching the cast of bindings[8] in the private
        // constructor.
        viewsWithIds.put(R.id.events_item_container, 8);
    }

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots, 0 to 8, filled from tagged views plus the one id in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; each mask in executeBindings (5, 6 and 4) includes it, so
            // every view is refreshed.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows the layout has no such variable.
        if (BR.event == variableId) {
            // The cast throws ClassCastException if the value is not an Event.
            setEvent((Event) variable);
            return true;
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((EventsViewModel) variable);
            return true;
        }
    }

    @Override
    public void setEvent(Event Event) {
        this.event = Event;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setViewModel(EventsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Only one callback, with source id 1, exists, so the id is not checked. With no view
        // model the click is ignored; a null event is passed on as is.
        boolean z = false;
        Event eventEvent = this.event;
        EventsViewModel ViewModel = this.viewModel;
        if (ViewModel != null) {
            z = true;
        }
        if (z) {
            ViewModel.openEventDetail(eventEvent);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen together, so a setter called during this pass sets new
            // bits and triggers another pass.
            this.dirtyFlags = 0;
        }
        long j;
        int eventBooleanSubTitleNotEmptyViewVISIBLEViewGONE = 0;
        String eventImageUrl = null;
        String eventSubTitle = null;
        String eventSubTitleForCheck = null;
        String eventDescription = null;
        String eventDatePublished = null;
        int eventBooleanSubTitleNotEmptyViewGONEViewVISIBLE = 0;
        String eventTitle = null;
        Event Event = this.event;
        EventsViewModel ViewModel = this.viewModel;
        // Mask 5 is the Event bit or the full-rebind bit. A null event leaves every string null,
        // so the subtitle counts as empty.
        if ((5 & dirtyFlags) != 0) {
            if (Event != null) {
                eventDescription = Event.getDescription();
                eventDatePublished = Event.getDatePublished();
                eventTitle = Event.getTitle();
                eventImageUrl = Event.getImageUrl();
                eventSubTitleForCheck = Event.getSubTitle();
                eventSubTitle = Event.getSubTitle();
            }
            // Despite its name, the flag is true when the subtitle is null or empty.
            boolean eventBooleanSubTitleNotEmpty = TextUtils.isEmpty(eventSubTitleForCheck);
            if ((dirtyFlags & 5) != 0) {
                if (eventBooleanSubTitleNotEmpty) {
                    j = 16;
                } else {
                    j = 8;
                }
                dirtyFlags |= j;
                if (eventBooleanSubTitleNotEmpty) {
                    j = 64;
                } else {
                    j = 32;
                }
                dirtyFlags |= j;
            }
            // The description is shown only without a subtitle, the subtitle otherwise
            if (eventBooleanSubTitleNotEmpty) {
                // 0 is View.VISIBLE and 8 View.GONE; for example, subtitle "" gives titleView 0
                // and timeView 8, and subtitle "Room A" gives titleView 8 and timeView 0.
                eventBooleanSubTitleNotEmptyViewVISIBLEViewGONE = 0;
            } else {
                eventBooleanSubTitleNotEmptyViewVISIBLEViewGONE = 8;
            }
            if (eventBooleanSubTitleNotEmpty) {
                eventBooleanSubTitleNotEmptyViewGONEViewVISIBLE = 8;
            } else {
                eventBooleanSubTitleNotEmptyViewGONEViewVISIBLE = 0;
            }
        }
        int ViewModelGetEventDetailVISIBLEViewGONE = 0;
        boolean viewModelGetEventDetail = false;
        // Mask 6 is the view model bit or the full-rebind bit; with no view model the flag stays
        // false and the detail layout stays visible.
        if ((6 & dirtyFlags) != 0) {
            if (ViewModel != null) {
                viewModelGetEventDetail = ViewModel.shouldHideOverviewImages();
            }
            if ((6 & dirtyFlags) != 0) {
                if (viewModelGetEventDetail) {
                    j = 256;
                } else {
                    j = 128;
                }
                dirtyFlags |= j;
            }
            if (viewModelGetEventDetail) {
                // When shouldHideOverviewImages returns true, detailLayout gets 8 (View.GONE).
                ViewModelGetEventDetailVISIBLEViewGONE = 8;
            } else {
                ViewModelGetEventDetailVISIBLEViewGONE = 0;
            }
        }
        if ((5 & dirtyFlags) != 0) {
            this.titleView.setVisibility(eventBooleanSubTitleNotEmptyViewVISIBLEViewGONE);
            // titleView shows the description and timeView the subtitle, both through
            // HtmlTextViewHelper with the same fixed arguments.
            HtmlTextViewHelper.setHtmlText(this.titleView, eventDescription, false, true, null, 0, false);
            // A drawable resource is fetched on each bind and passed along with the URL to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.imageView, eventImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_news_overview_placeholder), true, null);
            BindingAdapters.setHtmlText(this.dateView, eventDatePublished);
            this.timeView.setVisibility(eventBooleanSubTitleNotEmptyViewGONEViewVISIBLE);
            HtmlTextViewHelper.setHtmlText(this.timeView, eventSubTitle, false, true, null, 0, false);
            // locationView receives the event's title as plain text.
            TextViewBindingAdapter.setText(this.locationView, eventTitle);
        }
        if ((dirtyFlags & 6) != 0) {
            this.detailLayout.setVisibility(ViewModelGetEventDetailVISIBLEViewGONE);
        }
        if ((4 & dirtyFlags) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.itemContainer.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int result) {
        return false;
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the remaining arguments are views taken from
        // their bindings slots for the parent class.
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[8], (TextView) bindings[7], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (RelativeLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.locationView.setTag(null);
        this.detailLayout.setTag(null);
        // bindings[1] is the LinearLayout that receives the click listener, separate from the
        // slot-8 container passed to the parent.
        this.itemContainer = (LinearLayout) bindings[1];
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Source id 1 is what onViewClick receives, though it does not check it.
        this.itemClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}

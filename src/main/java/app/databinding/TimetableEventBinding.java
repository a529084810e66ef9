/*
 * Binds one timetable event row from two variables. The event supplies the subject name, location
 * string, start and end dates and status; the presenter decides formatted times, icon, which texts
 * show, top margins and the accessibility description. Setters mark bit 0x1 for the event and 0x2
 * for the presenter, and 0x4 is a full refresh that also attaches the click listener.
 * executeBindings snapshots and clears the bits under the lock, derives every value in one block,
 * then writes views in groups keyed by the masks 0x5, 0x7 and 0x4. A tap forwards the event to
 * openEvent.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.StatusKt;

public class TimetableEventBinding extends TimetableEventItemBinding2 implements app.binding.callback.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds =  null;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public TimetableEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns ten bound views: index 0 is cast to ConstraintLayout, 1 to ImageView
        // and the rest to TextView, each handed to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimetableEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.locationText.setTag(null);
        this.noteText.setTag(null);
        this.icon.setTag(null);
        this.endTimeText.setTag(null);
        this.layout.setTag(null);
        this.roomText.setTag(null);
        this.startTimeText.setTag(null);
        this.teacherText.setTag(null);
        this.subjectText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.binding.callback.ClickCallback(this, 1);
        // Placed after the listener is built so the first pass under bit 0x4 attaches it; it
        // overwrites the starting -1 with 0x4 alone.
        invalidateAll();
    }


    /**
     * -1 marks every bit dirty until invalidateAll narrows it, so hasPendingBindings is true from
     * the start.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id; an unknown id returns false and a wrong-typed value fails on the
        // cast.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.velsazo.mijnstucommapp.models.timetable.TimetableEvent) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((timetable.TimetableEventHelper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the event, marks bit 0x1, notifies BR.event and schedules a rebind; 0x1 reaches both
     * the 0x5 and 0x7 write groups.
     */
    @Override
    public void setEvent(com.velsazo.mijnstucommapp.models.timetable.TimetableEvent Event) {
        this.event = Event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches only the 0x7 group, so a new presenter leaves the subject, location text and
     * status visibility untouched.
     */
    @Override
    public void setPresenter(timetable.TimetableEventHelper Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.velsazo.mijnstucommapp.models.timetable.TimetableEvent event = this.event;
        // presenter
        timetable.TimetableEventHelper presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // No presenter means the tap is ignored; a null event is still forwarded when a presenter
        // exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.openEvent(event);
        }
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked step, so bits set by a concurrent setter wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // event
        com.velsazo.mijnstucommapp.models.timetable.TimetableEvent event = this.event;
        // presenter
        timetable.TimetableEventHelper presenter = this.presenter;
        // Given a value here because the no-bits branch below does not assign it; the other locals
        // are assigned in every branch.
        float noteTextMarginTop = 0;
        // event.nameLong
        java.lang.String nameLong;
        // event.locationString
        java.lang.String locationString;
        // presenter != null ? presenter.describeEvent(event, getRoot().getContext()) : null
        java.lang.String presenterDescribeEventEventGetRootGetContextPresenterJavaLangObjectNullNullPresenterDescribeEventEventGetRootGetContext;
        // presenter.formatTime(event.startDate)
        java.lang.String presenterFormatTimeEventStartDate;
        // presenter.isCurrent(event) ? @drawable/ic_circle_green : @drawable/ic_timetable_dot_disabled
        android.graphics.drawable.Drawable presenterIsCurrentEventDrawableIcCircleGreenDrawableIcTimetableDotDisabled;
        int noteTextVisibility;
        float roomTextMarginTop;
        // presenter.formatTime(event.endDate)
        java.lang.String presenterFormatTimeEventEndDate;
        int roomTextVisibility;
        int locationTextVisibility;
        int statusTextVisibility;
        int teacherTextVisibility;

        // With no bit set nothing is derived, and since 0x5, 0x7 and 0x4 are all subsets of 0x7,
        // none of the write groups run either.
        if ((dirtyFlags & 0x7L) != 0) {
            // Event texts and status are recomputed only for bit 0x1 or a full refresh; a
            // presenter change alone skips them.
            long eventDirtyFlags = dirtyFlags & 0x5L;
            if (eventDirtyFlags != 0) {
                if (event != null) {
                    nameLong = event.getNameLong();
                    locationString = event.getLocationString();
                } else {
                    nameLong = null;
                    locationString = null;
                }
                // Called even with a null event; its result alone picks the status text's
                // visibility.
                boolean shouldShowStatusMessage = StatusKt.shouldShowStatusMessage(event);
                if (eventDirtyFlags != 0) {
                    dirtyFlags |= shouldShowStatusMessage ? 0x400L : 0x200L;
                }
                statusTextVisibility = shouldShowStatusMessage ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders: here bits 0x1 and 0x4 are clear, so the group that writes these
                // values is skipped.
                nameLong = null;
                locationString = null;
                statusTextVisibility = 0;
            }
            // event != null ? event.endDate : null
            java.lang.String eventEndDateNullEventEndDateNull;
            // event != null ? event.startDate : null
            java.lang.String eventStartDateNullEventStartDateNull;
            // The raw dates are read on every derive pass, because the formatted times depend on
            // the presenter, which can change without the event.
            if (event != null) {
                eventEndDateNullEventEndDateNull = event.endDate;
                eventStartDateNullEventStartDateNull = event.startDate;
            } else {
                eventEndDateNullEventEndDateNull = null;
                eventStartDateNullEventStartDateNull = null;
            }
            boolean presenterIsCurrentEvent;
            boolean presenterIsTeacherVisibleEvent;
            boolean presenterIsNoteVisibleEvent;
            boolean presenterHasTopMarginEvent;
            boolean presenterIsRoomVisibleEvent;
            // Each presenter query takes the event as is, null included; without a presenter every
            // flag is false and the description is null.
            if (presenter != null) {
                presenterDescribeEventEventGetRootGetContextPresenterJavaLangObjectNullNullPresenterDescribeEventEventGetRootGetContext = presenter.describeEvent(event, getRoot().getContext());
                presenterIsCurrentEvent = presenter.isCurrent(event);
                // isExam drives the teacher text's visibility, hasNotes the note and location
                // texts, isConference the top margins, and hasLocation the room text.
                presenterIsTeacherVisibleEvent = presenter.isExam(event);
                presenterIsNoteVisibleEvent = presenter.hasNotes(event);
                presenterHasTopMarginEvent = presenter.isConference(event);
                presenterIsRoomVisibleEvent = presenter.hasLocation(event);
            } else {
                presenterIsRoomVisibleEvent = false;
                presenterDescribeEventEventGetRootGetContextPresenterJavaLangObjectNullNullPresenterDescribeEventEventGetRootGetContext = null;
                presenterIsCurrentEvent = false;
                presenterIsTeacherVisibleEvent = false;
                presenterIsNoteVisibleEvent = false;
                presenterHasTopMarginEvent = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= presenterIsCurrentEvent ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= presenterIsTeacherVisibleEvent ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (presenterIsNoteVisibleEvent) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (presenterHasTopMarginEvent) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= presenterIsRoomVisibleEvent ? 0x40000L : 0x20000L;
            }
            // Times are formatted only by the presenter; without one both time texts are set to
            // null.
            if (presenter != null) {
                presenterFormatTimeEventEndDate = presenter.formatTime(eventEndDateNullEventEndDateNull);
                presenterFormatTimeEventStartDate = presenter.formatTime(eventStartDateNullEventStartDateNull);
            } else {
                presenterFormatTimeEventStartDate = null;
                presenterFormatTimeEventEndDate = null;
            }
            // Example: isCurrent true loads ic_circle_green, false loads
            // ic_timetable_dot_disabled, each resolved through AppCompatResources with the icon's
            // context.
            presenterIsCurrentEventDrawableIcCircleGreenDrawableIcTimetableDotDisabled = presenterIsCurrentEvent ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_circle_green)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_timetable_dot_disabled);
            teacherTextVisibility = presenterIsTeacherVisibleEvent ? View.VISIBLE : View.GONE;
            noteTextVisibility = presenterIsNoteVisibleEvent ? View.VISIBLE : View.GONE;
            // The location text mirrors the note text: an event with notes shows the note and
            // hides the location, one without does the reverse.
            locationTextVisibility = presenterIsNoteVisibleEvent ? View.GONE : View.VISIBLE;
            Resources resources = roomText.getResources();
            // getDimension returns pixels as a float. When isConference is true, room and note
            // texts get the small content-to-content margin, otherwise zero_dp.
            roomTextMarginTop = presenterHasTopMarginEvent ? resources.getDimension(R.dimen.vertical_margin_of_content_to_content_small)
                    : resources.getDimension(R.dimen.zero_dp);
            noteTextMarginTop = presenterHasTopMarginEvent ? noteText.getResources().getDimension(R.dimen.vertical_margin_of_content_to_content_small)
                    : noteText.getResources().getDimension(R.dimen.zero_dp);
            roomTextVisibility = presenterIsRoomVisibleEvent ? View.VISIBLE : View.GONE;
        } else {
            // Definite-assignment defaults only; with no bits set none of these reach a view.
            presenterFormatTimeEventEndDate = null;
            statusTextVisibility = 0;
            roomTextVisibility = 0;
            presenterFormatTimeEventStartDate = null;
            presenterIsCurrentEventDrawableIcCircleGreenDrawableIcTimetableDotDisabled = null;
            teacherTextVisibility = 0;
            nameLong = null;
            locationString = null;
            roomTextMarginTop = 0;
            locationTextVisibility = 0;
            noteTextVisibility = 0;
            presenterDescribeEventEventGetRootGetContextPresenterJavaLangObjectNullNullPresenterDescribeEventEventGetRootGetContext = null;
        }

        // Example: setPresenter alone leaves bits 0x2, so this group is skipped and the subject,
        // location string and status keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, nameLong);
                this.statusText.setVisibility(statusTextVisibility);
        }
        // locationText gets its text in the group above but its visibility here, so a presenter
        // change can show or hide it without resetting the text.
        if ((dirtyFlags & 0x7L) != 0) {
                this.locationText.setVisibility(locationTextVisibility);
                app.ui.bindings.BindingAdapters.setMarginTop(this.noteText, noteTextMarginTop);
                this.noteText.setVisibility(noteTextVisibility);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, presenterIsCurrentEventDrawableIcCircleGreenDrawableIcTimetableDotDisabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, presenterFormatTimeEventEndDate);
                // The presenter's description becomes the layout's accessibility text; the false
                // and null arguments are fixed for this row.
                app.ui.bindings.AccessibilityHelper.setAccessibilityDescription(this.layout, presenterDescribeEventEventGetRootGetContextPresenterJavaLangObjectNullNullPresenterDescribeEventEventGetRootGetContext, false, null);
                app.ui.bindings.BindingAdapters.setMarginTop(this.roomText, roomTextMarginTop);
                this.roomText.setVisibility(roomTextVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, presenterFormatTimeEventStartDate);
                this.teacherText.setVisibility(teacherTextVisibility);
        }
        // The listener is the same object for the binding's life, so it is set only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to rebind on a field change.
        return false;
    }
}

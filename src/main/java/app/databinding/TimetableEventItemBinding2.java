/*
 * Declares one event row of a timetable card: start and end times, an icon, and room, subject,
 * teacher, status, location and note texts inside a constraint layout. It is bound to a timetable
 * event and a TimetableEventHelper presenter. Static inflate methods build it from
 * timetable_card_event_item_layout, and a concrete subclass draws the views after setEvent and
 * setPresenter.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public abstract class TimetableEventItemBinding2 extends ViewDataBinding {

    public final android.widget.TextView startTimeText;

    public final android.widget.TextView endTimeText;

    public final android.widget.ImageView icon;

    public final android.widget.TextView roomText;

    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    public final android.widget.TextView subjectText;

    public final android.widget.TextView teacherText;

    public final android.widget.TextView statusText;

    public final android.widget.TextView locationText;

    public final android.widget.TextView noteText;

    protected com.velsazo.mijnstucommapp.models.timetable.TimetableEvent event;

    protected timetable.TimetableEventHelper presenter;

    /**
     * The eighth argument, groupText, is stored in the statusText field, while the other views
     * keep their argument names. Nine of the ten views are TextViews, so only the argument order
     * decides which text goes where.
     */
    protected TimetableEventItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView startTimeText
        , android.widget.TextView endTimeText
        , android.widget.ImageView icon
        , android.widget.TextView roomText
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView subjectText
        , android.widget.TextView teacherText
        , android.widget.TextView groupText
        , android.widget.TextView locationText
        , android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.icon = icon;
        this.roomText = roomText;
        this.layout = layout;
        this.subjectText = subjectText;
        this.teacherText = teacherText;
        this.statusText = groupText;
        this.locationText = locationText;
        this.noteText = noteText;
    }

    public abstract void setEvent(com.velsazo.mijnstucommapp.models.timetable.TimetableEvent event);

    public abstract void setPresenter(timetable.TimetableEventHelper presenter);

    /**
     * Supplies DataBindingUtil's default component; the four-argument overload is deprecated.
     */
    public static TimetableEventItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimetableEventItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding is not of this type.
        return (TimetableEventItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.timetable_card_event_item_layout, root, attachToRoot, component);
    }
}

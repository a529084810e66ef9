/*
 * Binds the timetable event detail screen to a TimetableDetailViewModel. The view model comes in
 * through setViewModel, and five of its LiveData values are observed in local slots 0 to 4. Each
 * change sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and writes only the views those bits affect. The header's left icon and
 * the button reach the view model through two callback objects created once in the constructor.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements both callback listener interfaces so the Runnable and click listener built in the
 * constructor call back into onActionClick and onViewClick.
 */
public class TimetableEventDetailBinding extends TimetableDetailBinding implements app.binding.callback.RunnableCallback.Listener, app.binding.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag: each id maps to its slot in the
     * 18-entry bindings array, filling slots 12 to 17, while slots 0 to 11 are located through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.velsazo.fontys.R.id.timetable_event_detail_nested_scrollview, 12);
        sViewsWithIds.put(com.velsazo.fontys.R.id.timetable_event_detail_course_title_card, 13);
        sViewsWithIds.put(com.velsazo.fontys.R.id.news_item_image_view, 14);
        sViewsWithIds.put(com.velsazo.fontys.R.id.iv_dotted_line_under, 15);
        sViewsWithIds.put(com.velsazo.fontys.R.id.timetable_event_details_teachers_card_title_container, 16);
        sViewsWithIds.put(com.velsazo.fontys.R.id.timetable_event_details_teachers_card_title, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout titleContainer;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.LinearLayout teachersContainer;
    // listeners
    private final java.lang.Runnable mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // status bit arrays
    private long mDirtyFlags = -1L;

    public TimetableEventDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each view index cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private TimetableEventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange; each
        // cast takes a view by its slot index, so these indices must stay in step with the
        // layout's tags and the id table above.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.velsazo.mijnstucommapp.ui.views.DashDividerLine) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[1]
            , (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[2]
            );
        // Each bound view's tag is cleared once the view is held, and setRootTag then links the
        // root view to this binding.
        this.button.setTag(null);
        this.titleContainer = (android.widget.LinearLayout) bindings[3];
        this.titleContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.teachersContainer = (android.widget.LinearLayout) bindings[5];
        this.teachersContainer.setTag(null);
        this.lessonList.setTag(null);
        this.eventList.setTag(null);
        this.container.setTag(null);
        this.header.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.icon.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.callback.RunnableCallback(this, 1);
        mCallback2 = new app.binding.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: it alone satisfies every mask in executeBindings
                // (0x61, 0x62, 0x64, 0x60, 0x68, 0x70), and it is the only bit that installs the
                // click listeners and header settings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and sets nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of every value mask, so a new view model makes each block re-read
            // its source and move its LiveData registration to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 lecturers, 1 detail
        // items, 2 event, 3 lecturers-card flag, 4 conference-url flag. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStaffMembers((androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.staffmembers.StaffMember>>) object, fieldId);
            case 1 :
                return onChangeTeachers((androidx.lifecycle.LiveData<java.util.List<app.ui.GenericDetailItem>>) object, fieldId);
            case 2 :
                return onChangeEvent((androidx.lifecycle.MutableLiveData<com.velsazo.mijnstucommapp.models.timetable.TimetableEvent>) object, fieldId);
            case 3 :
                return onChangeIsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTeachersVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStaffMembers(androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.staffmembers.StaffMember>> object, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; it marks bit 0x1, which
        // drives the 0x61 block feeding eventList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeachers(androidx.lifecycle.LiveData<java.util.List<app.ui.GenericDetailItem>> object, int fieldId) {
        // Bit 0x2 makes the next pass re-read the detail items and reset lessonList's items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvent(androidx.lifecycle.MutableLiveData<com.velsazo.mijnstucommapp.models.timetable.TimetableEvent> object, int fieldId) {
        // Bit 0x4 makes the next pass re-read the event and update the title text and title
        // container description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Bit 0x8 feeds the 0x68 block: lessonList padding, eventList visibility and both cards.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeachersVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Bit 0x10 feeds the 0x70 block that shows or hides teachersContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives while the
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, 0 and false mean a missing view model or LiveData value still binds a
        // defined result, such as a null title or a GONE eventList.
        java.util.List<com.velsazo.mijnstucommapp.models.staffmembers.StaffMember> staffMembersGetValue = null;
        float teachersContainerLayoutMarginBottom = 0;
        com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel viewModel = this.viewModel;
        java.lang.String eventNameLong = null;
        java.util.List<app.ui.GenericDetailItem> teachersGetValue = null;
        java.lang.Boolean teachersVisibleGetValue = null;
        java.lang.Boolean isExpandedGetValue = null;
        boolean viewModelIsExpandedGetValue = false;
        boolean teachersVisibleGetValueUnboxTeachersVisibleGetValue = false;
        int teachersVisibleRowTeachersContainerVisible = 0;
        int teachersVisibleRowEventListVisible = 0;
        androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.staffmembers.StaffMember>> viewModelStaffMembers = null;
        com.velsazo.mijnstucommapp.models.timetable.TimetableEvent eventGetValue = null;
        int headerHeight = 0;
        int iconTintViewModel = 0;
        androidx.lifecycle.LiveData<java.util.List<app.ui.GenericDetailItem>> viewModelTeachers = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTeachersVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpanded = null;
        androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.timetable.TimetableEvent> viewModelEvent = null;

        // 0x7f covers bits 0x1 to 0x40. Each inner block runs only for its own mask, so a change
        // to the event alone (0x4) skips the lecturer, item and flag reads.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is full refresh, new view model or lecturer change; the LiveData is fetched
                // again through getLecturers so a new view model's instance replaces the old one.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getStaffMembers()
                            viewModelStaffMembers = viewModel.getLecturers();
                        }
                        // Registration also runs with null, which drops any observer that slot 0
                        // held on a previous LiveData.
                        updateLiveDataRegistration(0, viewModelStaffMembers);


                        if (viewModelStaffMembers != null) {
                            // read viewModel.getStaffMembers().getValue()
                            staffMembersGetValue = viewModelStaffMembers.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTeachers()
                            viewModelTeachers = viewModel.getDetailItems();
                        }
                        updateLiveDataRegistration(1, viewModelTeachers);


                        if (viewModelTeachers != null) {
                            // read viewModel.getTeachers().getValue()
                            teachersGetValue = viewModelTeachers.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.event
                            viewModelEvent = viewModel.timetableEvent;
                        }
                        updateLiveDataRegistration(2, viewModelEvent);


                        if (viewModelEvent != null) {
                            // read viewModel.event.getValue()
                            eventGetValue = viewModelEvent.getValue();
                        }


                        // A null event or null LiveData leaves eventNameLong null, and that null
                        // is what the title and description receive.
                        if (eventGetValue != null) {
                            // read viewModel.event.getValue().getNameLong()
                            eventNameLong = eventGetValue.getNameLong();
                        }
                }
                // No LiveData bit is in 0x60: header height and icon tint are plain getters, so
                // they change only with a new view model or a full refresh.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDimensionPixelSize(@dimen/header_default_transparent_header_overlay)
                        headerHeight = viewModel.getScaledSizeLarge(com.velsazo.fontys.R.dimen.header_default_transparent_header_overlay);
                        // read viewModel.getIconTint()
                        iconTintViewModel = viewModel.getIconColor();
                    }
                }
                // getShouldShowLecturersCard drives slot 3; a null value unboxes to false, which
                // picks the large bottom margin and GONE for eventList.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isExpanded()
                        viewModelIsExpanded = viewModel.getShouldShowLecturersCard();
                    }
                    updateLiveDataRegistration(3, viewModelIsExpanded);


                        if (viewModelIsExpanded != null) {
                            // read viewModel.isExpanded().getValue()
                            isExpandedGetValue = viewModelIsExpanded.getValue();
                        }
                    // read safeUnbox(viewModel.isExpanded().getValue())
                    viewModelIsExpandedGetValue = ViewDataBinding.safeUnbox(isExpandedGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelIsExpandedGetValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModelIsExpanded ? @dimen/card_content_margin_bottom : @dimen/card_content_margin_bottom_large
                    teachersContainerLayoutMarginBottom = viewModelIsExpandedGetValue ? lessonList.getResources().getDimension(com.velsazo.fontys.R.dimen.card_content_margin_bottom) : lessonList.getResources().getDimension(com.velsazo.fontys.R.dimen.card_content_margin_bottom_large);
                    // read viewModelIsExpanded ? View.VISIBLE : View.GONE
                    teachersVisibleRowEventListVisible = viewModelIsExpandedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // getConferenceUrlAvailable drives slot 4; true gives VISIBLE for
                // teachersContainer, while false or null gives GONE.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTeachersVisible()
                        viewModelTeachersVisible = viewModel.getConferenceUrlAvailable();
                    }
                    updateLiveDataRegistration(4, viewModelTeachersVisible);


                        if (viewModelTeachersVisible != null) {
                            // read viewModel.getTeachersVisible().getValue()
                            teachersVisibleGetValue = viewModelTeachersVisible.getValue();
                        }
                    // read safeUnbox(viewModel.getTeachersVisible().getValue())
                    teachersVisibleGetValueUnboxTeachersVisibleGetValue = ViewDataBinding.safeUnbox(teachersVisibleGetValue);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(teachersVisibleGetValueUnboxTeachersVisibleGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read teachersVisibleGetValueUnboxTeachersVisibleGetValue ? View.VISIBLE : View.GONE
                    teachersVisibleRowTeachersContainerVisible = teachersVisibleGetValueUnboxTeachersVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

        // Listener, selectable background, header icon action and description, and the heading
        // flag depend on no view model value, so they are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.button.setOnClickListener(mCallback2);
            app.ui.bindings.BindingAdapters.setSelectableBackground(this.button, true);
            com.velsazo.mijnstucommapp.ui.views.CustomHeader.bindLeftIconClickRunnable(this.header, mCallback1);
            com.velsazo.mijnstucommapp.ui.views.CustomHeader.bindLeftIconDescription(this.header, com.velsazo.fontys.R.string.access_content_description_icon_back);
            // setAccessibilityHeading exists from API 28, so builds below that skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                this.titleContainer.setAccessibilityHeading(true);
            }
        }
        // Both targets receive the same eventNameLong so the title container's description and the
        // visible title stay in step.
        if ((dirtyFlags & 0x64L) != 0) {
            app.ui.bindings.AccessibilityHelper.setAccessibilityDescription(this.titleContainer, eventNameLong, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, eventNameLong);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.teachersContainer.setVisibility(teachersVisibleRowTeachersContainerVisible);
        }
        // One flag sets four views together: expanded gives the normal lessonList bottom padding
        // and a VISIBLE eventList, collapsed gives the large padding and GONE; the same flag goes
        // to the first card's height mode and the second card's visibility.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.lessonList, teachersContainerLayoutMarginBottom);
            this.eventList.setVisibility(teachersVisibleRowEventListVisible);
            com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailFragment.bindHeightMode(this.cardFirst, viewModelIsExpandedGetValue);
            app.ui.bindings.BindingAdapters.setVisible(this.cardSecond, viewModelIsExpandedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // lessonList shows the detail items from slot 1, while eventList receives the
            // lecturers list from slot 0.
            app.ui.bindings.BindingAdapters.setItems(this.lessonList, teachersGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailFragment.bindStaffMembers(this.eventList, staffMembersGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The divider height is the view model's scaled size for the header overlay dimension,
            // read in the 0x60 block.
            app.ui.bindings.BindingAdapters.setImageTint(this.icon, iconTintViewModel, false);
            app.ui.bindings.BindingAdapters.setHeight(this.divider, headerHeight);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int mSourceId, android.view.View callbackArg_0) {
        // The field is read once into a local so the null check and the call use the same
        // reference; with no view model the click does nothing.
        com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

            viewModel.onConferenceButtonClicked();
        }
    }
    @Override
    public final void onActionClick(int mSourceId) {
        // The header's left-icon Runnable lands here; the same field is read as a
        // NavigationViewModel to reset the screen, and nothing happens when it is null.
        app.ui.NavigationViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

            viewModel.resetScreen();
        }
    }
}

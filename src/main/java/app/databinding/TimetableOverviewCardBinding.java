/*
 * Binds the timetable overview card: a RelativeLayout container with a RecyclerView list, a
 * CardView located by id, and an included placeholder status card. It observes three LiveData
 * values from the view model (a loading flag, an empty-state count and a display type) and the
 * placeholder binding, each as a numbered local field. Changes set bits in mDirtyFlags, and
 * executeBindings re-reads only the sources whose bits are set. It then pushes hint color,
 * visibility, enabled state, icon and elevation into the placeholder, sets the list's top margin
 * from the display type, and finally runs the placeholder's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.BindingAdapters;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class TimetableOverviewCardBinding extends TimetableOverviewBinding {

  private  static final IncludedLayouts INCLUDES;
  private  static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    // The root at binding index 0 includes card_placeholder_full_screen_no_margin, and that
    // binding lands at index 2; the size 4 covers indexes 0 to 3.
    INCLUDES = new IncludedLayouts(4);
    INCLUDES.setIncludes(0, new String[] {"card_placeholder_full_screen_no_margin"}, new int[] {2}, new int[] {R.layout.card_placeholder_full_screen_no_margin});
    VIEWS_WITH_IDS = new SparseIntArray();
    // The CardView has no binding tag, so it is located by id and placed at index 3.
    VIEWS_WITH_IDS.put(R.id.cv_timetable_event, 3);
  }
  
  /**
   * Bit 0x1 is loading, 0x2 the placeholder, 0x4 eventCount, 0x8 displayType, 0x10 the view model
   * and 0x20 a full invalidation.
   */
  private long mDirtyFlags;
  
  public TimetableOverviewCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  private TimetableOverviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields: 0 is loading, 1 the placeholder, 2 eventCount
    // and 3 displayType.
    super(bindingComponent, root, 4
        , (CardView) bindings[3]
        , (StatusCardBinding) bindings[2]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // Marking the placeholder as contained routes its rebind requests through this binding.
    setContainedBinding(this.includedLayout);
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    this.overviewList.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The card counts as pending while the placeholder still has work, so waiting on this
      // binding also covers the child.
      if (includedLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 32 is bit 0x20, which lies inside every mask in executeBindings (0x3d, 0x31, 0x34,
          // 0x38, 0x30, 0x20). One pass therefore refreshes everything, including the fixed icon
          // and elevation, and the placeholder is invalidated too.
          mDirtyFlags = 32;
      }
      includedLayout.invalidateAll();
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((TimetableOverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Each case matches the slot index passed to updateLiveDataRegistration in executeBindings, or
    // 1 for the placeholder; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangePlaceholder((StatusCardBinding) object, fieldId);
      case 2 :
        return onChangeEventCount((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeDisplayType((androidx.lifecycle.MutableLiveData<CalendarDisplayType>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlaceholder(StatusCardBinding Placeholder, int fieldId) {
    // Only field id 0, a change of the whole object, sets the bit; any other id returns false and
    // requests no rebind.
    if (fieldId == 0) {
        synchronized(this) {
                // Bit 0x2 lies outside every mask in executeBindings, so a placeholder change is
                // handled only by executeBindingsOn at the end.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeEventCount(LiveData<Integer> eventCount, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeDisplayType(androidx.lifecycle.MutableLiveData<CalendarDisplayType> displayType, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                // For example, when loading emits, bit 0x1 is set. The next pass matches only
                // masks 0x3d and 0x31, so setEnabled is called again while margin, visibility and
                // hint color are left alone.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The placeholder gets the same owner so its own LiveData observers follow the same lifecycle.
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(TimetableOverviewViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in masks 0x31, 0x34, 0x38 and 0x30, so a new view model re-reads all three
        // LiveData values and the icon color.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean loadingViewModelLoadingGetValue = null;
    TimetableOverviewViewModel viewModel = this.viewModel;
    Integer eventCountViewModelEmptyStateGetValue = null;
    CalendarDisplayType displayTypeGetValue = null;
    float overviewListZeroDpOverviewListCalendarDayOverviewListTimetableEventTypeDayMarginTop = 0f;
    int viewModelIconId = 0;
    LiveData<Boolean> loading = null;
    LiveData<Integer> eventCount = null;
    androidx.lifecycle.MutableLiveData<CalendarDisplayType> displayType = null;
    boolean booleanDisplayTypeCalendarDisplayTypeDay = false;

    if ((dirtyFlags & 0x3dL) != 0) {



        // updateLiveDataRegistration swaps the LiveData watched in slot 0. With a null view model
        // it receives null, which stops watching the old one and leaves the value null.
        if ((dirtyFlags & 0x31L) != 0) {
              if (viewModel != null) {
                  loading = viewModel.loadingFlag;
              }
              else {
                  loading = null;
              }
              updateLiveDataRegistration(0, loading);


              if (loading != null) {
                  loadingViewModelLoadingGetValue = loading.getValue();
              }
        }
        if ((dirtyFlags & 0x34L) != 0) {
              if (viewModel != null) {
                  eventCount = viewModel.getEmptyState();
              }
              else {
                  eventCount = null;
              }
              // Slot 2 follows the same pattern as slot 0 for the empty-state count.
              updateLiveDataRegistration(2, eventCount);


              if (eventCount != null) {
                  eventCountViewModelEmptyStateGetValue = eventCount.getValue();
              }
        }
        if ((dirtyFlags & 0x38L) != 0) {
              if (viewModel != null) {
                  displayType = viewModel.displayType;
              }
              else {
                  displayType = null;
              }
              updateLiveDataRegistration(3, displayType);


              if (displayType != null) {
                  displayTypeGetValue = displayType.getValue();
              }
        }


        // The icon color depends only on the view model, so it is read on 0x10 or 0x20 and stays 0
        // when no view model is set.
        if ((dirtyFlags & 0x30L) != 0) {


              if (viewModel != null) {
                  viewModelIconId = viewModel.getIconColor();
              }
        }
        // A display type holding DAY gives R.dimen.timetable_event_type_day_margin_top; any other
        // value, including null, gives R.dimen.zero_dp.
        if ((dirtyFlags & 0x38L) != 0) {



            // read displayType == CalendarDisplayType.DAY
            booleanDisplayTypeCalendarDisplayTypeDay = (displayTypeGetValue) == (CalendarDisplayType.DAY);
            if ((dirtyFlags & 0x38L) != 0) {
                if (booleanDisplayTypeCalendarDisplayTypeDay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read displayType == CalendarDisplayType.DAY ? @dimen/timetable_event_type_day_margin_top : @dimen/zero_dp
            overviewListZeroDpOverviewListCalendarDayOverviewListTimetableEventTypeDayMarginTop = ((booleanDisplayTypeCalendarDisplayTypeDay) ? (overviewList.getResources().getDimension(R.dimen.timetable_event_type_day_margin_top)) : (overviewList.getResources().getDimension(R.dimen.zero_dp)));
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        includedLayout.setHintColor(viewModelIconId);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // This depends on no observed value, so it runs only on a full invalidation.
        includedLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_timetable));
        includedLayout.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The Integer is passed on unchanged, and it is null when no view model or no value is
        // present.
        includedLayout.setVisibility(eventCountViewModelEmptyStateGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        includedLayout.setEnabled(loadingViewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The margin value is computed above from the display type.
        BindingAdapters.setMarginTop(this.overviewList, overviewListZeroDpOverviewListCalendarDayOverviewListTimetableEventTypeDayMarginTop);
    }
    // This runs after the setters above, so the placeholder applies their new values in the same
    // pass.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }

}

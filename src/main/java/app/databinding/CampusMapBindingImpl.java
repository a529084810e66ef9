/*
 * Binds the campus map screen's header, card, filter icon and two text views to a
 * CampusMapViewModel. Setters, LiveData change callbacks and invalidateAll only OR bits into
 * dirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock
 * and refreshes only the views whose bits are set. The bits are: 0x1 building title, 0x2 multiple
 * floors, 0x4 floor title, 0x8 view model, and 0x10 full rebind. The three LiveData values are
 * observed through local field slots 0 to 2, which are re-registered on each matching pass. Header
 * left-icon taps call resetScreen and card taps call updateFloorCount, but only while a view model
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.barteksc.pdfviewer.PDFView;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

public class CampusMapBindingImpl extends CampusMapBinding implements RunnableCallback.Listener, ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the views that have no binding expressions to fixed slots in the bindings array, so
     * mapBindings places them at indices 6 to 8.
     */
    private static final SparseIntArray viewIds;

    private final RelativeLayout rootLayout;
    private final Runnable callbackRunnable;
    private final View.OnClickListener clickListener;

    // Bit mask of the bindings that still have to be executed.
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_campus_circle, 6);
        viewIds.put(R.id.iv_campus_map_icon, 7);
        viewIds.put(R.id.pdfView, 8);
    }

    public CampusMapBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size of 9 covers indices 0 to 8: the root, five bound views, and the three
        // views listed in viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIds));
    }

    private CampusMapBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 3 gives one observer slot per LiveData; the slots match cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, view, 3, (CustomHeader) bindings[1],
                (CardView) bindings[2], (ImageView) bindings[6],
                (ImageView) bindings[5], (ImageView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[3],
                (PDFView) bindings[8]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.header.setTag(null);
        this.cardView.setTag(null);
        this.filterIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);

        // The callbacks are created once, with ids 1 and 2, and are attached to views only on a
        // full-rebind pass (bit 0x10).
        this.callbackRunnable = new RunnableCallback(this, 1);
        this.clickListener = new ClickCallback(this, 2);
        // Replaces the initial mask of -1 with 0x10, so the first executeBindings runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. That is enough because 0x10 is part of every mask
            // tested in executeBindings, so this one bit forces every view to refresh.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;

        // Only the view model variable is handled here; any other id returns false. An object of
        // the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CampusMapViewModel) variable);
            handled = true;
        }

        return handled;
    }

    public void setViewModel(CampusMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every view-model mask (0x19, 0x18, 0x1a, 0x1c). A new view model
            // therefore re-reads all three LiveData values and the margin, and re-registers the
            // observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so slot 0 is the
        // building title, 1 the multiple-floors flag and 2 the floor title.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((LiveData<Integer>) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onDescriptionChanged((LiveData<Integer>) object, fieldId);
        }

        return false;
    }

    private boolean onTitleChanged(LiveData<Integer> LiveData, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onActionClick(int id) {
        // Copies the field into a local so the null check and the call use the same reference.
        NavigationViewModel navigationViewModel = viewModel;

        boolean viewModelNotNull = navigationViewModel != null;

        if (viewModelNotNull) {
            navigationViewModel.resetScreen();
        }
    }

    @Override
    public final void onViewClick(int __, View view) {
        CampusMapViewModel campusMapViewModel = viewModel;

        boolean viewModelNotNull = campusMapViewModel != null;

        if (viewModelNotNull) {
            campusMapViewModel.updateFloorCount();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CampusMapViewModel campusMapViewModel;
        int targetMarginTop = 0;
        int visible = 0;
        Integer buildingTitle = null;
        Integer floorTitle = null;

        synchronized (this) {
            // Taking the mask and clearing it under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 0x1f covers all five bits. With no bits set, only the view-side checks below run, and
        // each of them fails.
        if ((dirtyFlags & 0x1fL) != 0) {
            campusMapViewModel = viewModel;

            // Example: the building title LiveData changes, so dirtyFlags is 0x1. Then 0x1 & 0x19
            // is non-zero while 0x18, 0x1a and 0x1c each give zero, so only the title is fetched
            // and bound.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> buildingTitleLiveData = null;
                if (campusMapViewModel != null) {
                    buildingTitleLiveData = campusMapViewModel.getBuildingTitle();
                }
                // Registers the current LiveData in slot 0 so its later changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, buildingTitleLiveData);
                if (buildingTitleLiveData != null) {
                    buildingTitle = buildingTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (campusMapViewModel != null) {
                    // The margin depends only on the view model, hence mask 0x18 (view model or
                    // full rebind). Without a view model it stays 0.
                    targetMarginTop = campusMapViewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay);
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> hasMultipleFloorsLiveData = null;
                if (campusMapViewModel != null) {
                    hasMultipleFloorsLiveData = campusMapViewModel.getHasMultipleFloors();
                }
                updateLiveDataRegistration(1, hasMultipleFloorsLiveData);
                Boolean hasMultipleFloors = null;
                if (hasMultipleFloorsLiveData != null) {
                    hasMultipleFloors = hasMultipleFloorsLiveData.getValue();
                }
                // safeUnbox turns null into false. With no view model, no LiveData or no value
                // yet, the filter icon is therefore treated as hidden.
                visible = safeUnbox(hasMultipleFloors) ? 1 : 0;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> floorTitleLiveData = null;
                if (campusMapViewModel != null) {
                    floorTitleLiveData = campusMapViewModel.getFloorTitleLive();
                }
                updateLiveDataRegistration(2, floorTitleLiveData);
                if (floorTitleLiveData != null) {
                    floorTitle = floorTitleLiveData.getValue();
                }
            }
        }

        // One-time wiring: the back chevron icon, its description and click runnable, and the
        // card's click listener.
        if ((dirtyFlags & 0x10L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(header, callbackRunnable);
            header.setIconLeft(R.drawable.ic_chevron_left);
            CustomHeader.bindLeftIconDescription(header, R.string.access_content_description_icon_back);
            cardView.setOnClickListener(clickListener);
        }
        // Each view-side check uses the same mask as the matching read above, so a view is written
        // only when its value was recomputed.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setMarginTop(cardView, targetMarginTop);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(filterIcon, visible != 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setTextRes(titleText, buildingTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setTextRes(subtitleText, floorTitle);
        }
    }
}

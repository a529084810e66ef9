/*
 * Binds a room list card. The bound room's name goes into a text view, and a click on the inner
 * layout hands that room to the view model's navigateToDetails. setRoomNameAndId and setViewModel
 * store their values, set bits 0x1 and 0x2, and request a rebind. executeBindings writes the name
 * and, on a full rebind, attaches the click listener.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickCallback;

import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;

public class RoomAvailabilityItemBinding2 extends RoomAvailabilityItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * The inner layout and text view are held here because the base constructor receives only the
     * card.
     */
    private final RelativeLayout rlRoomItem;
    private final TextView tvRoomName;
    private final View.OnClickListener roomClickListener;

    public RoomAvailabilityItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomAvailabilityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.rlRoomItem = (RelativeLayout) bindings[1];
        this.rlRoomItem.setTag(null);
        this.tvRoomName = (TextView) bindings[2];
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // listeners
        roomClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of the name mask 0x5. The first pass
                // therefore both attaches the listener and writes the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.roomNameAndId == variableId) {
            setRoomNameAndId((RoomNameAndId) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RoomAvailabilityOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomNameAndId(RoomNameAndId roomNameAndId) {
        this.mRoomNameAndId = roomNameAndId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomNameAndId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RoomAvailabilityOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. The click handler reads mViewModel when the
            // click happens, so a new view model takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String roomNameAndIdName = null;
        RoomNameAndId roomNameAndId = mRoomNameAndId;
        // 0x5 combines the room bit 0x1 and the full-rebind bit 0x4. Example: after
        // setRoomNameAndId, 0x1 & 0x5 is nonzero and the name is rewritten.
        long roomNameAndIdFlags = 0x5L & dirtyFlags;

        // With a null room the name stays null and is still written to the text view.
        if (roomNameAndIdFlags != 0L && roomNameAndId != null) {
            roomNameAndIdName = roomNameAndId.getName();
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Attached only once per full rebind. The listener reads the current room and view
            // model at click time.
            this.rlRoomItem.setOnClickListener(roomClickListener);
        }
        if (roomNameAndIdFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvRoomName, roomNameAndIdName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // The room is passed even when it is null. Only a missing view model makes the click do
        // nothing.
        RoomNameAndId roomNameAndId = mRoomNameAndId;
        RoomAvailabilityOverviewViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.navigateToDetails(roomNameAndId);
        }
    }
}

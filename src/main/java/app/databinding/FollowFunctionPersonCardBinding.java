/*
 * Binds one follow-function card to an ExternalDevice and a FollowFunctionOverviewViewModel: the
 * device name goes to a text view, and the view model's header background color tints the device
 * icon. A click on the foreground card calls the view model's edit handler with the device. A long
 * click calls its delete handler and returns that result as whether the long click was consumed.
 * No LiveData is observed, so only the two setters and invalidateAll set dirty bits, and
 * executeBindings applies the parts those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.LongClickCallback;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;
import com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel;

/**
 * Acts as its own click and long-click handler; the callback objects built in the constructor
 * forward to onViewClick and onLongClick2.
 */
public class FollowFunctionPersonCardBinding extends FollowFunctionItemBinding implements LongClickCallback.LongClickHandler, ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_function_person_card_background, 4);
        sViewsWithIds.put(R.id.follow_function_person_card_icon_delete, 5);
        sViewsWithIds.put(R.id.follow_function_person_card_foreground, 6);
        sViewsWithIds.put(R.id.follow_function_person_card_icon_right, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mCardBackground;
    @NonNull
    private final RelativeLayout mCardForeground;
    @NonNull
    private final TextView mPersonName;
    // listeners
    @Nullable
    private final View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final View.OnClickListener mClickCallback;

    /**
     * Bits: 0x1 device, 0x2 view model, 0x4 full invalidation. Starting at -1 keeps everything
     * dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FollowFunctionPersonCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowFunctionPersonCardBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Zero local field ids: this binding registers no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                // views
                , (RelativeLayout) bindings[4]
                , (CardView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
        );
        this.deviceIcon.setTag(null);
        this.mCardBackground = (RelativeLayout) bindings[0];
        this.mCardBackground.setTag(null);
        this.mCardForeground = (RelativeLayout) bindings[1];
        this.mCardForeground.setTag(null);
        this.mPersonName = (TextView) bindings[3];
        this.mPersonName.setTag(null);
        this.setRootTag(root);

        // initialize listeners
        this.mLongClickCallback = new LongClickCallback(this, 2);
        this.mClickCallback = new ClickCallback(this, 1);
        // rebind
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x4 alone is enough: it is part of both the device mask 0x5 and the view model mask
            // 0x6, and it also gates listener registration.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.device and BR.viewModel; any other id leaves everything unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((ExternalDevice) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FollowFunctionOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable ExternalDevice device) {
        this.mDevice = device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FollowFunctionOverviewViewModel arg) {
        this.mViewModel = arg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, @Nullable View callbackArg0) {
        // localize variables for thread safety
        ExternalDevice device = this.mDevice;
        // The device may be null and is passed to onEditClicked unchanged; without a view model
        // the click does nothing.
        FollowFunctionOverviewViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEditClicked(device);
        }
    }

    @Override
    public final boolean onLongClick2(int sourceId, @Nullable View callbackArg0) {
        // localize variables for thread safety
        ExternalDevice device = this.mDevice;
        FollowFunctionOverviewViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model this returns false, leaving the long click unconsumed.
        return viewModelJavaLangObjectNull ? viewModel.onDeleteClicked(device) : false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExternalDevice device = this.mDevice;
        String deviceGetName = null;
        NavigationViewModel viewModel = this.mViewModel;
        // Example: after setDevice alone, dirtyFlags is 0x1, so deviceFlags is 0x1 and
        // viewModelFlags is 0; the name is rebound while the icon tint and listeners stay
        // untouched.
        long deviceFlags = dirtyFlags & 0x5L;
        if (deviceFlags != 0L && device != null) {
            deviceGetName = device.getName();
        }
        long viewModelFlags = dirtyFlags & 0x6L;
        // When the view model bit is set but the view model is null, tint color 0 is applied.
        int viewModelBackgroundColor = viewModelFlags != 0L && viewModel != null ? viewModel.getHeaderBackgroundColor() : 0;
        if (viewModelFlags != 0L) {
            BindingAdapters.setImageTint(this.deviceIcon, viewModelBackgroundColor, false);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // LISTENERS REGISTRATIONS
            this.mCardForeground.setOnClickListener(mClickCallback);
            this.mCardForeground.setOnLongClickListener(mLongClickCallback);
        }
        // A null device passes null as the name text.
        if (deviceFlags != 0L) {
            TextViewBindingAdapter.setText(this.mPersonName, deviceGetName);
        }
    }
}

/*
 * Binds a card layout to a DashboardViewModel. The view model's app update text fills a text view
 * and decides whether it is shown, and clicks on the card's button and its container are routed
 * back to the view model. Setting the view model marks a dirty bit and asks for a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Both click listeners are ClickCallback instances that call onViewClick with
 * their own source id, so the view model is read at click time rather than at bind time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public class DashboardCardBinding extends DashboardUpdateNotificationCardBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.view.View.OnClickListener retryClickListener;
    private final android.view.View.OnClickListener dismissClickListener;
    private final TextView titleView;
    private final CardView cardView;
    private final RelativeLayout container;
    /**
     * Bit 1 means the view model changed and bit 2 means every view must be rebound; every read
     * and write of this field happens under synchronized(this).
     */
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 4 here must match the cast of bindings[4] in the private constructor, which hands
        // the update icon to the parent class.
        viewsWithIds.put(R.id.iv_forced_update_icon, 4);
    }

    public DashboardCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 to 3 come from views tagged in the layout and 4 from the id
        // map, and the array goes straight to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
            // Assigning 2 instead of OR-ing drops any pending bits, which is enough because every
            // check in executeBindings masks with 2 or 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if another type is passed for the viewModel id.
        setViewModel((DashboardViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        // Id 1 comes from dismissClickListener on the container and calls openCommonIntent; id 2
        // comes from retryClickListener on closeButton and calls resetVisibleInfoBoxes; with no
        // view model set, or any other id, the click does nothing.
        switch (sourceId) {
            case 1:
                DashboardViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    z = true;
                }
                if (z) {
                    ViewModel.openCommonIntent();
                    return;
                }
                return;
            case 2:
                DashboardViewModel ViewModel2 = this.viewModel;
                if (ViewModel2 != null) {
                    z = true;
                }
                if (z) {
                    ViewModel2.resetVisibleInfoBoxes();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter running during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String appUpdateText = null;
        int viewModelAppUpdateTextViewVISIBLEViewVISIBLE = 0;
        DashboardViewModel ViewModel = this.viewModel;
        // Mask 3 runs this when the view model changed or a full rebind is pending; a null view
        // model leaves the text null, which TextUtils.isEmpty treats as empty.
        if ((3 & dirtyFlags) != 0) {
            if (ViewModel != null) {
                appUpdateText = ViewModel.getAppUpdateText();
            }
            boolean isAppUpdateTextEmpty = TextUtils.isEmpty(appUpdateText);
            if ((dirtyFlags & 3) != 0) {
                long j;
                if (isAppUpdateTextEmpty) {
                    j = 8;
                } else {
                    j = 4;
                }
                dirtyFlags |= j;
            }
            // Hide the text view when there is no update text
            if (isAppUpdateTextEmpty) {
                // 8 is View.GONE, and the default 0 is View.VISIBLE, so a non-empty text such as
                // "v2" leaves the view visible.
                viewModelAppUpdateTextViewVISIBLEViewVISIBLE = 8;
            }
        }
        // The listeners never change, so they are attached only on a full rebind, which the
        // constructor forces once.
        if ((2 & dirtyFlags) != 0) {
            this.closeButton.setOnClickListener(this.retryClickListener);
            this.container.setOnClickListener(this.dismissClickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            this.titleView.setVisibility(viewModelAppUpdateTextViewVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, appUpdateText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int result) {
        return false;
    }

    private DashboardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; bindings[2] becomes closeButton and bindings[4]
        // the update icon in the parent class.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageView) bindings[4]);
        this.dirtyFlags = -1;
        // Clearing each view's tag removes the binding tag the layout placed on it once the view
        // has been found.
        this.closeButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onViewClick.
        this.retryClickListener = new ClickCallback(this, 2);
        this.dismissClickListener = new ClickCallback(this, 1);
        // Replaces the -1 with the full-rebind bit 2 and schedules the first bind.
        invalidateAll();
    }
}

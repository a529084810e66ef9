/*
 * Binds the dashboard news card: a container holding an included placeholder card and a
 * RecyclerView, driven by a DashboardViewModel. Setting the view model, or a change in one of its
 * two observed LiveData values, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits under the lock and updates only the views tied to them. The
 * container's top margin, the placeholder's background colour, the choice between placeholder and
 * list, and the placeholder title all come from the view model. A click on the container asks the
 * view model to navigate to news, and a lifecycle owner must be set for the LiveData observations
 * to deliver updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import dashboard.DashboardItemType;

public class DashboardNewsBinding extends DashboardNewsRecyclerBinding implements ClickCallback.Listener  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0 (the container) includes card_placeholder, and that card's binding fills
        // index 2 of the three-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"card_placeholder"},
            new int[]{2},
            new int[]{R.layout.card_placeholder});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout container;
    // listeners
    private final View.OnClickListener mCallback2;

    public DashboardNewsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns three entries, which the private constructor
        // hands on: index 0 the container, 1 the RecyclerView and 2 the included card binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CardContentBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Links the included card binding to this binding as its parent.
        setContainedBinding(this.placeholderCard);
        recyclerView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onViewClick, which ignores it because this layout has a
        // single click target.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bit: every mask in executeBindings includes it, so a full pass
                // rebinds every view, including the fixed click listener and icon.
                mDirtyFlags = 0x10L;
        }
        // The included card is invalidated too, because its bindings are executed from this
        // binding's executeBindings.
        placeholderCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included card counts as pending here as well.
        if (placeholderCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes LiveData with the same owner.
        placeholderCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the ones passed to updateLiveDataRegistration in executeBindings; each
        // case sets its own dirty bit (0x1, 0x2, 0x4) and returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveCount((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCardModel((CardContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveVisible(LiveData<java.lang.Boolean> LiveVisible, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports; other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCount(LiveData<java.lang.Integer> LiveCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardModel(CardContentBinding CardModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted; any other id returns false, so the caller
            // knows it was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((DashboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x18, 0x19 and 0x1a masks, so a new view model recomputes the
            // margin, colour, visibility and title together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel ViewModel = mViewModel;
        int newsListVisibility = 0;
        int placeholderVisibility = 0;
        int ViewModelCardColor = 0;
        float marginTop = 0f;
        java.lang.Integer LiveCountValue = null;
        // 0x1b covers visible, count, view model or a full pass; the inner blocks narrow this to
        // the exact bits each value depends on.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                boolean ViewModelIsNotFirstContentCardNEWS0 = false;
                if (ViewModel != null) {
                    // With a null view model the card counts as first and the colour stays 0.
                    ViewModelIsNotFirstContentCardNEWS0 = ViewModel.isNotFirstContentCard(DashboardItemType.NEWS);
                    ViewModelCardColor = ViewModel.getIconColor();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        if (ViewModelIsNotFirstContentCardNEWS0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                // Example: when NEWS is not the first content card, the top margin is half the
                // between-cards spacing; otherwise it is zero.
                marginTop = ViewModelIsNotFirstContentCardNEWS0
                        ? this.container.getResources().getDimension(R.dimen.vertical_margin_half_between_cards)
                        : this.container.getResources().getDimension(R.dimen.zero_dp);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<java.lang.Boolean> liveVisibleValue = null;
                if (ViewModel != null) {
                    liveVisibleValue = ViewModel.isNewsEmptyOrLoading();
                }
                // Re-registering on each pass moves the observer to the current LiveData, or drops
                // it when the view model or LiveData is null.
                updateLiveDataRegistration(0, liveVisibleValue);
                // A null LiveData or a null value unboxes to false, so the list is shown (0 is
                // View.VISIBLE) and the placeholder hidden (8 is View.GONE).
                boolean newsEmptyOrLoading = ViewDataBinding.safeUnbox(liveVisibleValue != null ? liveVisibleValue.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                        if (newsEmptyOrLoading) {
                                dirtyFlags |= 0x100L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                }
                // the placeholder card replaces the list while the news are empty or loading
                newsListVisibility = newsEmptyOrLoading ? 8 : 0;
                placeholderVisibility = newsEmptyOrLoading ? 0 : 8;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<java.lang.Integer> LiveCount = null;
                if (ViewModel != null) {
                    LiveCount = ViewModel.getNewsPlaceholder();
                }
                // Id 1 ties changes of this LiveData to onChangeLiveCount and bit 0x2.
                updateLiveDataRegistration(1, LiveCount);
                if (LiveCount != null) {
                    LiveCountValue = LiveCount.getValue();
                }
            }
        }
        // The click listener and icon depend on no variable, so they are set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
                this.container.setOnClickListener(mCallback2);
                this.placeholderCard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_news));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setMarginTop(this.container, marginTop);
            this.placeholderCard.setBackgroundColor(ViewModelCardColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.placeholderCard.getRoot().setVisibility(placeholderVisibility);
            this.recyclerView.setVisibility(newsListVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The LiveData value is a string resource id resolved here; a null value leaves
                // the title null.
                this.placeholderCard.setTitle(LiveCountValue != null ? getRoot().getContext().getString(LiveCountValue) : null);
        }
        // Runs the included card's pending bindings right after its properties were set above.
        executeBindingsOn(placeholderCard);
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        DashboardViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull0 = false;
        // The navigation call is skipped while no view model has been set.
        ViewModelJavaLangObjectNull0 = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull0) {
            ViewModel.navigateToNews();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}

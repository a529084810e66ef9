/*
 * Binds a TimetableSubscriptionSearchViewModel to a header, an included search card, a recycler
 * view and a swipe-refresh layout. Each LiveData the view model exposes is registered in one of
 * seven local field slots. A change notification reaches onFieldChange, which sets one bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, re-reads only
 * the LiveData whose bits are set, and pushes the values to views. Setting the view model or
 * calling invalidateAll marks every group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.ArrayList;

/**
 * Also acts as the listener for its own RunnableCallback and RefreshCallback instances, which call
 * back into the two listener methods below.
 */
public class TimetableSubscriptionSearchBinding3 extends TimetableSubscriptionSearchBinding2 implements RunnableCallback.Listener, RefreshCallback.Listener {

    /**
     * Describes the single include: the search-card layout sits inside view index 1, and its
     * binding goes into slot 4 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final Runnable backClickListener;
    /**
     * Bit set of pending work. 1 is query valid, 2 is message resource, 4 is placeholder type, 8
     * is the included card, 16 is empty state, 32 is the placeholder flag, 64 is search results,
     * 128 means the view model was replaced, and 256 means full invalidation. Every read and write
     * happens inside synchronized(this).
     */
    private long dirtyFlags;
    private final CustomHeader header;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final RelativeLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"card_placeholder_full_screen_no_margin"}, new int[]{4}, new int[]{R.layout.card_placeholder_full_screen_no_margin});
        viewsWithIds = null;
    }

    public TimetableSubscriptionSearchBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the root: 0 refresh layout, 1 root layout, 2
        // header, 3 recycler view, 4 the included search-card binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TimetableSubscriptionSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one slot for each case 0 to 6 in onFieldChange; the
        // casts must match the slot order above.
        super(bindingComponent, root, 7, (SearchCardBinding) bindings[4], (RecyclerViewWithTransparentHeader) bindings[3], (SwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.header = (CustomHeader) bindings[2];
        this.header.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Request codes 2 and 1 identify these callbacks. They are created once here and reused by
        // every later bind.
        this.backClickListener = new RunnableCallback(this, 2);
        this.refreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    /**
     * Every onChange helper follows the same rule. Only fieldId 0 marks the helper's bit and
     * returns true, which requests a rebind; any other fieldId returns false. This helper marks
     * bit 8 for the included card.
     */
    private boolean onChangeIncludedBinding(SearchCardBinding included, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 1 actually holds the getMessageResource LiveData, and bit 2 drives the card's
     * visibility call.
     */
    private boolean onChangeResultCount(LiveData<Integer> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeRefreshing(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeHasContent(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSearchResults(MediatorLiveData<ArrayList<SearchResult>> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangePlaceholderType(LiveData<PlaceholderType> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or the included card still has unbound
        // changes of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 256 falls inside every mask tested in
            // executeBindings. One full pass therefore covers all the other bits.
            this.dirtyFlags = 256L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0 query
        // valid, 1 message resource, 2 placeholder, 4 empty state, 5 placeholder flag, 6 search
        // results. Slot 3 is the card.
        switch (localFieldId) {
            case 0:
                return onChangeHasContent((LiveData) object, fieldId);
            case 1:
                return onChangeResultCount((LiveData) object, fieldId);
            case 2:
                return onChangePlaceholderType((LiveData) object, fieldId);
            case 3:
                return onChangeIncludedBinding((SearchCardBinding) object, fieldId);
            case 4:
                return onChangeIsEmpty((LiveData) object, fieldId);
            case 5:
                return onChangeRefreshing((MutableLiveData) object, fieldId);
            case 6:
                return onChangeSearchResults((MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(int requestCode) {
        NavigationViewModel vm = this.viewModel;
        if (vm != null) {
            vm.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int requestCode) {
        NavigationViewModel vm = this.viewModel;
        if (vm != null) {
            vm.resetScreen();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TimetableSubscriptionSearchViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TimetableSubscriptionSearchViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 128 is in every LiveData mask, so the next pass re-reads and re-registers each
        // LiveData from the new view model.
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshot and clear under the lock, so that notifications arriving during this pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimetableSubscriptionSearchViewModel vm = this.viewModel;
        boolean queryValid;
        PlaceholderType placeholderType;
        int overScrollMode;
        int iconColor;
        ArrayList<SearchResult> searchResults;
        boolean isRefreshing;
        Integer messageResource;
        int placeholderVisibility;
        // 503 covers every bit except 8. When only the card changed, the locals keep their
        // defaults and only the final executeBindingsOn does work.
        if ((503 & dirtyFlagsLocal) != 0) {
            // Mask 385 is 256 + 128 + 1. Example: if only the query-valid LiveData changed, dirty
            // is 1. This branch re-reads that value while the other branches are skipped, and
            // their view updates below stay gated off too.
            if ((385 & dirtyFlagsLocal) != 0) {
                LiveData<Boolean> liveDataQueryValid = vm != null ? vm.getQueryValid() : null;
                updateLiveDataRegistration(0, liveDataQueryValid);
                // safeUnbox turns a null LiveData or a null value into false, so the card stays
                // disabled until a value arrives.
                queryValid = ViewDataBinding.safeUnbox(liveDataQueryValid != null ? liveDataQueryValid.getValue() : null);
                if ((385 & dirtyFlagsLocal) != 0) {
                    dirtyFlagsLocal |= queryValid ? 4096L : 2048L;
                }
            } else {
                queryValid = false;
            }
            if ((386 & dirtyFlagsLocal) != 0) {
                LiveData<Integer> liveDataMessageResource = vm != null ? vm.getMessageResource() : null;
                updateLiveDataRegistration(1, liveDataMessageResource);
                if (liveDataMessageResource != null) {
                    messageResource = liveDataMessageResource.getValue();
                } else {
                    messageResource = null;
                }
            } else {
                messageResource = null;
            }
            if ((388 & dirtyFlagsLocal) != 0) {
                LiveData<PlaceholderType> liveDataPlaceholderType = vm != null ? vm.getPlaceholder() : null;
                updateLiveDataRegistration(2, liveDataPlaceholderType);
                if (liveDataPlaceholderType != null) {
                    placeholderType = liveDataPlaceholderType.getValue();
                } else {
                    placeholderType = null;
                }
                boolean dontShow;
                // Only DONT_SHOW hides the card; a null placeholder type does not match, so the
                // card stays visible.
                if (placeholderType == PlaceholderType.DONT_SHOW) {
                    dontShow = true;
                } else {
                    dontShow = false;
                }
                if ((dirtyFlagsLocal & 388) != 0) {
                    dirtyFlagsLocal |= dontShow ? 16384L : 8192L;
                }
                if (dontShow) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden card keeps its
                    // space.
                    placeholderVisibility = 4;
                } else {
                    placeholderVisibility = 0;
                }
            } else {
                placeholderType = null;
                placeholderVisibility = 0;
            }
            if ((400 & dirtyFlagsLocal) != 0) {
                LiveData<Boolean> liveDataEmptyState = vm != null ? vm.getEmptyState() : null;
                updateLiveDataRegistration(4, liveDataEmptyState);
                boolean emptyState = ViewDataBinding.safeUnbox(liveDataEmptyState != null ? liveDataEmptyState.getValue() : null);
                if ((dirtyFlagsLocal & 400) != 0) {
                    dirtyFlagsLocal |= emptyState ? 1024L : 512L;
                }
                if (emptyState) {
                    // 2 is OVER_SCROLL_NEVER for an empty list; otherwise the mode is 0,
                    // OVER_SCROLL_ALWAYS.
                    overScrollMode = 2;
                } else {
                    overScrollMode = 0;
                }
            } else {
                overScrollMode = 0;
            }
            // The icon color has no LiveData, so it is fetched only when the view model is set or
            // everything is invalidated (mask 384).
            iconColor = (384 & dirtyFlagsLocal) != 0 && vm != null ? vm.getIconColor() : 0;
            if ((416 & dirtyFlagsLocal) != 0) {
                MutableLiveData<Boolean> placeHolderFlag = vm != null ? vm.placeHolderFlag : null;
                updateLiveDataRegistration(5, placeHolderFlag);
                isRefreshing = ViewDataBinding.safeUnbox(placeHolderFlag != null ? placeHolderFlag.getValue() : null);
            } else {
                isRefreshing = false;
            }
            if ((448 & dirtyFlagsLocal) != 0) {
                MediatorLiveData<ArrayList<SearchResult>> liveDataSearchResults = vm != null ? vm.searchResults : null;
                updateLiveDataRegistration(6, liveDataSearchResults);
                if (liveDataSearchResults != null) {
                    searchResults = liveDataSearchResults.getValue();
                } else {
                    searchResults = null;
                }
            } else {
                searchResults = null;
            }
        } else {
            // Defaults used when only bit 8 is set. None of them reach a view, because every apply
            // block below is gated by a mask that excludes 8.
            isRefreshing = false;
            queryValid = false;
            iconColor = 0;
            placeholderVisibility = 0;
            overScrollMode = 0;
            placeholderType = null;
            messageResource = null;
            searchResults = null;
        }
        if ((388 & dirtyFlagsLocal) != 0) {
            // The visibility goes to the included card's root, while the recycler view receives
            // the raw placeholder type, which may be null.
            this.toolbar.getRoot().setVisibility(placeholderVisibility);
            BindingAdapters.setPlaceholderLayout(this.recyclerView, placeholderType);
        }
        if ((dirtyFlagsLocal & 385) != 0) {
            this.toolbar.setEnabled(queryValid);
        }
        if ((dirtyFlagsLocal & 384) != 0) {
            this.toolbar.setHintColor(iconColor);
        }
        // One-time setup that runs only on bit 256: search icon, zero elevation, back-click
        // runnable, header descriptions and the refresh listener. Replacing the view model does
        // not repeat it.
        if ((dirtyFlagsLocal & 256) != 0) {
            this.toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_search));
            this.toolbar.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
            CustomHeader.bindLeftIconClickRunnable(this.header, this.backClickListener);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            CustomHeader customHeader = this.header;
            CustomHeader.bindTitleDescription(customHeader, customHeader.getResources().getString(R.string.timetable_subscriptions_search_header_title));
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlagsLocal & 386) != 0) {
            this.toolbar.setVisibility(messageResource);
        }
        // Guarded at build SDK 9, the level at which setOverScrollMode became available.
        if ((dirtyFlagsLocal & 400) != 0 && ViewDataBinding.getBuildSdkInt() >= 9) {
            this.recyclerView.setOverScrollMode(overScrollMode);
        }
        if ((dirtyFlagsLocal & 448) != 0) {
            TimetableSubscriptionSearchFragment.setSearchResults(this.recyclerView, searchResults);
        }
        if ((dirtyFlagsLocal & 416) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        // Flushes the included card's own pending bindings last, after this pass has pushed values
        // into it.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}

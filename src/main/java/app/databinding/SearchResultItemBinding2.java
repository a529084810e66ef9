/*
 * Concrete binding for one timetable subscription search result row. It shows the result's name
 * and an icon chosen by the view model, and forwards a click on the row to the view model. Setting
 * either variable ORs a bit into mDirtyFlags and requests a rebind. executeBindings then updates
 * only the views whose inputs changed. invalidateAll sets bit 0x4, so a full pass also attaches
 * the click listener, which no variable change touches again.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;

public class SearchResultItemBinding2 extends TimetableSubscriptionSearchResultBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback5;

    public SearchResultItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 holds the CardView,
        // slot 1 the RelativeLayout row, slot 2 the name TextView and slot 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            );
        this.card.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full refresh; together with the variable bits 0x1 and 0x2 it forms the
            // mask 0x7 used in executeBindings.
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
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the searchResult variable, 63 the one of viewModel
        if (BR.searchResult == variableId) {
            setSearchResult((SearchResult) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TimetableSubscriptionSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResult(SearchResult SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            // Bit 0x1 marks the search result dirty; it drives both the name text and the icon,
            // since the icon is looked up per result.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchResult);
        super.requestRebind();
    }
    public void setViewModel(TimetableSubscriptionSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model dirty; only the icon depends on it, so the name text is
            // not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter racing with this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResult searchResult = mSearchResult;
        TimetableSubscriptionSearchViewModel viewModel = mViewModel;
        int iconResId = 0;
        Drawable noIcon = null;
        long resultDirty = dirtyFlags & 0x7L;
        String searchResultName;
        boolean hasIcon;

        if (resultDirty != 0L) {
            // The name is read only when bit 0x1 or 0x4 is set. A change of the view model alone
            // leaves searchResultName null, but in that case the text is not written either.
            searchResultName = (dirtyFlags & 0x5L) != 0L && searchResult != null ? searchResult.getName() : null;
            // A null view model or a null Integer from getResultIcon unboxes to 0, which means no
            // icon. For example, 0 leaves hasIcon false and sets bit 0x8, and the ImageView then
            // gets a null drawable.
            iconResId = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getResultIcon(searchResult) : null);
            hasIcon = iconResId != 0;
            if (resultDirty != 0L) {
                if (hasIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            searchResultName = null;
            hasIcon = false;
        }
        // The drawable is loaded only when bit 0x10 was set just above, so resource id 0 is never
        // passed to ContextCompat.
        Drawable iconDrawable = (dirtyFlags & 0x10L) != 0L ? ContextCompat.getDrawable(getRoot().getContext(), iconResId) : null;
        long iconDirty = dirtyFlags & 0x7L;
        // no drawable when the view model has no icon for this result
        Drawable viewLocalVal = iconDirty != 0L && hasIcon ? iconDrawable : noIcon;
        if (iconDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewLocalVal);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, searchResultName);
        }
    }

    @Override
    public final void onViewClick(int callbackId, View callbackArg_0) {
        SearchResult searchResult = mSearchResult;
        TimetableSubscriptionSearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onResultClicked(searchResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

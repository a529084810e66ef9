/*
 * Binds one row of the timetable subscription search list. It shows a search text, uses a loading
 * flag to colour that text and to show or hide an image, and forwards row clicks to the view
 * model. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose inputs changed.
 * The bits are: 1 search text, 2 view model, 4 loading, 8 initial full bind.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;

import app.binding.callback.ClickCallback;

public class SubscriptionSearchItemBinding extends TimetableSubscriptionSearchBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener onClickListener;

    public SubscriptionSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three bound views into an array: index 0 is the root layout, 1
        // the text view and 2 the image view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SubscriptionSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
        // The bits start fully set, but invalidateAll below narrows them to bit 8. Every mask in
        // executeBindings includes bit 8, so the first pass sets all views.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // The id 1 comes back as sourceId in onViewClick. There is only one click source here, so
        // that id is not checked.
        this.onClickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.searchText == variableId) {
            this.setSearchText((String)variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((TimetableSubscriptionSearchViewModel)variable);
        } else {
            if (BR.loading != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setLoading((Boolean)variable);
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSearchText(String SearchText) {
        this.query = SearchText;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }

    public void setLoading(Boolean Loading) {
        this.flag = Loading;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setViewModel(TimetableSubscriptionSearchViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Reads the text and the model at click time, so a click uses the latest values even
        // before a pending rebind runs. With no view model, the click does nothing.
        String dynamicViewConfigdeferredLoadModel = this.query;
        TimetableSubscriptionSearchViewModel eventsOverviewModel = this.viewModel;
        if (eventsOverviewModel != null) {
            eventsOverviewModel.selectSearchType(dynamicViewConfigdeferredLoadModel);
        }

    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // Copying and zeroing the bits in one locked step matters. A setter that runs at the same
        // time leaves its bit for the next pass instead of having it lost.
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String searchText = this.query;
        Boolean flag = this.flag;
        int imageVisibility = 0;
        int textColor = 0;
        // Mask 12 covers bits 4 and 8, meaning loading changed or this is the first bind. For
        // example, after setLoading(true) the flags are 4, and 4 & 12 is nonzero. The image then
        // becomes visible (0) and the text takes the selected colour. False gives gone (8) and the
        // title colour.
        if ((localDirtyFlags & 12L) != 0L) {
            // A null loading value unboxes to false, so it behaves as not loading.
            boolean flagSet = ViewDataBinding.safeUnbox(flag);
            if ((localDirtyFlags & 12L) != 0L) {
                if (flagSet) {
                    localDirtyFlags |= 32L;
                } else {
                    localDirtyFlags |= 16L;
                }

                if (flagSet) {
                    localDirtyFlags |= 128L;
                } else {
                    localDirtyFlags |= 64L;
                }
            }

            imageVisibility = flagSet ? 0 : 8;
            textColor = flagSet ? ViewDataBinding.getColorFromResource(this.textView, com.velsazo.fontys.R.color.dropdown_dialog_selected_color) : ViewDataBinding.getColorFromResource(this.textView, com.velsazo.fontys.R.color.dropdown_dialog_title_text_color);
        }

        if ((localDirtyFlags & 12L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            this.textView.setTextColor(textColor);
        }

        if ((localDirtyFlags & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.onClickListener);
        }

        // Mask 9 covers bits 1 and 8, so the text is rewritten only when the search text changed
        // or on the first bind.
        if ((localDirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, searchText);
        }

    }
}

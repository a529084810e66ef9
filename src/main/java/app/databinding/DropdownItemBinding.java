/*
 * Binds one dropdown option row. The row has a label whose text comes from a listener's label
 * resource, and a selected state that recolours the label and shows or hides an icon. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and touches only the views whose inputs changed. The view model is never written into a
 * view; it is read only on a click, which hands the current callback to its theme selection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import app.util.DarkModeChecker;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

public class DropdownItemBinding extends SettingsBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit meanings: 0x1 callback, 0x2 viewModel, 0x4 isSelected, 0x8 full refresh from
     * invalidateAll. The field is read and written only inside blocks synchronized on this object.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout container;
    private final View.OnClickListener clickListener;

    public DropdownItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views into the array. The private constructor takes index 0
        // as the row container, index 1 as the label and index 2 as the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DropdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // The 0x8 bit alone makes the first executeBindings set the click listener, the label
        // text, the label colour and the icon visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x8 alone already matches every mask that
                // executeBindings tests (0x8, 0x9, 0xc). Earlier bits would add nothing.
                mDirtyFlags = 0x8L;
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
        // Returns false only for ids other than callback, viewModel and isSelected, so a caller
        // can tell the variable does not belong to this row.
        if (BR.callback == variableId) {
            setCallback((DarkModeChecker.DropdownOptionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            if (BR.isSelected != variableId) {
                return false;
            }
            setIsSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs after this point
            // marks a fresh bit and requests its own rebind, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DarkModeChecker.DropdownOptionListener callback = mCallback;
        Boolean isSelected = mIsSelected;
        int iconVisibility = 0;
        // The label resource is resolved only when the callback bit or the full-refresh bit is
        // set. With a null callback the label gets resource 0.
        int callbackTitleRes = (dirtyFlags & 0x9L) != 0 && callback != null ? callback.getLabelResId() : 0;
        long selectedFlags = dirtyFlags & 0xcL;
        int labelTextColor;

        if (selectedFlags != 0) {
                // A null isSelected unboxes to false, which gives the unselected look.
                boolean selected = safeUnbox(isSelected);
            if (selectedFlags != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                }
            }
                // Example: setIsSelected(false) sets 0x4. Since 0x4 & 0xc is non-zero, the label
                // gets the title colour and the icon gets 8 (View.GONE). Since 0x4 & 0x9 is zero,
                // the label text is left alone.
                labelTextColor = getColorFromResource(this.label, selected ? R.color.dropdown_dialog_selected_color : R.color.dropdown_dialog_title_text_color);
                if (!selected) {
                        iconVisibility = 8;
                }
        } else {
                labelTextColor = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.label.setText(callbackTitleRes);
        }
    }
    public void setCallback(DarkModeChecker.DropdownOptionListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setViewModel(SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onViewClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest setCallback and setViewModel values
        // apply even if no rebind has run yet. Without a view model the click does nothing.
        DarkModeChecker.DropdownOptionListener callback = mCallback;
        SettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onThemeTypeSelected(callback);
        }
    }
}

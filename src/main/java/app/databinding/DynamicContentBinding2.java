/*
 * Binds a selectable list row to a DynamicContent and a DynamicContentViewModel: a title text, an
 * image shown only when the row is selected, and a text color that depends on selection.
 * setContent sets bit 0x1, setViewModel 0x2, setIsSelected 0x4 and invalidateAll 0x8.
 * executeBindings updates only the views whose masks match those bits. A tap on the row calls
 * selectDynamicContent with the current content, and since no LiveData is observed, onFieldChange
 * always returns false and views change only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import app.binding.callback.ClickCallback;

public class DynamicContentBinding2 extends DynamicContentBinding implements ClickCallback.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings fills its three slots from the
     * views' binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray NO_ID_MAP = null;

    // views
    @NonNull
    private final RelativeLayout root;

    // listeners
    @Nullable
    private final View.OnClickListener rootClickListener;

    /**
     * All bits start set, so pending work is reported until the constructor's invalidateAll
     * narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DynamicContentBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, NO_INCLUDES, NO_ID_MAP));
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
            // 0x8 is part of the 0x9 and 0xc masks and is tested by itself for the click listener,
            // so a full rebind refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts BR.content, BR.viewModel and BR.isSelected; each cast needs the matching type. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((DynamicContent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DynamicContentViewModel) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable DynamicContent content) {
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setIsSelected(@Nullable Boolean isSelected) {
        // The selection flag is kept in the hasContent field, which executeBindings reads as
        // isSelected.
        this.hasContent = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DynamicContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in no mask in executeBindings, so this pass changes no view; the view
            // model is used only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reads content and viewModel when the click happens, so the values set most recently are
     * used. A click with no view model does nothing, while a null content is still passed on.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        DynamicContent i3VMContent = content;
        DynamicContentViewModel i3VMViewModel = viewModel;
        boolean viewModelHasContent = i3VMViewModel != null;
        if (viewModelHasContent) {
            i3VMViewModel.selectDynamicContent(i3VMContent);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a setter call during
        // the pass schedules a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicContent i3VMContent = content;
        // read content.getTitle()
        String i3VMContentGetTitle = null;
        Boolean hasContent = this.hasContent;
        // read (isSelected) ? (R.color.dropdown_dialog_selected_color) : (R.color.dropdown_dialog_title_text_color), resolved against textView
        int isSelectedViewImageViewGetResourcesGetColorRColorDropdownDialogSelectedColorNullImageViewGetResourcesGetColorRColorDropdownDialogTitleTextColorNull = 0;
        // read (isSelected) ? (View.VISIBLE) : (View.GONE)
        int isSelectedViewVisibleViewGone = 0;

        // Reached on a content change or a full rebind; a null content gives a null title.
        if ((dirtyFlags & 0x9L) != 0L) {

                // read (content != null) ? (content.getTitle()) : (null)
                i3VMContentGetTitle = (i3VMContent != null) ? (i3VMContent.getTitle()) : (null);
        }
        // Example: isSelected true gives a VISIBLE image and dropdown_dialog_selected_color; false
        // or null gives GONE and dropdown_dialog_title_text_color.
        if ((dirtyFlags & 0xcL) != 0L) {

                boolean viewModelIsSelected = ViewDataBinding.safeUnbox(hasContent);
                if ((dirtyFlags & 0xcL) != 0L) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // getColorFromResource resolves the color id against textView's resources.
                    isSelectedViewImageViewGetResourcesGetColorRColorDropdownDialogSelectedColorNullImageViewGetResourcesGetColorRColorDropdownDialogTitleTextColorNull = getColorFromResource(textView, viewModelIsSelected ? R.color.dropdown_dialog_selected_color : R.color.dropdown_dialog_title_text_color);
                    isSelectedViewVisibleViewGone = viewModelIsSelected ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView.setVisibility(isSelectedViewVisibleViewGone);
            this.textView.setTextColor(isSelectedViewImageViewGetResourcesGetColorRColorDropdownDialogSelectedColorNullImageViewGetResourcesGetColorRColorDropdownDialogTitleTextColorNull);
        }
        // The listener is set once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, i3VMContentGetTitle);
        }
    }

    private DynamicContentBinding2(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // 0 observable local fields. Slot 0 is the root RelativeLayout, slot 1 textView and slot 2
        // imageView.
        super(component, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, which is why onViewClick does not switch on it.
        rootClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

}

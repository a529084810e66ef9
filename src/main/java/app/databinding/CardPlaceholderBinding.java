/*
 * Binds a card's icon, title, background colour and text colour from four variables. Each setter
 * records its own dirty bit and schedules a pass. executeBindings then updates only the views
 * whose mask shares a bit with the flags, and the full-rebind bit is part of every mask.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the small placeholder card (card_placeholder_student_support, and card_placeholder
 * through CardPlaceholderBinding2): an icon and a title on a card. Dirty bits: 0x1 icon, 0x2
 * title, 0x4 background colour, 0x8 text colour, 0x10 a full rebind. Written for the data binding
 * compiler's output, which the tree lacks for this layout.
 */
public class CardPlaceholderBinding extends CardContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CardPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the card (the root), 1 the icon, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes card, title, icon, so slots 2 and 1 are passed in that swapped order.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.backgroundColor == variableId) {
            // A non-Integer value here throws ClassCastException; null is accepted and leaves the
            // colour untouched at bind time.
            setBackgroundColor((Integer) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        // requestRebind schedules a pass rather than running one, so setting several variables in
        // a row costs a single pass.
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    public void setTextColor(Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing in one lock means a setter called during this pass lands in the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        String title = mTitle;
        Integer backgroundColor = mBackgroundColor;
        Integer textColor = mTextColor;

        // Example: after setTitle alone the flags are 0x2, so 0x11 and both colour masks miss and
        // only the title is set. After invalidateAll, 0x10 hits all four masks.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null icon clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, and null
            // shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // A colour that was never set leaves the card and text as the layout draws them.
        if ((dirtyFlags & 0x14L) != 0 && backgroundColor != null) {
            // safeUnbox is reached only with a non-null value; the int is a packed ARGB colour.
            this.cardView.setCardBackgroundColor(safeUnbox(backgroundColor));
        }
        if ((dirtyFlags & 0x18L) != 0 && textColor != null) {
            this.titleView.setTextColor(safeUnbox(textColor));
        }
    }
}

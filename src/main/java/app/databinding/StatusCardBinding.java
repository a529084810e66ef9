/*
 * Binds a status card whose title, description, icon, colours, accessibility text and overlay
 * height come from eight separate variables rather than a view model. Each setter stores its
 * value, sets one dirty bit (enabled 0x1, tint 0x2, hintColor 0x4, icon 0x8, checked 0x10,
 * elevation 0x20, visibility 0x40, hint 0x80) and requests a rebind; 0x100 stands for a full pass.
 * executeBindings first derives every value whose bits are set, marking the branches it chose with
 * higher local bits, and then applies each value to its view. The tint and visibility integers are
 * used as string resource ids for the title and description text.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;

public class StatusCardBinding extends SearchCardBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card_placeholder view is found by id and placed at index 6; the other six entries
        // come from tagged views.
        sViewsWithIds.put(com.velsazo.fontys.R.id.card_placeholder, 6);
    }
    // views
    private final LinearLayout container;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index map: 6 card, 5 description, 3 icon, 4 title, 0 root layout, 1 overlay spacer;
        // index 2 is the inner container kept in this class.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.overlaySpacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every variable mask in executeBindings, so a full pass touches
                // every view.
                mDirtyFlags = 0x100L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; known ids are cast to the setter's type.
        boolean variableSet = true;
            if (BR.enabled == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (BR.tint == variableId) {
                setTint((Integer) variable);
            }
            else if (BR.hintColor == variableId) {
                setHintColor((Integer) variable);
            }
            else if (BR.icon == variableId) {
                setIcon((Drawable) variable);
            }
            else if (BR.checked == variableId) {
                setChecked((Boolean) variable);
            }
            else if (BR.elevation == variableId) {
                setElevation((Float) variable);
            }
            else if (BR.visibility == variableId) {
                setVisibility((Integer) variable);
            }
            else if (BR.hint == variableId) {
                setHint((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setHintColor(Integer HintColor) {
        this.mHintColor = HintColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hintColor);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setVisibility(Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTint(Integer Tint) {
        this.mTint = Tint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tint);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setElevation(Float Elevation) {
        this.mElevation = Elevation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.elevation);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Enabled = mEnabled;
        java.lang.Integer Tint = mTint;
        java.lang.Integer HintColor = mHintColor;
        android.graphics.drawable.Drawable Icon = mIcon;
        java.lang.Boolean Checked = mChecked;
        java.lang.Float Elevation = mElevation;
        java.lang.Integer Visibility = mVisibility;
        java.lang.String Hint = mHint;

        int descriptionTextColor = 0;
        boolean tintIsNull = false;
        int visibilityValue = 0;
        boolean hasVisibilityText = false;
        int titleVisibility = 0;
        boolean hasHintColor = false;
        boolean checkedValue = false;
        boolean elevationIsNull = false;
        java.lang.String tintString = null;
        java.lang.Integer iconTint = null;
        java.lang.String visibilityString = null;
        java.lang.String accessibilityDescription = null;

        if ((dirtyFlags & 0x101L) != 0) {
                // A null enabled value unboxes to false and selects the text_gray colour.
                boolean enabledValue = ViewDataBinding.safeUnbox(Enabled);
                if ((dirtyFlags & 0x101L) != 0) {
                        if (enabledValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                descriptionTextColor = enabledValue
                        ? getColorFromResource(this.descriptionText, com.velsazo.fontys.R.color.placeholder_description)
                        : getColorFromResource(this.descriptionText, com.velsazo.fontys.R.color.text_gray);
        }
        // 0x1c2 covers tint, visibility, hint or a full pass, which are the inputs of the title,
        // description and accessibility text.
        if ((dirtyFlags & 0x1c2L) != 0) {
                tintIsNull = (Tint) == null;
                // A null visibility unboxes to 0, which counts as having no description resource.
                visibilityValue = ViewDataBinding.safeUnbox(Visibility);
                if ((dirtyFlags & 0x102L) != 0) {
                        if (tintIsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                // 0x80000 marks that the title string has to be read from the tint resource
                if ((dirtyFlags & 0x1c2L) != 0) {
                        if (tintIsNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                // With tint null the title is hidden (8 is View.GONE), otherwise shown (0); the
                // value is applied only when tint changed or on a full pass.
                titleVisibility = ((dirtyFlags & 0x102L) != 0 && tintIsNull) ? 8 : 0;
                // A positive visibility value is taken as a string resource id; 0 or less falls
                // back to the hint text.
                hasVisibilityText = visibilityValue > 0;
                // 0x4000 marks that the description string has to be read from the visibility resource
                if ((dirtyFlags & 0x1c2L) != 0) {
                        if (hasVisibilityText) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
        }
        if ((dirtyFlags & 0x114L) != 0) {
                // Without a hint colour, the icon is tinted with primary_color.
                hasHintColor = (HintColor) != null;
                // A null checked value unboxes to false.
                checkedValue = ViewDataBinding.safeUnbox(Checked);
                if ((dirtyFlags & 0x114L) != 0) {
                        if (hasHintColor) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                elevationIsNull = (Elevation) == null;
                if ((dirtyFlags & 0x120L) != 0) {
                        if (elevationIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }
        // A null elevation uses the header overlay dimension; otherwise the elevation itself is
        // the spacer height, so 12f gives a height of 12.
        float overlayHeight = (dirtyFlags & 0x120L) != 0
                ? (elevationIsNull
                        ? this.overlaySpacer.getResources().getDimension(com.velsazo.fontys.R.dimen.header_large_transparent_header_overlay)
                        : Elevation.floatValue())
                : 0f;
        if ((dirtyFlags & 0x80000L) != 0) {
                // Reached only when tint is non-null, so the unbox reads a real resource id.
                tintString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(Tint));
        }
        if ((dirtyFlags & 0x114L) != 0) {
                iconTint = Integer.valueOf(hasHintColor
                        ? HintColor.intValue()
                        : getColorFromResource(this.iconImage, com.velsazo.fontys.R.color.primary_color));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // Reached only when the visibility value is positive.
                visibilityString = getRoot().getContext().getString(visibilityValue);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
                if (!hasVisibilityText) {
                        visibilityString = Hint;
                }
                if (tintIsNull) {
                        tintString = "";
                }
                // Example: tint null, visibility 0 and hint "Find" give an empty title and the
                // accessibility text "Find"; with both resources set, the two strings are joined
                // with no separator.
                accessibilityDescription = tintString + visibilityString;
        }
        else {
                // Outside those bits neither title nor description is rebound, so their locals are
                // cleared.
                tintString = null;
                visibilityString = null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, visibilityString);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                this.descriptionText.setTextColor(descriptionTextColor);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, Icon);
        }
        if ((dirtyFlags & 0x114L) != 0) {
                // The adapter receives both the resolved tint colour and the checked state.
                BindingAdapters.setImageTint(this.iconImage, iconTint, checkedValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tintString);
                this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
                // The combined title and description text becomes the container's accessibility
                // description.
                AccessibilityHelper.setAccessibilityDescription(this.container, accessibilityDescription, false, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // Skipped unless elevation changed or a full pass is running, because
                // overlayHeight is computed only then.
                BindingAdapters.setHeight(this.overlaySpacer, overlayHeight);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}

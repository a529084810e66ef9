/*
 * Binds one feature-highlight row on the what's-new screen. Title and description come from the
 * FeatureHighlight, the icon resource id comes from the view model for that highlight, and the
 * view model's header text colour tints the icon and colours both texts. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears them and reapplies only
 * the groups whose inputs changed. Nothing is observed, so later changes inside the highlight or
 * view model show only after a setter or invalidateAll runs again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdapters;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight;
import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel;

/**
 * mDirtyFlags bits: 1 highlight set, 2 view model set, 4 full invalidate. 0x5 gates the texts, 0x6
 * the colours, and 0x7 the icon, which needs both inputs.
 */
public class WhatsNewItemBindingImpl extends WhatsNewBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    // Constructors
    public WhatsNewItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // Five slots: root 0, icon 1, title 2, description 3 and guideline 4; the guideline is
        // found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private WhatsNewItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // A local field count of 0 means no fields are observed. The guideline has no expressions
        // and reaches the base class only as a reference.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);

        // Runs last so the first pass fills every view.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 4 passes all three masks: 0x7, 0x5 and 0x6.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {


        // With nothing observed, there is never a field change to handle.
        return false;

    }


    public void setHighlight(@Nullable final FeatureHighlight highlight) {

        // Changing the highlight also refreshes the icon, since the icon mask 0x7 includes bit 1.
        this.highlight = highlight;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();

    }

    public void setViewModel(@Nullable final WhatsNewViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        Drawable viewModelGetIconResValue;
        boolean viewModelGetIconResValueNotZero;
        String highlightTitle;
        String highlightDescription;
        int textTextColor;
        int valueiGetIconResCallback20;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }

        final FeatureHighlight highlight = this.highlight;
        final WhatsNewViewModel viewModel = this.viewModel;

        highlightTitle = null;
        textTextColor = 0;
        viewModelGetIconResValueNotZero = false;
        highlightDescription = null;
        valueiGetIconResCallback20 = 0;
        viewModelGetIconResValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (highlight != null) {
                    highlightTitle = highlight.getTitle();
                    highlightDescription = highlight.getDescription();
                }
            }

            // The icon id depends on both the highlight and the view model, so it is fetched under
            // 0x7. Without a view model it stays 0.
            if (viewModel != null) {
                valueiGetIconResCallback20 = viewModel.getIconForHighlight(highlight);
            }
            viewModelGetIconResValueNotZero = (valueiGetIconResCallback20) != 0;

            // Sets 0x10 for a non-zero id and 0x8 otherwise; these bits go only into the local
            // copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelGetIconResValueNotZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Without a view model the colour stays 0, which is fully transparent in ARGB, and is
            // applied as such below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    textTextColor = viewModel.getHeaderTextColorValue();
                }
            }
        }

        // the icon is only loaded when the view model returned a resource id
        final Drawable iconDrawable = (dirtyFlags & 0x10L) != 0 ? ContextCompat.getDrawable(getRoot().getContext(), valueiGetIconResCallback20) : null;
        // Example: an id of 0 leaves bit 0x10 clear and iconDrawable null, so the image is
        // cleared. A non-zero id loads the drawable through ContextCompat from the root's context.
        if ((dirtyFlags & 0x7L) != 0 && viewModelGetIconResValueNotZero) {
            viewModelGetIconResValue = iconDrawable;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            final android.widget.ImageView ImageView_iconImage = this.iconImage;
            final android.graphics.drawable.Drawable ImageViewcImage = viewModelGetIconResValue;
            ImageViewBindingAdapter.setImageDrawable(ImageView_iconImage, ImageViewcImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            final android.widget.TextView TextView_descriptionText = this.descriptionText;
            TextViewBindingAdapter.setText(TextView_descriptionText, highlightDescription);
            final android.widget.TextView TextView_titleText = this.titleText;
            TextViewBindingAdapter.setText(TextView_titleText, highlightTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            final android.widget.ImageView ImageView_iconImage = this.iconImage;
            // The same colour tints the icon and both texts.
            BindingAdapters.setImageTint(ImageView_iconImage, textTextColor, false);

            final android.widget.TextView TextView_descriptionText = this.descriptionText;
            TextView_descriptionText.setTextColor(textTextColor);

            final android.widget.TextView TextView_titleText = this.titleText;
            TextView_titleText.setTextColor(textTextColor);
        }

    }


    static {

        // This static initialiser runs at class load, before any constructor, so sViewsWithIds is
        // ready for mapBindings even though it sits after executeBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline is located by its id and given slot 4.
        sViewsWithIds.put(R.id.guideline, 4);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns false for any other id.
        boolean variableSet = true;
        if (BR.highlight == variableId) {
            setHighlight((FeatureHighlight) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((WhatsNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

}

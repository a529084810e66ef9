/*
 * Binds a full-screen overlay to a FullscreenAction and a FullscreenOverlayViewModel. The action's
 * resource ids choose the message text, the button text and the icon, and its hidden flag decides
 * whether messageImageView is shown. setContent sets bit 0x1, setViewModel 0x2 and invalidateAll
 * 0x4. executeBindings turns each resource id into a branch bit, so a string or drawable is looked
 * up only when its id is non-zero. A click with source id 1 calls triggerEvent on the view model,
 * and source id 2 runs the current action's getAction.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import app.binding.callback.ClickCallback;
import overlay.FullscreenAction;

public class FullscreenOverlayBinding8 extends FullscreenOverlayBinding6 implements ClickCallback.Listener {

    /**
     * No included layouts or id-only views, so the five slots come from binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray NO_ID_MAP = null;

    // views
    @NonNull
    private final RelativeLayout root;

    // listeners
    @Nullable
    private final View.OnClickListener primaryClickListener;

    @Nullable
    private final View.OnClickListener secondaryClickListener;

    /**
     * All bits start set, so pending work is reported until invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FullscreenOverlayBinding8(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, NO_INCLUDES, NO_ID_MAP));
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
            // 0x4 is in the 0x5 mask and is tested alone for the listeners, so a full rebind
            // refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts BR.content as a FullscreenAction and BR.viewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((FullscreenAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FullscreenOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable FullscreenAction content) {
        // The action is kept in the includedBinding field, which both onViewClick and
        // executeBindings read.
        this.includedBinding = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FullscreenOverlayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in no mask in executeBindings; the view model is read only when a click
            // comes in.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Source id 1 comes from messageImageView and source id 2 from actionButton, as set up in
        // the constructor.
        switch (sourceId) {
            case 1: {
                FullscreenOverlayViewModel i3VMViewModel = viewModel;
                boolean viewModelHasContent = i3VMViewModel != null;
                if (viewModelHasContent) {
                    i3VMViewModel.triggerEvent();
                }
                break;
            }
            case 2: {
                // run action
                FullscreenAction i3VMIncludedBinding = includedBinding;
                FullscreenOverlayViewModel i3VMViewModel = viewModel;
                boolean viewModelHasContent = i3VMViewModel != null;
                boolean includedBindingHasContent = i3VMIncludedBinding != null;
                // Both a view model and an action are needed; if either is null, the click does
                // nothing.
                if (viewModelHasContent && includedBindingHasContent) {
                    i3VMViewModel.runAction((i3VMIncludedBinding.getAction()));
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullscreenAction i3VMIncludedBinding = includedBinding;

        // read (isHidden) ? (View.GONE) : (View.VISIBLE)
        int messageImageViewVisibility = 0;
        int includedBindingTitleRes = 0;
        boolean includedBindingIsHidden = false;
        int includedBindingIconRes = 0;
        int includedBindingMessageRes = 0;
        boolean hasTitle = false;
        boolean hasIcon = false;
        boolean hasMessage = false;

        // Reached on a content change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0L) {

                // With a null action, every resource id stays 0 and isHidden stays false, so the
                // texts and the icon end up null and messageImageView stays visible.
                if (i3VMIncludedBinding != null) {
                    includedBindingTitleRes = i3VMIncludedBinding.getMessageRes();
                    includedBindingIsHidden = i3VMIncludedBinding.isIconHidden();
                    includedBindingIconRes = i3VMIncludedBinding.getIconRes();
                    includedBindingMessageRes = i3VMIncludedBinding.getButtonTextRes();
                }
                // A resource id of 0 means the item is absent, because 0 names no resource.
                hasTitle = includedBindingTitleRes != 0;
                hasIcon = includedBindingIconRes != 0;
                hasMessage = includedBindingMessageRes != 0;
                if ((dirtyFlags & 0x5L) != 0L) {
                    // Records branch bits on the local copy: 0x40 for a title, 0x100 for an icon
                    // and 0x400 for button text, each only when its id is non-zero.
                    if(hasTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    if(includedBindingIsHidden) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    if(hasIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    if(hasMessage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                messageImageViewVisibility = includedBindingIsHidden ? (View.GONE) : (View.VISIBLE);
        }
        // resources are only resolved when the matching id is set
        String titleText = ((dirtyFlags & 0x40L) != 0L) ? getRoot().getContext().getString(includedBindingTitleRes) : null;
        String buttonMessage = ((dirtyFlags & 0x400L) != 0L) ? getRoot().getContext().getString(includedBindingMessageRes) : null;
        Drawable iconImage = ((dirtyFlags & 0x100L) != 0L) ? ContextCompat.getDrawable(getRoot().getContext(), includedBindingIconRes) : null;
        String buttonContentText = null;
        // Also clears the title and icon when the id is 0, since the bits above may be left over
        // only from the other branch.
        if ((dirtyFlags & 0x5L) != 0L) {
                if (!hasTitle) {
                    titleText = null;
                }
                if (!hasIcon) {
                    iconImage = null;
                }
                buttonContentText = hasMessage ? (buttonMessage) : (null);
        }
        else {
                titleText = null;
                iconImage = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageImageView.setVisibility(messageImageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonContentText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, iconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, titleText);
        }
        // Listeners are set once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.messageImageView.setOnClickListener(primaryClickListener);
            this.actionButton.setOnClickListener(secondaryClickListener);
        }
    }

    private FullscreenOverlayBinding8(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // 0 observable local fields. Slots: 0 root, 1 closeIcon, 2 messageText, 3
        // messageImageView, 4 actionButton.
        super(component, root, 0
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.messageImageView.setTag(null);
        this.actionButton.setTag(null);
        this.closeIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        primaryClickListener = new ClickCallback(this, 1);
        secondaryClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

}

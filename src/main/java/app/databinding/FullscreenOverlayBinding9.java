/*
 * Binds a full-screen overlay whose title, message, icon, button text and text colour come from a
 * FullscreenAction, which setOverlayContent stores in the inherited state field. Each resource id
 * is turned into a string or drawable only when it is set: title, icon and message need a non-zero
 * id, the button text a positive one, and otherwise the view receives null. In mDirtyFlags, 0x1
 * marks new content, 0x2 a new view model and 0x4 a full rebind; bits from 0x8 upward record which
 * branch each resource took during one executeBindings pass. A button tap goes through
 * ClickCallback to onViewClick, which hands the action's getAction() value to the view model.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;
import overlay.FullscreenAction;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

public class FullscreenOverlayBinding9 extends FullscreenOverlayBinding7 implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // No views are looked up by id; every bound view is found by its binding tag.
        viewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback2;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FullscreenOverlayBinding9(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout kept here as mboundView0, and 1 to 4 are the views
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FullscreenOverlayBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.button.setTag(null);
        this.icon.setTag(null);
        // The root layout has no field in the base class, so this class keeps its own reference.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because the content mask 0x5 and the
                // listener check 0x4 both include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.overlayContent == variableId) {
            setOverlayContent((FullscreenAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FullscreenOverlayViewModel) variable);
        }
        else {
            // Unknown variable ids return false and store nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOverlayContent(FullscreenAction OverlayContent) {
        // The overlay content is kept in the field named state, which onViewClick and
        // executeBindings read.
        this.state = OverlayContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overlayContent);
        super.requestRebind();
    }
    public void setViewModel(FullscreenOverlayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Nothing in executeBindings tests bit 0x2, so a new view model only changes the
            // target of later taps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // viewModel
        FullscreenOverlayViewModel viewModel = null;
        // state
        FullscreenAction state = null;

        state = this.state;
        viewModel = this.viewModel;

        stateJavaLangObjectNull = (state) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both values are read at tap time; if either is null the tap is ignored.
        if ((stateJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {
            // read state.getAction()
            viewModel.runAction(state.getAction());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullscreenAction state = this.state;
        int stateButtonRes = 0;
        int stateTextColor = 0;
        int stateTitleRes = 0;
        int stateIconRes = 0;
        int stateMessageRes = 0;
        boolean stateButtonResGreaterThanZero = false;
        boolean stateTitleResNotZero = false;
        boolean stateIconResNotZero = false;
        boolean stateMessageResNotZero = false;

        // Mask 0x5 means the content changed or a full rebind is due; with a null state every
        // resource id and the colour stay 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (state != null) {
                    stateButtonRes = state.getButtonTextRes();
                    stateTextColor = state.getTextColor();
                    stateTitleRes = state.getTitleRes();
                    stateIconRes = state.getIconRes();
                    stateMessageRes = state.getMessageRes();
                }

                // read (state.getButtonTextRes()) > (0)
                stateButtonResGreaterThanZero = (stateButtonRes) > (0);
                // read (state.getTitleRes()) != (0)
                stateTitleResNotZero = (stateTitleRes) != (0);
                // read (state.getIconRes()) != (0)
                stateIconResNotZero = (stateIconRes) != (0);
                // read (state.getMessageRes()) != (0)
                stateMessageResNotZero = (stateMessageRes) != (0);
            // The button text needs an id above zero, while the other three only need a non-zero
            // id; a getButtonTextRes() of 0 or below sets 0x200 and leaves the button text null.
            // These branch bits, 0x8 to 0x400, live only in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(stateButtonResGreaterThanZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateTitleResNotZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateIconResNotZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateMessageResNotZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // getString and getDrawable run only when the matching branch bit is set, so a zero id is
        // never looked up. Example: getTitleRes() returning 0 sets 0x8 instead of 0x10, and
        // stateTitleText stays null.
        java.lang.String stateTitleText = (dirtyFlags & 0x10L) != 0 ? getRoot().getContext().getString(stateTitleRes) : null;
        java.lang.String stateMessageText = (dirtyFlags & 0x100L) != 0 ? getRoot().getContext().getString(stateMessageRes) : null;
        Drawable stateIconDrawable = (dirtyFlags & 0x40L) != 0 ? ContextCompat.getDrawable(getRoot().getContext(), stateIconRes) : null;
        java.lang.String stateButtonText = (dirtyFlags & 0x400L) != 0 ? getRoot().getContext().getString(stateButtonRes) : null;
        // The null resets repeat the branch checks; in the else case no content bit was set, and
        // these values are not applied below anyway.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!stateTitleResNotZero) {
                stateTitleText = null;
            }
            if (!stateIconResNotZero) {
                stateIconDrawable = null;
            }
            if (!stateMessageResNotZero) {
                stateMessageText = null;
            }
            if (!stateButtonResGreaterThanZero) {
                stateButtonText = null;
            }
        }
        else {
            stateButtonText = null;
            stateTitleText = null;
            stateMessageText = null;
            stateIconDrawable = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.button, stateButtonText);
            ImageViewBindingAdapter.setImageDrawable(this.icon, stateIconDrawable);
            TextViewBindingAdapter.setText(this.titleText, stateTitleText);
            // The same colour goes to the title and the message; with a null state it is 0, which
            // as an ARGB colour is fully transparent.
            this.titleText.setTextColor(stateTextColor);
            TextViewBindingAdapter.setText(this.messageText, stateMessageText);
            this.messageText.setTextColor(stateTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind, since it never changes.
            this.button.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so field changes are never handled.
        return false;
    }
}

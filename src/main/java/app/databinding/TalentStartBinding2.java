/*
 * Concrete binding for the talent start screen, driven by one TalentStartViewModel. It switches
 * between the normal content (an image and a card) and an included full-screen placeholder, tints
 * the header views, swaps a header icon and feeds text into the placeholder. Three LiveData values
 * are observed in local slots 0 to 2; a change ORs bit 0x1, 0x2 or 0x4 into mDirtyFlags,
 * setViewModel ORs 0x8 and invalidateAll sets 0x10. executeBindings recomputes only the values
 * whose bits are set, writes the affected views, then runs the included binding's pending work.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.binding.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.NavigationViewModel;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel;

public class TalentStartBinding2 extends TalentStartBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout inside the root (index 0), card_placeholder_full_screen,
        // whose binding mapBindings stores at slot 7 of the eight-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"card_placeholder_full_screen"}, new int[] {7},
                new int[] {R.layout.card_placeholder_full_screen});
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    private final PlaceholderBinding mboundView7;
    private final View mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final CardView mboundView5;
    private final Button startButton;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public TalentStartBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TalentStartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of LiveData slots this binding observes, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (PlaceholderBinding) bindings[7];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView7);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.startButton = (Button) bindings[6];
        this.startButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The included placeholder binding is invalidated too, because its views take part in this
        // screen's full pass.
        this.mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, since
        // executeBindings runs it at the end.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this screen.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the profile-submitted LiveData, slot 1 the bottom-bar-opened flag and slot 2
        // the error message, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(LiveData<Boolean> ViewModelVisibility, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty and returns true to request a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<Integer> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 63 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((TalentStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TalentStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model recomputes all
            // values and re-registers all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set by an observer during this
            // pass wait for the next one.
            mDirtyFlags = 0L;
        }
        TalentStartViewModel viewModel = mViewModel;
        String noText = null;
        int contentVisibility;
        int placeholderVisibility;
        int tintColor;
        Drawable iconDrawable;
        int iconContentDescription;
        int titleResId;
        boolean hasTitle;
        int foregroundColor;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 combines the visibility LiveData bit 0x1 with the view model bit 0x8 and the
            // full-refresh bit 0x10.
            long visibilityDirty = dirtyFlags & 0x19L;
            if (visibilityDirty != 0L) {
                LiveData<Boolean> viewModelVisibility;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getProfileSubmitted();
                } else {
                    viewModelVisibility = null;
                }
                // Re-registering on slot 0 replaces any LiveData observed there before, so a new
                // view model's value is watched instead of the old one.
                updateLiveDataRegistration(0, viewModelVisibility);
                // A null view model, LiveData or value unboxes to false, so the content shows and
                // the placeholder stays hidden.
                boolean showPlaceholder = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
                if (visibilityDirty != 0L) {
                    if (showPlaceholder) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // the placeholder replaces the image and the card
                contentVisibility = showPlaceholder ? View.GONE : View.VISIBLE;
                placeholderVisibility = showPlaceholder ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never written, because the view update below tests the same
                // mask.
                contentVisibility = 0;
                placeholderVisibility = 0;
            }
            // The colors are read directly rather than from LiveData, so only a new view model or
            // a full refresh updates them.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                tintColor = viewModel.getHeaderBackgroundColor();
                foregroundColor = viewModel.getHeaderTextColorValue();
            } else {
                tintColor = 0;
                foregroundColor = 0;
            }
            long bottomBarDirty = dirtyFlags & 0x1aL;
            if (bottomBarDirty != 0L) {
                LiveData<Boolean> viewModelBottomBarOpened;
                if (viewModel != null) {
                    viewModelBottomBarOpened = viewModel.bottomBarOpenedFlag;
                } else {
                    viewModelBottomBarOpened = null;
                }
                // Slot 1 watches bottomBarOpenedFlag; a change sets bit 0x2, so only the header
                // icon and its accessibility label are redone.
                updateLiveDataRegistration(1, viewModelBottomBarOpened);
                boolean bottomBarOpened = ViewDataBinding.safeUnbox(viewModelBottomBarOpened != null ? viewModelBottomBarOpened.getValue() : null);
                if (bottomBarDirty != 0L) {
                    if (bottomBarOpened) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // the talent icon, or a back chevron when the bottom bar is closed
                Context context = this.mboundView3.getContext();
                // Both drawables are resolved through AppCompatResources using the header icon's
                // own context.
                iconDrawable = bottomBarOpened ? AppCompatResources.getDrawable(context, R.drawable.ic_talent) : AppCompatResources.getDrawable(context, R.drawable.ic_chevron_left);
                if (!bottomBarOpened) {
                    // Only the back chevron gets an accessibility label resource; the talent icon
                    // passes 0.
                    iconContentDescription = R.string.access_content_description_icon_back;
                } else {
                    iconContentDescription = 0;
                }
            } else {
                iconDrawable = null;
                iconContentDescription = 0;
            }
            long titleDirty = dirtyFlags & 0x1cL;
            if (titleDirty != 0L) {
                LiveData<Integer> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getErrorMessage();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(2, viewModelTitle);
                // The error message LiveData holds a string resource id; null unboxes to 0, which
                // counts as no title.
                titleResId = ViewDataBinding.safeUnbox(viewModelTitle != null ? viewModelTitle.getValue() : null);
                hasTitle = titleResId != 0;
                if (titleDirty != 0L) {
                    if (hasTitle) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                titleResId = 0;
                hasTitle = false;
            }
        } else {
            iconDrawable = null;
            titleResId = 0;
            tintColor = 0;
            contentVisibility = 0;
            foregroundColor = 0;
            iconContentDescription = 0;
            placeholderVisibility = 0;
            hasTitle = false;
        }
        // getString is called only when bit 0x1000 was set, that is for a non-zero id, so resource
        // 0 is never looked up.
        String titleText = (dirtyFlags & 0x1000L) != 0L ? getRoot().getContext().getString(titleResId) : null;
        long placeholderTextDirty = dirtyFlags & 0x1cL;
        // Example: with no error message, titleResId is 0, hasTitle is false and the placeholder
        // gets the R.string.empty text; with an id, it gets that string instead.
        String placeholderText = placeholderTextDirty != 0L ? (!hasTitle ? getRoot().getContext().getString(R.string.empty) : titleText) : noText;
        if ((dirtyFlags & 0x19L) != 0) {
            this.image.setVisibility(contentVisibility);
            this.mboundView7.getRoot().setVisibility(placeholderVisibility);
            this.mboundView2.setVisibility(placeholderVisibility);
            this.mboundView5.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView7.setTintColor(tintColor);
            // One foreground color tints the header icon and colors the header text, while the
            // placeholder gets the background color.
            BindingAdapters.setImageTint(this.mboundView3, foregroundColor, false);
            this.mboundView4.setTextColor(foregroundColor);
        }
        // Bit 0x10 is set by invalidateAll, so the fixed placeholder icon, its unselected state
        // and both click listeners are applied once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView7.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_talent));
            this.mboundView7.setSelected(Boolean.FALSE);
            this.mboundView3.setOnClickListener(mCallback1);
            this.startButton.setOnClickListener(mCallback2);
        }
        if (placeholderTextDirty != 0) {
            this.mboundView7.setText(placeholderText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, iconDrawable);
            BindingAdapters.setAccessibilityLabel(this.mboundView3, iconContentDescription);
        }
        // Runs the included binding's pending updates after its variables were set above, so its
        // views reflect this pass.
        ViewDataBinding.executeBindingsOn(this.mboundView7);
    }

    @Override
    public final void onViewClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 2: {
                // Start button: forwarded to the view model, and ignored if none is bound.
                TalentStartViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStartClicked();
                }
                break;
            }
            case 1: {
                NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<Boolean> viewModelBottomBarOpened = viewModel.bottomBarOpenedFlag;
                    // The icon only resets the screen while the bottom bar is closed, i.e. while
                    // it shows the back chevron. A null value inside the LiveData counts as false.
                    if (viewModelBottomBarOpened != null && !ViewDataBinding.safeUnbox(viewModelBottomBarOpened.getValue())) {
                        viewModel.resetScreen();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

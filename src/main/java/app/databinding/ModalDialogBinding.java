/*
 * Binds a modal dialog card's title, HTML body and two buttons to a ModalDialogConfig and a
 * ModalDialogViewModel. The setters record a dirty bit and request a rebind. executeBindings later
 * copies and clears those bits under the instance lock, then pushes only the affected values to
 * the views. Config bits drive the texts, each chosen between a string resource id and a plain
 * string. View-model bits drive the second button's colours and margins and the first button's
 * visibility, from a LiveData observed under local field id 0. Taps arrive through two
 * ClickCallback ids and are forwarded to the view model with the config's action and data.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel;

public class ModalDialogBinding extends ModalDialogBindingBase implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits used here: 0x1 means the negative-state LiveData changed, 0x2 means the config was set,
     * 0x4 means the view model was set, and 0x8 means full invalidation; higher bits are only set
     * inside executeBindings to pick text sources. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public ModalDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the root; the private constructor casts slot 0 to the
        // card, 1 to the title, 2 to the body, 3 to the first button and 4 to the second button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModalDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the count of local observable ids, matching the single LiveData
        // registered on id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tags that mapBindings used to locate each view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickCallback(this, 1);
        secondClickListener = new ClickCallback(this, 2);
        // invalidate all variables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x8; because 0x8 lies in both masks 0xa and 0xd, one pass
            // refreshes text, styling and listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the negative-state LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNegativeState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNegativeState(LiveData<Boolean> negativeState, int fieldId) {
        // Sets 0x1, which lies only in mask 0xd, so the next pass restyles the buttons but leaves
        // the texts alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout.
        if (BR.config == variableId) {
            setConfig((ModalDialogConfig) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setConfig(@Nullable ModalDialogConfig Config) {
        // The field is written before the bit is set, so a pass triggered by the bit already reads
        // the new config; 0x2 lies in the text mask 0xa.
        this.config = Config;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel ViewModel) {
        // 0x4 lies in the styling mask 0xd, so a new view model re-registers the observed LiveData
        // and restyles the buttons.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means changes made during this pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModalDialogConfig config = this.config;
        ModalDialogViewModel viewModel = this.viewModel;
        int firstButtonVisibility = 0;
        // config changed
        long configFlags = dirtyFlags & 0xaL;
        int firstButtonTextRes;
        boolean hasFirstButtonTextRes;
        boolean hasTitleRes;
        int secondButtonTextRes;
        boolean hasSecondButtonTextRes;
        String message;
        int titleRes;
        if (configFlags != 0L) {
            // With no config, every resource id is 0 and the message is null, so each view falls
            // back to a null plain string.
            if (config != null) {
                firstButtonTextRes = config.getFirstButtonTextRes();
                message = config.getMessage();
                titleRes = config.getTitleRes();
                // The second button's resource id, plain text, action and data all come from the
                // config's third-button getters, here and below.
                secondButtonTextRes = config.getThirdButtonTextRes();
            } else {
                message = null;
                firstButtonTextRes = 0;
                titleRes = 0;
                secondButtonTextRes = 0;
            }
            // A resource id of 0 counts as absent. For example, titleRes 0 makes hasTitleRes
            // false, which sets bit 0x10000 so the title is read from getTitle(); titleRes nonzero
            // sets 0x20000 and the string is loaded from resources.
            hasFirstButtonTextRes = firstButtonTextRes != 0;
            hasTitleRes = titleRes != 0;
            hasSecondButtonTextRes = secondButtonTextRes != 0;
            // mark which text source (resource or plain string) each view needs
            if (configFlags != 0L) {
                if (hasFirstButtonTextRes) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hasTitleRes) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hasSecondButtonTextRes) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            message = null;
            secondButtonTextRes = 0;
            hasSecondButtonTextRes = false;
            firstButtonTextRes = 0;
            titleRes = 0;
            hasFirstButtonTextRes = false;
            hasTitleRes = false;
        }
        // view model or its negative button state changed
        long viewModelFlags = dirtyFlags & 0xdL;
        int secondButtonTint;
        int secondButtonTextColor;
        float secondButtonMargin;
        if (viewModelFlags != 0L) {
            LiveData<Boolean> negativeButtonState;
            if (viewModel != null) {
                negativeButtonState = viewModel.shouldDisplayButton(ModalDialogViewModel.ButtonType.NEGATIVE);
            } else {
                negativeButtonState = null;
            }
            // Re-points observer id 0 at the current LiveData, or drops it when the view model is
            // null, so replacing the view model swaps the observed source.
            updateLiveDataRegistration(0, negativeButtonState);
            // safeUnbox turns a null LiveData or null value into false, so a missing view model
            // takes the false branch below.
            boolean negativePressed = ViewDataBinding.safeUnbox(negativeButtonState != null ? negativeButtonState.getValue() : null);
            if (viewModelFlags != 0L) {
                if (negativePressed) {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x8000L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x4000L;
                }
            }
            // The LiveData value is the view model's shouldDisplayButton(NEGATIVE). True gives a
            // transparent tint, dropdown_dialog_selected_color text, ten_dp margins and a visible
            // first button. False gives a default_blue tint, button_text_color text,
            // card_content_margin_bottom margins and a first button set to GONE (8).
            secondButtonTint = ViewDataBinding.getColorFromResource(this.secondButton,
                    negativePressed ? R.color.transparent : R.color.default_blue);
            if (!negativePressed) {
                firstButtonVisibility = 8;
            }
            secondButtonTextColor = ViewDataBinding.getColorFromResource(this.secondButton,
                    negativePressed ? R.color.dropdown_dialog_selected_color : R.color.button_text_color);
            Resources resources;
            int marginRes;
            if (negativePressed) {
                resources = this.secondButton.getResources();
                marginRes = R.dimen.ten_dp;
            } else {
                resources = this.secondButton.getResources();
                marginRes = R.dimen.card_content_margin_bottom;
            }
            secondButtonMargin = resources.getDimension(marginRes);
        } else {
            secondButtonMargin = 0.0F;
            firstButtonVisibility = 0;
            secondButtonTint = 0;
            secondButtonTextColor = 0;
        }
        // Each string is fetched only when its source bit was set above, so getString is never
        // called with a 0 id and config getters are not called for views that use resources.
        String title = (dirtyFlags & 0x10000L) != 0L && config != null ? config.getTitle() : null;
        String secondButtonResText = (dirtyFlags & 0x2000L) != 0L ? getRoot().getContext().getString(secondButtonTextRes) : null;
        String firstButtonText = (dirtyFlags & 0x10L) != 0L && config != null ? config.getFirstButtonText() : null;
        String titleResText = (dirtyFlags & 0x20000L) != 0L ? getRoot().getContext().getString(titleRes) : null;
        String secondButtonText = (dirtyFlags & 0x1000L) != 0L && config != null ? config.getThirdButtonText() : null;
        String firstButtonResText = (dirtyFlags & 0x20L) != 0L ? getRoot().getContext().getString(firstButtonTextRes) : null;
        long textFlags = 0xaL & dirtyFlags;
        String titleValue;
        String secondButtonValue;
        String firstButtonValue;
        if (textFlags != 0L) {
            // Picks the resource string when that view has a nonzero id, otherwise the plain
            // config string.
            titleValue = !hasTitleRes ? title : titleResText;
            secondButtonValue = hasSecondButtonTextRes ? secondButtonResText : secondButtonText;
            firstButtonValue = hasFirstButtonTextRes ? firstButtonResText : firstButtonText;
        } else {
            firstButtonValue = null;
            secondButtonValue = null;
            titleValue = null;
        }
        // Listeners are attached only on full invalidation (0x8), since both listener objects are
        // final and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, firstButtonValue);
            TextViewBindingAdapter.setText(this.secondButton, secondButtonValue);
            // The body is always rendered as HTML with fixed options whenever the text mask is
            // dirty; a null message comes from a null config.
            HtmlTextViewHelper.setHtmlText(this.bodyText, message, false, false, null, 0, false);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstButton.setVisibility(firstButtonVisibility);
            BindingAdapters.setMarginTop(this.secondButton, secondButtonMargin);
            BindingAdapters.setMarginBottom(this.secondButton, secondButtonMargin);
            this.secondButton.setTextColor(secondButtonTextColor);
            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondButton.setBackgroundTintList(Converters.convertColorToColorStateList(secondButtonTint));
            }
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 is the first button and 2 the second, as created in the constructor.
        switch (sourceId) {
            case 1: {
                ModalDialogConfig Config = this.config;
                com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel vm = this.viewModel;
                // A tap is ignored unless both the view model and the config are set.
                if ((vm != null ? true : false) && (Config != null ? true : false)) {
                    vm.handleAction(Config.getFirstButtonAction(), Config.getFirstButtonData());
                }
                break;
            }
            case 2: {
                ModalDialogConfig Config = this.config;
                com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel vm = this.viewModel;
                if ((vm != null ? true : false) && (Config != null ? true : false)) {
                    vm.handleAction(Config.getThirdButtonAction(), Config.getThirdButtonData());
                }
                break;
            }
        }
    }
}

/*
 * Binds a modal dialog layout to two variables. The dialog has a card, a header image, an icon, a
 * title, a subtitle, a text input, a footer and three buttons. A ModalDialogConfig supplies the
 * fixed texts, resource ids and button actions, and a ModalDialogViewModel supplies LiveData for
 * button colours, tints, margins, visibility, input length and validity. Setters and LiveData
 * change callbacks only set bits in a shared dirty mask and request a rebind; executeBindings
 * later takes and clears that mask, works out which values must be recomputed and writes only the
 * affected views. Button clicks return through ClickCallback source ids and become
 * viewModel.handleAction calls, while typed text flows into the view model through a text watcher.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.ContactMeTextHandler;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel;

public class ModalDialogFragmentBinding extends ModalDialogBinding2 implements ClickCallback.Listener, ContactMeTextHandler.OnEditorActionHandler {

    /**
     * There are no included layouts, so mapBindings receives a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that mapBindings locates by view id rather than by binding tag, each mapped
     * to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_dialog_action goes to index 13, the last of the 14 slots mapped in the constructor,
        // and reaches the parent constructor as the first LinearLayout argument.
        sViewsWithIds.put(com.velsazo.fontys.R.id.ll_dialog_action, 13);
    }

    /**
     * Pending work, read and written only under synchronized(this). Bits 0x1 to 0x20000 are the 18
     * LiveData slots, 0x40000 is dialogContent, 0x80000 is viewModel and 0x100000 is a full
     * invalidation. Higher bits are only set on the local copy inside executeBindings, to choose
     * between text sources. The constructor's invalidateAll replaces the initial -1 with 0x100000.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mFirstButtonListener;
    /**
     * These are ClickCallback instances with source ids 4, 2 and 3 for the first, third and second
     * buttons. onViewClick switches on the same ids, so an id changed here must change there too.
     */
    private final View.OnClickListener mThirdButtonListener;
    private final View.OnClickListener mSecondButtonListener;
    /**
     * Source id 1; forwards every edit of modalBodyTextInput to onAfterTextChanged.
     */
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcher;

    public ModalDialogFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 14 views under root into an array whose index order is fixed by the layout's
        // binding tags and sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ModalDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observed LiveData slots and matches localFieldId 0 to 17 in
        // onFieldChange. The casts take views by array index: 12, 11 and 10 are the first, second
        // and third buttons, and 0 is the root card.
        super(bindingComponent, root, 18
                , (Button) bindings[12]
                , (Button) bindings[11]
                , (Button) bindings[10]
                , (CardView) bindings[0]
                , (TextInputEditText) bindings[9]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find each view, once the views are held in
        // fields.
        this.modalFirstButton.setTag(null);
        this.modalSecondButton.setTag(null);
        this.modalThirdButton.setTag(null);
        this.modalDialogCard.setTag(null);
        this.modalBodyTextInput.setTag(null);
        this.modalIcon.setTag(null);
        this.modalMessageContainer.setTag(null);
        this.modalMessageHeaderImage.setTag(null);
        this.modalMessageHeaderImageContainer.setTag(null);
        this.modalMessageInputHolder.setTag(null);
        this.modalMessageFooter.setTag(null);
        this.modalMessageTitle.setTag(null);
        this.modalMessageSubTitle.setTag(null);
        // Associates root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mFirstButtonListener = new ClickCallback(this, 4);
        mThirdButtonListener = new ClickCallback(this, 2);
        mSecondButtonListener = new ClickCallback(this, 3);
        mTextWatcher = new ContactMeTextHandler(this, 1);
        // Sets the full-invalidation bit so that the first executeBindings attaches the listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough: every mask tested in executeBindings
            // contains 0x100000, so this bit alone recomputes every value and runs the one-time
            // listener setup.
            mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings; the views are not touched in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a LiveData change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler. Only fieldId 0 sets bit 0x1, which recomputes the second button's text
     * colour; any other fieldId returns false, so nothing is marked and no rebind is requested.
     */
    private boolean onChangeViewModelNeutralColor(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Despite its name, slot 1 observes the entered-value length; bit 0x2 recomputes the input's
     * background tint.
     */
    private boolean onChangeViewModelNeutralTint(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 observes the NEGATIVE button colour LiveData; bit 0x4 re-tints the first button.
     */
    private boolean onChangeViewModelNegativeIcon(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 observes the NEUTRAL button margin LiveData; bit 0x8 reapplies the second button's
     * bottom margin.
     */
    private boolean onChangeViewModelNeutralTextId(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 4 observes the NEGATIVE text colour; bit 0x10 recolours the first button's text.
     */
    private boolean onChangeViewModelNegativeColor(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 5 observes whether the NEGATIVE button is shown; bit 0x20 updates the first button's
     * visibility.
     */
    private boolean onChangeViewModelNegativeVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 6 observes the POSITIVE button colour; bit 0x40 re-tints the third button.
     */
    private boolean onChangeViewModelPositiveIcon(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 7 observes the NEUTRAL button colour; bit 0x80 re-tints the second button.
     */
    private boolean onChangeViewModelNeutralIcon(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 8 observes getHasTitle; bit 0x100 updates the title's visibility together with the
     * subtitle's top margin.
     */
    private boolean onChangeViewModelTitleVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 9 observes whether the POSITIVE button is shown; bit 0x200 updates the third button's
     * visibility.
     */
    private boolean onChangeViewModelPositiveVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 10 observes the NEGATIVE button margin; bit 0x400 reapplies the first button's bottom
     * margin.
     */
    private boolean onChangeViewModelNegativeTextId(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 11 observes whether the NEUTRAL button is shown; bit 0x800 updates the second button's
     * visibility.
     */
    private boolean onChangeViewModelNeutralVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 12 observes getHasSubTitle; bit 0x1000 updates the visibility of the whole message
     * container.
     */
    private boolean onChangeViewModelMessageVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 13 observes getHasHeaderDrawable; bit 0x2000 updates the header image container's
     * visibility.
     */
    private boolean onChangeViewModelDividerVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 14 observes the POSITIVE button margin; bit 0x4000 reapplies the third button's bottom
     * margin.
     */
    private boolean onChangeViewModelPositiveTextId(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 15 observes the POSITIVE text colour; bit 0x8000 recolours the third button's text.
     */
    private boolean onChangeViewModelPositiveColor(LiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 16 observes getHasInput; bit 0x10000 updates the input holder's visibility.
     */
    private boolean onChangeViewModelLoadingVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 17 observes isEnteredValueValid; bit 0x20000 updates whether the third button is
     * enabled.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passes to
        // updateLiveDataRegistration for each LiveData, so the two numberings must stay in step. A
        // slot outside 0 to 17 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNeutralColor((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelNeutralTint((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelNegativeIcon((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelNeutralTextId((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNegativeColor((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelNegativeVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelPositiveIcon((LiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelNeutralIcon((LiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelTitleVisible((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelPositiveVisible((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelNegativeTextId((LiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelNeutralVisible((LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelMessageVisible((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelDividerVisible((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelPositiveTextId((LiveData<Integer>) object, fieldId);
            case 15:
                return onChangeViewModelPositiveColor((LiveData<Integer>) object, fieldId);
            case 16:
                return onChangeViewModelLoadingVisible((LiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two variable ids this binding declares are accepted; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (BR.dialogContent == variableId) {
            setDialogContent((ModalDialogConfig) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ModalDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogContent(@Nullable ModalDialogConfig dialogContent) {
        // Stores the config and sets bit 0x40000, which recomputes every text, icon, resource id
        // and the header colour. The LiveData slots are left alone because they do not depend on
        // the config.
        this.dialogContent = dialogContent;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.dialogContent);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ModalDialogViewModel viewModel) {
        // Bit 0x80000 is part of every LiveData block's mask, so a new view model causes all 18
        // LiveData to be read again and registered again. Registering the new instances, or null,
        // in each slot stops observation of the previous view model's LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies give the whole pass one consistent pair of variables, even if a setter runs
        // meanwhile.
        ModalDialogConfig dialogContent = this.dialogContent;
        ModalDialogViewModel viewModel = this.viewModel;

        int messageRes;
        int thirdButtonTextRes;
        boolean hasMessageRes;
        boolean hasThirdButtonTextRes;
        boolean hasSecondButtonTextRes;
        boolean hasFooterRes;
        boolean hasTitleRes;
        boolean hasIconRes;
        boolean hasFirstButtonTextRes;
        boolean hasInputHintRes;
        int headerColor;
        boolean hasHeaderColor;
        int secondButtonTextRes;
        int footerRes;
        int titleRes;
        int iconRes;
        int firstButtonTextRes;
        int inputHintRes;
        // 0x1c0000 covers the config, the view model and a full invalidation. The next line's
        // 0x140000 leaves out the view model because the config texts do not depend on it.
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            long contentFlags = dirtyFlags & 0x140000L;
            if (contentFlags != 0L) {
                // A null config acts as if every resource id were 0, so each text falls back to
                // its plain value, which is also null without a config.
                if (dialogContent != null) {
                    messageRes = dialogContent.getMessageRes();
                    thirdButtonTextRes = dialogContent.getThirdButtonTextRes();
                    secondButtonTextRes = dialogContent.getSecondButtonTextRes();
                    footerRes = dialogContent.getFooterRes();
                    titleRes = dialogContent.getTitleRes();
                    iconRes = dialogContent.getIconRes();
                    firstButtonTextRes = dialogContent.getFirstButtonTextRes();
                    inputHintRes = dialogContent.getInputHintRes();
                } else {
                    messageRes = 0;
                    thirdButtonTextRes = 0;
                    secondButtonTextRes = 0;
                    footerRes = 0;
                    titleRes = 0;
                    iconRes = 0;
                    firstButtonTextRes = 0;
                    inputHintRes = 0;
                }
                // A resource id of 0 means none. For example, titleRes 0 makes hasTitleRes false,
                // so the title is read from getTitle() further down.
                hasMessageRes = messageRes != 0;
                hasThirdButtonTextRes = thirdButtonTextRes != 0;
                hasSecondButtonTextRes = secondButtonTextRes != 0;
                hasFooterRes = footerRes != 0;
                hasTitleRes = titleRes != 0;
                hasIconRes = iconRes != 0;
                hasFirstButtonTextRes = firstButtonTextRes != 0;
                hasInputHintRes = inputHintRes != 0;
                // mark which text sources (resource or plain value) have to be read below
                if (contentFlags != 0L) {
                    // Each pair of bits records, on the local mask only, which source is fetched
                    // later. Here 0x1000000 means getString(messageRes) and 0x800000 means
                    // getMessage(); only the chosen one is read.
                    if (hasMessageRes) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x140000L) != 0L) {
                    // 0x400000 means the third button's label comes from getString, and 0x200000
                    // means it comes from getThirdButtonText().
                    if (hasThirdButtonTextRes) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x140000L) != 0L) {
                    if (hasSecondButtonTextRes) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x140000L) != 0L) {
                    // 0x10000000 selects getString(footerRes), and 0x8000000 selects getFooter().
                    dirtyFlags |= hasFooterRes ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x140000L) != 0L) {
                    // 0x4000000000 selects getString(titleRes), and 0x2000000000 selects
                    // getTitle().
                    dirtyFlags |= hasTitleRes ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x140000L) != 0L) {
                    // Only the resource branch's bit, 0x100000000, is read later, to load the icon
                    // drawable; without an icon id the drawable stays null.
                    dirtyFlags |= hasIconRes ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x140000L) != 0L) {
                    // 0x40000000000 selects getString(firstButtonTextRes), and 0x20000000000
                    // selects getFirstButtonText().
                    if (hasFirstButtonTextRes) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x140000L) != 0L) {
                    // 0x4000000000000 selects getString(inputHintRes), and 0x2000000000000 selects
                    // getInputHint().
                    if (hasInputHintRes) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
            } else {
                // Only a view model change reaches this branch. The texts keep these defaults and
                // are not written, because contentFlags is 0 later too.
                messageRes = 0;
                thirdButtonTextRes = 0;
                secondButtonTextRes = 0;
                footerRes = 0;
                titleRes = 0;
                iconRes = 0;
                firstButtonTextRes = 0;
                inputHintRes = 0;
                hasMessageRes = false;
                hasThirdButtonTextRes = false;
                hasSecondButtonTextRes = false;
                hasFooterRes = false;
                hasTitleRes = false;
                hasIconRes = false;
                hasFirstButtonTextRes = false;
                hasInputHintRes = false;
            }
            // The header colour is read from the config on any of the three bits, including a
            // change to the view model alone, because its fallback comes from the view model.
            if (dialogContent != null) {
                headerColor = dialogContent.getHeaderColor();
            } else {
                headerColor = 0;
            }
            hasHeaderColor = headerColor != 0;
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                // A config colour of 0 sets 0x800000000000, which later reads
                // viewModel.getHeaderBackgroundColor() as the fallback.
                if (hasHeaderColor) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        } else {
            // Neither variable was replaced nor was the binding invalidated. These defaults are
            // never written, since every view write below that uses them needs one of those bits.
            messageRes = 0;
            thirdButtonTextRes = 0;
            inputHintRes = 0;
            secondButtonTextRes = 0;
            footerRes = 0;
            headerColor = 0;
            hasMessageRes = false;
            hasThirdButtonTextRes = false;
            hasSecondButtonTextRes = false;
            hasFooterRes = false;
            hasTitleRes = false;
            hasIconRes = false;
            hasFirstButtonTextRes = false;
            hasInputHintRes = false;
            hasHeaderColor = false;
            titleRes = 0;
            iconRes = 0;
            firstButtonTextRes = 0;
        }

        int neutralTextId;
        Integer neutralIcon;
        int iconTint;
        int titleVisibility;
        float subTitleMarginTop;
        int negativeTextColor;
        Integer positiveIcon;
        int inputVisibility;
        int positiveVisibility;
        int messageContainerVisibility;
        int headerVisibility;
        int positiveTextColor;
        int positiveTextId;
        boolean positiveEnabled;
        int inputTintColor;
        int neutralVisibility;
        int neutralTextColor;
        int negativeTextId;
        Integer negativeIcon;
        int negativeVisibility;
        // 0x1fffff is the union of all 21 low bits, so this block runs whenever anything is dirty.
        // Each inner block tests its own slot bit plus 0x180000 (view model or full invalidation).
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            if ((dirtyFlags & 0x180001L) != 0L) {
                // The second button takes NEUTRAL values throughout. This LiveData holds a colour
                // resource id that Context.getColor turns into a colour int.
                LiveData<Integer> viewModelNeutralColor = viewModel != null ? viewModel.getButtonTextColorLiveData(ModalDialogViewModel.ButtonType.NEUTRAL) : null;
                // Registering slot 0 makes later changes arrive at onChangeViewModelNeutralColor.
                updateLiveDataRegistration(0, viewModelNeutralColor);
                // safeUnbox turns a missing LiveData or a null value into 0.
                int colorRes = ViewDataBinding.safeUnbox(viewModelNeutralColor != null ? viewModelNeutralColor.getValue() : null);
                neutralTextColor = getRoot().getContext().getColor(colorRes);
            } else {
                neutralTextColor = 0;
            }
            long inputLengthFlags = dirtyFlags & 0x180002L;
            if (inputLengthFlags != 0L) {
                LiveData<Integer> viewModelInputLength = viewModel != null ? viewModel.getEnteredValueLength() : null;
                updateLiveDataRegistration(1, viewModelInputLength);
                // A length above 255 counts as too long. For example, 256 characters gives
                // default_red, while 255 characters or a null length (unboxed to 0) gives
                // default_blue.
                boolean tooLong = ViewDataBinding.safeUnbox(viewModelInputLength != null ? viewModelInputLength.getValue() : null) > 255;
                if (inputLengthFlags != 0L) {
                    // These bits only record the colour choice on the local mask; the colour
                    // itself is taken from the ternary below.
                    dirtyFlags |= tooLong ? 17179869184L : 8589934592L;
                }
                inputTintColor = ViewDataBinding.getColorFromResource(this.modalBodyTextInput,
                        tooLong ? com.velsazo.fontys.R.color.default_red : com.velsazo.fontys.R.color.default_blue);
            } else {
                inputTintColor = 0;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                // The first button takes NEGATIVE values. This colour LiveData's value is passed
                // as-is, possibly null, to setButtonTint.
                LiveData<Integer> viewModelNegativeIcon = viewModel != null ? viewModel.getButtonColorLiveData(ModalDialogViewModel.ButtonType.NEGATIVE) : null;
                updateLiveDataRegistration(2, viewModelNegativeIcon);
                negativeIcon = viewModelNegativeIcon != null ? viewModelNegativeIcon.getValue() : null;
            } else {
                negativeIcon = null;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                // The NEUTRAL margin LiveData holds the value given to setMarginBottomRes for the
                // second button; null unboxes to 0.
                LiveData<Integer> viewModelNeutralTextId = viewModel != null ? viewModel.getButtonMarginLiveData(ModalDialogViewModel.ButtonType.NEUTRAL) : null;
                updateLiveDataRegistration(3, viewModelNeutralTextId);
                neutralTextId = ViewDataBinding.safeUnbox(viewModelNeutralTextId != null ? viewModelNeutralTextId.getValue() : null);
            } else {
                neutralTextId = 0;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                LiveData<Integer> viewModelNegativeColor = viewModel != null ? viewModel.getButtonTextColorLiveData(ModalDialogViewModel.ButtonType.NEGATIVE) : null;
                updateLiveDataRegistration(4, viewModelNegativeColor);
                int colorRes = ViewDataBinding.safeUnbox(viewModelNegativeColor != null ? viewModelNegativeColor.getValue() : null);
                negativeTextColor = getRoot().getContext().getColor(colorRes);
            } else {
                negativeTextColor = 0;
            }
            long negativeVisibleFlags = dirtyFlags & 0x180020L;
            if (negativeVisibleFlags != 0L) {
                LiveData<Boolean> viewModelNegativeVisible = viewModel != null ? viewModel.shouldDisplayButton(ModalDialogViewModel.ButtonType.NEGATIVE) : null;
                updateLiveDataRegistration(5, viewModelNegativeVisible);
                // true gives VISIBLE; false or null gives GONE, so a hidden button takes no space
                // in the row.
                boolean visible = ViewDataBinding.safeUnbox(viewModelNegativeVisible != null ? viewModelNegativeVisible.getValue() : null);
                if (negativeVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 70368744177664L : 35184372088832L;
                }
                negativeVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                negativeVisibility = 0;
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                LiveData<Integer> viewModelPositiveIcon = viewModel != null ? viewModel.getButtonColorLiveData(ModalDialogViewModel.ButtonType.POSITIVE) : null;
                updateLiveDataRegistration(6, viewModelPositiveIcon);
                positiveIcon = viewModelPositiveIcon != null ? viewModelPositiveIcon.getValue() : null;
            } else {
                positiveIcon = null;
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                LiveData<Integer> viewModelNeutralIcon = viewModel != null ? viewModel.getButtonColorLiveData(ModalDialogViewModel.ButtonType.NEUTRAL) : null;
                updateLiveDataRegistration(7, viewModelNeutralIcon);
                neutralIcon = viewModelNeutralIcon != null ? viewModelNeutralIcon.getValue() : null;
            } else {
                neutralIcon = null;
            }
            long titleVisibleFlags = dirtyFlags & 0x180100L;
            if (titleVisibleFlags != 0L) {
                // One hasTitle value drives two views: the title's visibility and the subtitle's
                // top margin.
                LiveData<Boolean> viewModelTitleVisible = viewModel != null ? viewModel.getHasTitle() : null;
                updateLiveDataRegistration(8, viewModelTitleVisible);
                boolean visible = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? viewModelTitleVisible.getValue() : null);
                if (titleVisibleFlags != 0L) {
                    if (visible) {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 72057594037927936L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 36028797018963968L;
                    }
                }
                titleVisibility = visible ? View.VISIBLE : View.GONE;
                Resources resources;
                int dimenRes;
                // With a title the subtitle gets a zero_dp top margin; without one it gets ten_dp.
                if (visible) {
                    resources = this.modalMessageSubTitle.getResources();
                    dimenRes = com.velsazo.fontys.R.dimen.zero_dp;
                } else {
                    resources = this.modalMessageSubTitle.getResources();
                    dimenRes = com.velsazo.fontys.R.dimen.ten_dp;
                }
                subTitleMarginTop = resources.getDimension(dimenRes);
            } else {
                // Placeholders only: the title and subtitle are written under the same mask that
                // computes the real values.
                subTitleMarginTop = 0.0F;
                titleVisibility = 0;
            }
            long positiveVisibleFlags = dirtyFlags & 0x180200L;
            if (positiveVisibleFlags != 0L) {
                LiveData<Boolean> viewModelPositiveVisible = viewModel != null ? viewModel.shouldDisplayButton(ModalDialogViewModel.ButtonType.POSITIVE) : null;
                updateLiveDataRegistration(9, viewModelPositiveVisible);
                // Same rule as the first button, applied to the POSITIVE flag for the third
                // button.
                boolean visible = ViewDataBinding.safeUnbox(viewModelPositiveVisible != null ? viewModelPositiveVisible.getValue() : null);
                if (positiveVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 68719476736L : 34359738368L;
                }
                positiveVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                positiveVisibility = 0;
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                LiveData<Integer> viewModelNegativeTextId = viewModel != null ? viewModel.getButtonMarginLiveData(ModalDialogViewModel.ButtonType.NEGATIVE) : null;
                updateLiveDataRegistration(10, viewModelNegativeTextId);
                negativeTextId = ViewDataBinding.safeUnbox(viewModelNegativeTextId != null ? viewModelNegativeTextId.getValue() : null);
            } else {
                negativeTextId = 0;
            }
            // getToolbarTextColor is a plain value, not LiveData, so it refreshes only when the
            // config, the view model or the whole binding is invalidated. It tints both the icon
            // and the header image.
            if ((dirtyFlags & 0x1c0000L) != 0L && viewModel != null) {
                iconTint = viewModel.getToolbarTextColor();
            } else {
                iconTint = 0;
            }
            long neutralVisibleFlags = dirtyFlags & 0x180800L;
            if (neutralVisibleFlags != 0L) {
                LiveData<Boolean> viewModelNeutralVisible = viewModel != null ? viewModel.shouldDisplayButton(ModalDialogViewModel.ButtonType.NEUTRAL) : null;
                updateLiveDataRegistration(11, viewModelNeutralVisible);
                // Same rule applied to the NEUTRAL flag for the second button.
                boolean visible = ViewDataBinding.safeUnbox(viewModelNeutralVisible != null ? viewModelNeutralVisible.getValue() : null);
                if (neutralVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 17592186044416L : 8796093022208L;
                }
                neutralVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                neutralVisibility = 0;
            }
            long messageVisibleFlags = dirtyFlags & 0x181000L;
            if (messageVisibleFlags != 0L) {
                LiveData<Boolean> viewModelMessageVisible = viewModel != null ? viewModel.getHasSubTitle() : null;
                updateLiveDataRegistration(12, viewModelMessageVisible);
                // getHasSubTitle hides or shows the whole message container, not just the subtitle
                // text.
                boolean visible = ViewDataBinding.safeUnbox(viewModelMessageVisible != null ? viewModelMessageVisible.getValue() : null);
                if (messageVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 67108864L : 33554432L;
                }
                messageContainerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                messageContainerVisibility = 0;
            }
            long headerVisibleFlags = dirtyFlags & 0x182000L;
            if (headerVisibleFlags != 0L) {
                LiveData<Boolean> viewModelHeaderVisible = viewModel != null ? viewModel.getHasHeaderDrawable() : null;
                updateLiveDataRegistration(13, viewModelHeaderVisible);
                // getHasHeaderDrawable hides or shows the container around the header image.
                boolean visible = ViewDataBinding.safeUnbox(viewModelHeaderVisible != null ? viewModelHeaderVisible.getValue() : null);
                if (headerVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                headerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                LiveData<Integer> viewModelPositiveTextId = viewModel != null ? viewModel.getButtonMarginLiveData(ModalDialogViewModel.ButtonType.POSITIVE) : null;
                updateLiveDataRegistration(14, viewModelPositiveTextId);
                positiveTextId = ViewDataBinding.safeUnbox(viewModelPositiveTextId != null ? viewModelPositiveTextId.getValue() : null);
            } else {
                positiveTextId = 0;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                LiveData<Integer> viewModelPositiveColor = viewModel != null ? viewModel.getButtonTextColorLiveData(ModalDialogViewModel.ButtonType.POSITIVE) : null;
                updateLiveDataRegistration(15, viewModelPositiveColor);
                int colorRes = ViewDataBinding.safeUnbox(viewModelPositiveColor != null ? viewModelPositiveColor.getValue() : null);
                positiveTextColor = getRoot().getContext().getColor(colorRes);
            } else {
                positiveTextColor = 0;
            }
            long inputVisibleFlags = dirtyFlags & 0x190000L;
            if (inputVisibleFlags != 0L) {
                LiveData<Boolean> viewModelInputVisible = viewModel != null ? viewModel.getHasInput() : null;
                updateLiveDataRegistration(16, viewModelInputVisible);
                // getHasInput hides or shows the input holder; GONE removes it from the layout.
                boolean visible = ViewDataBinding.safeUnbox(viewModelInputVisible != null ? viewModelInputVisible.getValue() : null);
                if (inputVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 4503599627370496L : 2251799813685248L;
                }
                inputVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                inputVisibility = 0;
            }
            if ((0x1a0000L & dirtyFlags) != 0L) {
                LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.isEnteredValueValid() : null;
                updateLiveDataRegistration(17, viewModelEnabled);
                // null unboxes to false, so the third button stays disabled until the view model
                // reports a valid value.
                positiveEnabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            } else {
                positiveEnabled = false;
            }
        } else {
            // No bit is set at all; these placeholders lead to no view writes.
            negativeTextId = 0;
            neutralVisibility = 0;
            negativeVisibility = 0;
            negativeIcon = null;
            neutralTextColor = 0;
            negativeTextColor = 0;
            positiveIcon = null;
            positiveTextColor = 0;
            positiveEnabled = false;
            neutralTextId = 0;
            inputTintColor = 0;
            neutralIcon = null;
            iconTint = 0;
            positiveVisibility = 0;
            messageContainerVisibility = 0;
            headerVisibility = 0;
            positiveTextId = 0;
            subTitleMarginTop = 0.0F;
            titleVisibility = 0;
            inputVisibility = 0;
        }

        String secondButtonTextFromRes;
        // From here on, each string or drawable is fetched only if its selector bit was set above,
        // so resources are not loaded for branches that lose.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            secondButtonTextFromRes = getRoot().getContext().getString(secondButtonTextRes);
        } else {
            secondButtonTextFromRes = null;
        }
        String message = (dirtyFlags & 0x800000L) != 0L && dialogContent != null ? dialogContent.getMessage() : null;
        String firstButtonText = (dirtyFlags & 0x20000000000L) != 0L && dialogContent != null ? dialogContent.getFirstButtonText() : null;
        String messageText;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            messageText = getRoot().getContext().getString(messageRes);
        } else {
            messageText = null;
        }
        String thirdButtonLabel;
        if ((dirtyFlags & 0x200000L) != 0L && dialogContent != null) {
            thirdButtonLabel = dialogContent.getThirdButtonText();
        } else {
            thirdButtonLabel = null;
        }
        String inputHintFromRes;
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            inputHintFromRes = getRoot().getContext().getString(inputHintRes);
        } else {
            inputHintFromRes = null;
        }
        String secondButtonText = (dirtyFlags & 0x20000000000000L) != 0L && dialogContent != null ? dialogContent.getSecondButtonText() : null;
        String firstButtonTextFromRes;
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            firstButtonTextFromRes = getRoot().getContext().getString(firstButtonTextRes);
        } else {
            firstButtonTextFromRes = null;
        }
        String title = (dirtyFlags & 0x2000000000L) != 0L && dialogContent != null ? dialogContent.getTitle() : null;
        int defaultHeaderColor;
        // The view model's header background colour is read only when the config colour was 0.
        if ((dirtyFlags & 0x800000000000L) != 0L && viewModel != null) {
            defaultHeaderColor = viewModel.getHeaderBackgroundColor();
        } else {
            defaultHeaderColor = 0;
        }
        String inputHint = (dirtyFlags & 0x2000000000000L) != 0L && dialogContent != null ? dialogContent.getInputHint() : null;
        String thirdButtonTextFromRes;
        if ((dirtyFlags & 0x400000L) != 0L) {
            thirdButtonTextFromRes = getRoot().getContext().getString(thirdButtonTextRes);
        } else {
            thirdButtonTextFromRes = null;
        }
        String footerText;
        if ((dirtyFlags & 0x8000000L) != 0L && dialogContent != null) {
            footerText = dialogContent.getFooter();
        } else {
            footerText = null;
        }
        String footerFromRes = (dirtyFlags & 0x10000000L) != 0L ? getRoot().getContext().getString(footerRes) : null;
        String titleFromRes;
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            titleFromRes = getRoot().getContext().getString(titleRes);
        } else {
            titleFromRes = null;
        }
        Drawable iconDrawable;
        if ((dirtyFlags & 0x100000000L) != 0L) {
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
        } else {
            iconDrawable = null;
        }

        // a resource id, when set, wins over the plain text value
        long contentFlags = dirtyFlags & 0x140000L;
        String inputHintText;
        String secondButtonLabel;
        String firstButtonLabel;
        String titleText;
        // Applies the rule in the comment above. For example, a nonzero secondButtonTextRes yields
        // getString(secondButtonTextRes); 0 yields getSecondButtonText().
        if (contentFlags != 0L) {
            if (hasThirdButtonTextRes) {
                thirdButtonLabel = thirdButtonTextFromRes;
            }
            if (!hasMessageRes) {
                messageText = message;
            }
            if (hasFooterRes) {
                footerText = footerFromRes;
            }
            // The icon has no plain-value fallback; without an icon resource it is cleared.
            if (!hasIconRes) {
                iconDrawable = null;
            }
            inputHintText = !hasInputHintRes ? inputHint : inputHintFromRes;
            secondButtonLabel = !hasSecondButtonTextRes ? secondButtonText : secondButtonTextFromRes;
            firstButtonLabel = hasFirstButtonTextRes ? firstButtonTextFromRes : firstButtonText;
            titleText = !hasTitleRes ? title : titleFromRes;
        } else {
            iconDrawable = null;
            thirdButtonLabel = null;
            firstButtonLabel = null;
            titleText = null;
            messageText = null;
            inputHintText = null;
            footerText = null;
            secondButtonLabel = null;
        }
        // The config colour wins when it is nonzero; otherwise the view model's header background
        // colour is used. If both are 0, the header gets colour 0.
        long headerFlags = dirtyFlags & 0x1c0000L;
        if (headerFlags != 0L) {
            if (!hasHeaderColor) {
                headerColor = defaultHeaderColor;
            }
        } else {
            headerColor = 0;
        }

        // Only a full invalidation attaches the listeners. The constructor's invalidateAll makes
        // this happen on the first pass; later variable changes do not attach them again.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.modalFirstButton.setOnClickListener(mFirstButtonListener);
            this.modalSecondButton.setOnClickListener(mSecondButtonListener);
            this.modalThirdButton.setOnClickListener(mThirdButtonListener);
            // Sets mTextWatcher as the after-text-changed callback; the before and on-changed
            // slots are null.
            TextViewBindingAdapter.setTextWatcher(this.modalBodyTextInput, null, null, mTextWatcher, null);
        }
        // All config texts are written together whenever the config bit or the full-invalidation
        // bit is set.
        if (contentFlags != 0L) {
            TextViewBindingAdapter.setText(this.modalFirstButton, firstButtonLabel);
            TextViewBindingAdapter.setText(this.modalSecondButton, secondButtonLabel);
            TextViewBindingAdapter.setText(this.modalThirdButton, thirdButtonLabel);
            this.modalBodyTextInput.setHint(inputHintText);
            ImageViewBindingAdapter.setImageDrawable(this.modalIcon, iconDrawable);
            TextViewBindingAdapter.setText(this.modalMessageFooter, footerText);
            TextViewBindingAdapter.setText(this.modalMessageTitle, titleText);
            TextViewBindingAdapter.setText(this.modalMessageSubTitle, messageText);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            // modalFirstButton is driven entirely by NEGATIVE values: text colour, visibility,
            // tint and bottom margin.
            this.modalFirstButton.setTextColor(negativeTextColor);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            this.modalFirstButton.setVisibility(negativeVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            BindingAdapters.setButtonTint(this.modalFirstButton, negativeIcon);
        }
        if ((0x180400L & dirtyFlags) != 0L) {
            BindingAdapters.setMarginBottomRes(this.modalFirstButton, negativeTextId);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            // modalSecondButton is driven by NEUTRAL values in the same four ways.
            this.modalSecondButton.setTextColor(neutralTextColor);
        }
        if ((0x180800L & dirtyFlags) != 0L) {
            this.modalSecondButton.setVisibility(neutralVisibility);
        }
        if ((0x180080L & dirtyFlags) != 0L) {
            BindingAdapters.setButtonTint(this.modalSecondButton, neutralIcon);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            BindingAdapters.setMarginBottomRes(this.modalSecondButton, neutralTextId);
        }
        if ((0x1a0000L & dirtyFlags) != 0L) {
            // modalThirdButton is driven by POSITIVE values, plus its enabled state from
            // isEnteredValueValid.
            this.modalThirdButton.setEnabled(positiveEnabled);
        }
        if ((0x188000L & dirtyFlags) != 0L) {
            this.modalThirdButton.setTextColor(positiveTextColor);
        }
        if ((0x180200L & dirtyFlags) != 0L) {
            this.modalThirdButton.setVisibility(positiveVisibility);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            BindingAdapters.setButtonTint(this.modalThirdButton, positiveIcon);
        }
        if ((0x184000L & dirtyFlags) != 0L) {
            BindingAdapters.setMarginBottomRes(this.modalThirdButton, positiveTextId);
        }
        // setBackgroundTintList exists only from API 21, so older builds keep the input's default
        // background tint.
        if ((dirtyFlags & 0x180002L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.modalBodyTextInput.setBackgroundTintList(Converters.convertColorToColorStateList(inputTintColor));
        }
        if ((0x180000L & dirtyFlags) != 0L) {
            // The icon is tinted with iconTint whenever the view model or the whole binding is
            // invalidated.
            BindingAdapters.setImageTint(this.modalIcon, iconTint, false);
        }
        if ((0x181000L & dirtyFlags) != 0L) {
            this.modalMessageContainer.setVisibility(messageContainerVisibility);
        }
        if (headerFlags != 0L) {
            // The header image always shows the feedback_header_placeholder drawable, passed along
            // with headerColor and iconTint. The container behind it gets headerColor as a colour
            // drawable.
            BindingAdapters.loadTintedImage(this.modalMessageHeaderImage, null,
                    ContextCompat.getDrawable(getRoot().getContext(),
                    com.velsazo.fontys.R.drawable.feedback_header_placeholder), headerColor, iconTint);
            ViewBindingAdapter.setBackground(this.modalMessageHeaderImageContainer, Converters.convertColorToDrawable(headerColor));
        }
        if ((0x182000L & dirtyFlags) != 0L) {
            this.modalMessageHeaderImageContainer.setVisibility(headerVisibility);
        }
        if ((0x190000L & dirtyFlags) != 0L) {
            this.modalMessageInputHolder.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            // Both calls use values derived from hasTitle, so they are applied together.
            this.modalMessageTitle.setVisibility(titleVisibility);
            BindingAdapters.setMarginTop(this.modalMessageSubTitle, subTitleMarginTop);
        }
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId, View view) {
        // ClickCallback calls this with the source id set in the constructor. Nothing happens
        // unless both the view model and the config are set.
        ModalDialogConfig dialogContent = this.dialogContent;
        ModalDialogViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;

        switch (sourceId) {
            // Id 4 belongs to modalFirstButton and passes the config's first action and data to
            // handleAction.
            case 4:
            {
                if (viewModelNotNull) {
                    if (dialogContent != null) {
                        viewModel.handleAction(dialogContent.getFirstButtonAction(), dialogContent.getFirstButtonData());
                    }
                }
                break;
            }
            // Id 3 belongs to modalSecondButton.
            case 3:
            {
                if (viewModelNotNull) {
                    if (dialogContent != null) {
                        viewModel.handleAction(dialogContent.getSecondButtonAction(), dialogContent.getSecondButtonData());
                    }
                }
                break;
            }
            // Id 2 belongs to modalThirdButton. Any other id falls through the switch and does
            // nothing.
            case 2:
            {
                if (viewModelNotNull) {
                    if (dialogContent != null) {
                        viewModel.handleAction(dialogContent.getThirdButtonAction(), dialogContent.getThirdButtonData());
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable editable) {
        // The text watcher calls this after each edit. The Editable goes straight to
        // setEnteredValue, and edits made while no view model is set are dropped.
        ModalDialogViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.setEnteredValue(editable);
        }
    }
}

/*
 * Binds a survey question screen's views to a SurveyViewModel by watching seven of its StateFlows:
 * header title, placeholder title, first-question flag, next-enabled flag, thanks description, UI
 * state and button text. Each view updates only when one of its own inputs changes. Each flow, the
 * view-model variable and a full invalidation own one bit in mDirtyFlags. Flow changes and
 * setViewModel set bits and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads and re-registers the matching flows, and applies the results to the
 * views. The class is also the listener for its click and runnable callbacks, whose handlers move
 * between questions through the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.UiState;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public class SurveyQuestionBinding extends SurveyQuestionsBinding implements ClickCallback.Listener, RunnableCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–14 of the bindings array, so these views are found by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 2 and attached to the button only on a full
     * invalidation.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final CardView mCardPlaceholder;
    @NonNull
    private final CustomHeader mHeader;
    @NonNull
    private final LinearLayout mButtonContainer;
    @NonNull
    private final NestedScrollViewWithTransparentHeader mScrollView;
    /**
     * Created once with source id 1 and handed to the header as its left-icon runnable only on a
     * full invalidation.
     */
    @Nullable
    private final Runnable mRefreshRunnable;
    /**
     * Bits 0x1–0x40 mark the flows in slots 0–6, 0x80 marks a new view model and 0x100 marks a
     * full invalidation. The field starts at -1, but the constructor's invalidateAll replaces that
     * with 0x100.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_title, 10);
        sViewsWithIds.put(R.id.answers_container, 11);
        sViewsWithIds.put(R.id.card_placeholder, 12);
        sViewsWithIds.put(R.id.button_container, 13);
        sViewsWithIds.put(R.id.iv_button_background, 14);
    }

    /**
     * Fills a 15-slot array from the inflated tree; slots 10–14 come from sViewsWithIds and the
     * others from tagged views.
     */
    public SurveyQuestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SurveyQuestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 7 as the count of observed local fields, matching localFieldId 0–6 in
        // onFieldChange. Slots 1–4 are not passed up and are kept as private fields below.
        super(bindingComponent, root, 7,
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[13],
                (Button) bindings[9],
                (CardView) bindings[12],
                (TextView) bindings[7],
                (ImageView) bindings[6],
                (TextView) bindings[8],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[14],
                (TextView) bindings[10],
                (View) bindings[5]);
        // Clears the binding tags so the views no longer carry mapping data once they are bound.
        button.setTag(null);
        titleText.setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        container.setTag(null);
        mHeader = (CustomHeader) bindings[1];
        mHeader.setTag(null);
        mScrollView = (NestedScrollViewWithTransparentHeader) bindings[2];
        mScrollView.setTag(null);
        mCardPlaceholder = (CardView) bindings[3];
        mCardPlaceholder.setTag(null);
        mButtonContainer = (LinearLayout) bindings[4];
        mButtonContainer.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        // The listener methods below ignore their sourceId argument, so the ids 2 and 1 given here
        // make no difference to this class.
        clickCallback = new ClickCallback(this, 2);
        mRefreshRunnable = new RunnableCallback(this, 1);
        // Sets only 0x100, and every mask in executeBindings includes that bit, so the first pass
        // applies all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending flow bits are replaced. Nothing is lost,
            // because 0x100 alone makes every block in executeBindings run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than BR.viewModel, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SurveyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SurveyViewModel viewModel) {
        // The model is stored outside the lock; only the dirty bit is set inside it. Bit 0x80 is
        // part of every flow mask, so the next pass re-reads and re-registers all seven flows from
        // the new model, or unregisters them when it is null. That pass leaves the listeners alone
        // because 0x100 is not set.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings. Each
        // slot maps to the dirty bit 1 shifted left by the slot number; for example, slot 3 sets
        // 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeFlowTitle((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeFlowTotal((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onChangeFlowValid((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return onChangeFlowLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4:
                return onChangeFlowProgress((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5:
                return onChangeFlowState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6:
                return onChangeFlowCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeFlowTitle(kotlinx.coroutines.flow.StateFlow<String> FlowTitle, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id leaves the flags untouched and returns
        // false, and the six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowTotal(kotlinx.coroutines.flow.StateFlow<Integer> FlowTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowValid(kotlinx.coroutines.flow.StateFlow<Boolean> FlowValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowLoading(kotlinx.coroutines.flow.StateFlow<Boolean> FlowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowProgress(kotlinx.coroutines.flow.StateFlow<Integer> FlowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowState(kotlinx.coroutines.flow.StateFlow<UiState> FlowState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowCount(kotlinx.coroutines.flow.StateFlow<Integer> FlowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // Reads the field once into a local. With no view model the click is ignored; sourceId is
        // never checked.
        SurveyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.goToNextQuestion();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // Goes back only when the current state's index is above 0. On the first question (index
        // 0), or when the model, its state flow or the state value is null, nothing happens.
        SurveyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            kotlinx.coroutines.flow.StateFlow<UiState> viewModelFlowStateGet = viewModel.getState();
            if (viewModelFlowStateGet != null) {
                UiState viewModelFlowStateGetValue = viewModelFlowStateGet.getValue();
                if (viewModelFlowStateGetValue != null && viewModelFlowStateGetValue.getCurrentIndex() > 0) {
                    viewModel.goToPreviousQuestion();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock. Changes that arrive while the views
        // are being updated then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value below is assigned on every path. Values from skipped blocks stay at
        // 0, false or null, but they are only applied when their own mask is set.
        SurveyViewModel viewModel = this.viewModel;
        int headerIconRes;
        boolean buttonEnabled;
        int buttonTintColor;
        Integer placeholderTextValue;
        int headerOverlay;
        int topOffset;
        Drawable placeholderIcon;
        int placeholderTitleColor;
        boolean contentVisible;
        String titleValue;
        boolean placeholderVisible;
        Integer buttonTextValue;
        Integer placeholderTitleValue;
        int headerIconDescription;
        // 0x1ff covers every input bit; when none is set, all derived values take the defaults in
        // the else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is the flow's own bit plus 0x80 and 0x100. For example, 0x181 runs when
            // the title flow changed (0x1), a new view model was set (0x80) or everything was
            // invalidated (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                kotlinx.coroutines.flow.StateFlow<String> viewModelFlowTitle;
                if (viewModel != null) {
                    viewModelFlowTitle = viewModel.getHeaderTitle();
                } else {
                    viewModelFlowTitle = null;
                }
                // Registers the flow in slot 0 so its later emissions call onFieldChange with
                // localFieldId 0. A null flow clears the slot, which is how a removed view model
                // stops being observed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFlowTitle);
                if (viewModelFlowTitle != null) {
                    titleValue = viewModelFlowTitle.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelFlowPlaceholderTitle;
                if (viewModel != null) {
                    viewModelFlowPlaceholderTitle = viewModel.getDialogTitleRes();
                } else {
                    viewModelFlowPlaceholderTitle = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFlowPlaceholderTitle);
                if (viewModelFlowPlaceholderTitle != null) {
                    placeholderTitleValue = viewModelFlowPlaceholderTitle.getValue();
                } else {
                    placeholderTitleValue = null;
                }
            } else {
                placeholderTitleValue = null;
            }
            long dirtyFlagsHeaderIcon = dirtyFlags & 0x184L;
            if (dirtyFlagsHeaderIcon != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelFlowHeaderIcon;
                if (viewModel != null) {
                    viewModelFlowHeaderIcon = viewModel.getFirstQuestion();
                } else {
                    viewModelFlowHeaderIcon = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFlowHeaderIcon);
                // safeUnbox turns a null flow or null value into false, so with no view model the
                // non-alternative branch is taken.
                boolean alternativeIcon = ViewDataBinding.safeUnbox(viewModelFlowHeaderIcon != null ? viewModelFlowHeaderIcon.getValue() : null);
                if (dirtyFlagsHeaderIcon != 0) {
                    if (alternativeIcon) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    }
                }
                // true selects ic_exam_registration with description 0; false selects
                // ic_chevron_left with the back description.
                headerIconRes = alternativeIcon ? R.drawable.ic_exam_registration : R.drawable.ic_chevron_left;
                headerIconDescription = alternativeIcon ? 0 : R.string.access_content_description_icon_back;
            } else {
                headerIconDescription = 0;
                headerIconRes = 0;
            }
            long dirtyFlagsButtonEnabled = dirtyFlags & 0x188L;
            if (dirtyFlagsButtonEnabled != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelFlowButtonEnabled;
                if (viewModel != null) {
                    viewModelFlowButtonEnabled = viewModel.getNextEnabled();
                } else {
                    viewModelFlowButtonEnabled = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFlowButtonEnabled);
                buttonEnabled = ViewDataBinding.safeUnbox(viewModelFlowButtonEnabled != null ? viewModelFlowButtonEnabled.getValue() : null);
                if (dirtyFlagsButtonEnabled != 0) {
                    dirtyFlags |= buttonEnabled ? 0x4000L : 0x2000L;
                }
                // The colour is resolved against the button's context. Enabled gives default_blue;
                // disabled, which includes a null flow or value, gives disabled_gray.
                buttonTintColor = ViewDataBinding.getColorFromResource(button, buttonEnabled ? R.color.default_blue : R.color.disabled_gray);
            } else {
                buttonEnabled = false;
                buttonTintColor = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelFlowPlaceholderText;
                if (viewModel != null) {
                    viewModelFlowPlaceholderText = viewModel.getThanksDescriptionRes();
                } else {
                    viewModelFlowPlaceholderText = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelFlowPlaceholderText);
                if (viewModelFlowPlaceholderText != null) {
                    placeholderTextValue = viewModelFlowPlaceholderText.getValue();
                } else {
                    placeholderTextValue = null;
                }
            } else {
                placeholderTextValue = null;
            }
            // These two values come from view-model calls, not flows, so they are refreshed only
            // on a new view model or a full invalidation (mask 0x180). They are 0 when the view
            // model is null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                headerOverlay = viewModel.getDimensionPixelSize(R.dimen.header_default_transparent_header_overlay);
                topOffset = viewModel.getStatusBarOffset(0);
            } else {
                headerOverlay = 0;
                topOffset = 0;
            }
            long dirtyFlagsState = dirtyFlags & 0x1a0L;
            if (dirtyFlagsState != 0) {
                kotlinx.coroutines.flow.StateFlow<UiState> viewModelFlowStateGet;
                if (viewModel != null) {
                    viewModelFlowStateGet = viewModel.getState();
                } else {
                    viewModelFlowStateGet = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelFlowStateGet);
                UiState viewModelFlowStateGetValue;
                if (viewModelFlowStateGet != null) {
                    viewModelFlowStateGetValue = viewModelFlowStateGet.getValue();
                } else {
                    viewModelFlowStateGetValue = null;
                }
                UiState.PlaceholderState placeholderState;
                if (viewModelFlowStateGetValue != null) {
                    placeholderState = viewModelFlowStateGetValue.getPlaceholderState();
                } else {
                    placeholderState = null;
                }
                // Visibility compares the state with DONT_SHOW. DONT_SHOW shows the content and
                // hides the placeholder; any other value, including a null state, does the
                // opposite.
                boolean sendError = placeholderState == UiState.PlaceholderState.SEND_ERROR;
                boolean noInternet = placeholderState == UiState.PlaceholderState.NO_INTERNET;
                UiState.PlaceholderState dontShow = UiState.PlaceholderState.DONT_SHOW;
                placeholderVisible = placeholderState != dontShow;
                contentVisible = placeholderState == dontShow;
                if (dirtyFlagsState != 0) {
                    dirtyFlags |= sendError ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= noInternet ? 0x40000L : 0x20000L;
                }
                // SEND_ERROR selects ic_close and any other state selects ic_exam_registration.
                // NO_INTERNET colours the title text_gray; any other state colours it black.
                placeholderIcon = AppCompatResources.getDrawable(iconImage.getContext(),
                        sendError ? R.drawable.ic_close : R.drawable.ic_exam_registration);
                placeholderTitleColor = ViewDataBinding.getColorFromResource(titleText, noInternet ? R.color.text_gray : R.color.black);
            } else {
                // When only unrelated flows changed, these defaults are not applied, because the
                // apply block checks the same 0x1a0 mask.
                placeholderIcon = null;
                placeholderTitleColor = 0;
                contentVisible = false;
                placeholderVisible = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelFlowButtonText;
                if (viewModel != null) {
                    viewModelFlowButtonText = viewModel.getButtonTextRes();
                } else {
                    viewModelFlowButtonText = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelFlowButtonText);
                if (viewModelFlowButtonText != null) {
                    buttonTextValue = viewModelFlowButtonText.getValue();
                } else {
                    buttonTextValue = null;
                }
            } else {
                buttonTextValue = null;
            }
        } else {
            placeholderTitleValue = null;
            placeholderIcon = null;
            placeholderTitleColor = 0;
            placeholderVisible = false;
            contentVisible = false;
            buttonEnabled = false;
            buttonTextValue = null;
            placeholderTextValue = null;
            headerOverlay = 0;
            headerIconDescription = 0;
            headerIconRes = 0;
            buttonTintColor = 0;
            topOffset = 0;
            titleValue = null;
        }
        // Each apply block repeats the mask from the compute phase, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.setTextRes(button, buttonTextValue);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. The
        // handlers read this.viewModel when they run, so setting a new view model needs no
        // re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {
            button.setOnClickListener(clickCallback);
            CustomHeader.bindLeftIconClickRunnable(mHeader, mRefreshRunnable);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            button.setEnabled(buttonEnabled);
            // Tint lists are applied only when getBuildSdkInt() returns 21 or more. Otherwise only the enabled
            // state changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                button.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTintColor));
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setTextRes(titleText, placeholderTitleValue);
        }
        // A state change updates four views together: the title colour, the placeholder icon, and
        // the swap between the scroll view (content) and the button container (placeholder).
        if ((dirtyFlags & 0x1a0L) != 0) {
            titleText.setTextColor(placeholderTitleColor);
            ImageViewBindingAdapter.setImageDrawable(iconImage, placeholderIcon);
            BindingAdapters.setVisible(mScrollView, contentVisible);
            BindingAdapters.setVisible(mButtonContainer, placeholderVisible);
        }
        // iconImage takes the status-bar offset as its top margin. The placeholder card's top
        // margin and the divider's height both take the header overlay size, passed as a float.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setMarginTop(iconImage, topOffset);
            float headerOverlayValue = headerOverlay;
            BindingAdapters.setMarginTop(mCardPlaceholder, headerOverlayValue);
            BindingAdapters.setHeight(divider, headerOverlayValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setTextRes(subtitleText, placeholderTextValue);
        }
        // The icon and its description are set together so they stay matched; description 0 goes
        // with the alternative icon.
        if ((dirtyFlags & 0x184L) != 0) {
            mHeader.setIconLeft(headerIconRes);
            CustomHeader.bindLeftIconDescription(mHeader, headerIconDescription);
        }
        // A null title, from a missing model or flow, is passed to setTitle unchanged.
        if ((dirtyFlags & 0x181L) != 0) {
            mHeader.setTitle(titleValue);
        }
    }
}

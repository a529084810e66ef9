/*
 * Binds one answer row of the talent wizard location step: the title text, a check icon shown for
 * a selected answer, and a title color that turns blue when the view model reports the answer as
 * the current location. Setting the answer or view model marks a dirty bit and requests a rebind.
 * executeBindings then refreshes only the views tied to those bits, and a row click sends the
 * current answer to the view model. Nothing is observed, so changes inside an Answer show only
 * after setAnswer or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

public class TalentWizardListItemStepLocationBinding extends TalentWizardStepLocationBinding    implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    /**
     * Bits: 0x1 answer, 0x2 view model, 0x4 full rebind; -1 starts with everything pending.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout answerContainer;
    private final TextView answerTitle;
    private final ImageView answerCheck;
    private final View.OnClickListener answerClickListener;

    public TalentWizardListItemStepLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the answer and viewModel variables, returning true for either and false for any
        // other id.
        if (BR.answer == variableId) {
            setAnswer((Answer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepLocationViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }

    public void setViewModel(TalentWizardStepLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the pass schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Answer answer = this.answer;
        String title = null;
        TalentWizardStepLocationViewModel viewModel = this.viewModel;
        int checkVisibility = 0;
        int titleColor;

        if ((dirtyFlags & 0x7L) != 0L) {
            // 0x5 means answer or full rebind, and only then are the title and check refreshed.
            long answerFlags = dirtyFlags & 0x5L;
            if (answerFlags != 0L) {
                boolean answerSelected;
                if (answer != null) {
                    answerSelected = answer.getSelected();
                    title = answer.getTitle();
                } else {
                    title = null;
                    answerSelected = false;
                }
                if (answerFlags != 0L) {
                    dirtyFlags |= answerSelected ? 0x10L : 0x8L;
                }
                // INVISIBLE, not GONE, so an unselected row keeps the space of the check icon. A
                // null answer counts as unselected and has a null title.
                checkVisibility = answerSelected ? View.VISIBLE : View.INVISIBLE;
            } else {
                title = null;
            }
            boolean highlighted = false;
            if (viewModel != null) {
                // The highlight depends on both the answer and the view model, so it is recomputed
                // on any bit. A null view model leaves the title in the default black color.
                highlighted = viewModel.isCurrentLocationAnswer(answer);
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= highlighted ? 0x40L : 0x20L;
            }
            titleColor = ViewDataBinding.getColorFromResource(answerTitle, highlighted ? R.color.default_blue
                : R.color.card_content_text_color_black);
        } else {
            titleColor = 0;
        }
        // Click and touch-focus setup happens only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            answerContainer.setOnClickListener(answerClickListener);
            BindingAdapters.requestFocusOnTouch(answerContainer, true);
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(answerTitle, title);
            answerCheck.setVisibility(checkVisibility);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            answerTitle.setTextColor(titleColor);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        Answer answer = this.answer;
        TalentWizardStepLocationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Reads the answer at click time, which is null if none was set; nothing happens
            // without a view model.
            viewModel.onAnswerClicked(answer);
        }
    }

    private TalentWizardListItemStepLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.answerContainer = (LinearLayout) bindings[0];
        this.answerContainer.setTag(null);
        this.answerTitle = (TextView) bindings[1];
        this.answerTitle.setTag(null);
        this.answerCheck = (ImageView) bindings[2];
        this.answerCheck.setTag(null);
        setRootTag(root);
        this.answerClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}

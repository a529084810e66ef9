/*
 * Binds one answer of a multiple-choice step to a row that shows its title, an optional content
 * text and a check icon, and passes row clicks to the step's view model. Setters store the answer
 * or view model, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bit 0x1 means
 * the answer changed, 0x2 the view model changed and 0x4 a full refresh, which is also the only
 * bit that attaches the click listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.multiple_choice.TalentWizardStepMultipleChoiceViewModel;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;

/**
 * Inherits the answer and viewModel fields from TalentWizardStepBinding and acts as its own click
 * listener.
 */
public class MultipleChoiceItemBinding extends TalentWizardStepBinding implements ClickCallback.Listener {

    /**
     * No included layouts and no id-only views are mapped, so mapBindings fills the array from the
     * bound views alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView contentText;
    private final android.widget.ImageView checkIcon;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with all bits set, so the binding counts as pending from the start. The constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MultipleChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects four bound views into an array, indexed as the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultipleChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing here watches an observable. This is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found and stored.
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // The callback is built with this binding as its listener and source id 1. onViewClick
        // ignores the id because only the container gets this listener.
        this.clickListener = new ClickCallback(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside both masks tested in
                // executeBindings (0x5 and 0x4), so on its own it forces every update.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that this layout has no such
        // variable.
        if (BR.answer == variableId) {
            setAnswer((Answer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepMultipleChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(Answer Answer) {
        this.answer = Answer;
        synchronized(this) {
            // Bit 0x1 refreshes only the title, its colour, the content text and its visibility,
            // and the check icon. The click listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    public void setViewModel(TalentWizardStepMultipleChoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not in any mask in executeBindings, so a new view model changes no view.
            // It is only read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // user
        com.velsazo.mijnstucommapp.models.talent.Answer user = answer;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.multiple_choice.TalentWizardStepMultipleChoiceViewModel viewModel = this.viewModel;
        boolean viewModelDoSelectItemD1 = false;
        // viewModel != null
        viewModelDoSelectItemD1 = (viewModel) != (null);



        if (viewModelDoSelectItemD1) {
            viewModel.onAnswerClicked(user);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during this
            // bind sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // user
        com.velsazo.mijnstucommapp.models.talent.Answer user = answer;
        // user.selected
        boolean userSelected = false;
        // user.selected ? R.color.default_blue : R.color.card_content_text_color_black
        int userSelectedColorDefaultBlueColorCardContentTextColorBlack = 0;
        // user.title
        java.lang.String userTitle = null;
        // user.content
        java.lang.String userContent = null;
        // !TextUtils.isEmpty(user.content)
        boolean userContentEmptyStringInUserContent = false;
        // user.selected ? View.VISIBLE : View.INVISIBLE
        int userSelectedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x5 catches an answer change or a full refresh. With a null answer the defaults
        // stay: selected is false and title and content are null, giving a black title and a
        // hidden check icon.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.selected
                    userSelected = user.getSelected();
                    // read user.title
                    userTitle = user.getTitle();
                    // read user.content
                    userContent = user.getContent();
                }
            // These extra bits only record the chosen branch in the local copy, which is discarded
            // when the method returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(userSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read user.selected ? View.VISIBLE : View.INVISIBLE
                userSelectedViewVISIBLEViewINVISIBLE = ((userSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                // read user.selected ? R.color.default_blue : R.color.card_content_text_color_black
                userSelectedColorDefaultBlueColorCardContentTextColorBlack = ((userSelected) ? (getColorFromResource(this.titleText, R.color.default_blue)) : (getColorFromResource(this.titleText, R.color.card_content_text_color_black)));
                // read !TextUtils.isEmpty(user.content)
                userContentEmptyStringInUserContent = !TextUtils.isEmpty(userContent);
        }
        // Only a full refresh attaches the listener and the selectable background. Setting a new
        // answer keeps the listener already on the container.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
            BindingAdapters.setSelectableBackground(this.container, true);
        }
        // Example: an answer with selected true, a title and empty content gives a default_blue
        // title and a visible check icon. The content visibility flag is false, because
        // TextUtils.isEmpty treats empty and null alike.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userTitle);
            // The colour value was resolved through titleText's resources when it was computed
            // above.
            this.titleText.setTextColor(userSelectedColorDefaultBlueColorCardContentTextColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, userContent);
            BindingAdapters.setVisible(this.contentText, userContentEmptyStringInUserContent);
            // INVISIBLE rather than GONE keeps the icon's space in the layout whether or not the
            // answer is selected.
            this.checkIcon.setVisibility(userSelectedViewVISIBLEViewINVISIBLE);
        }
    }
}

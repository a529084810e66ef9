/*
 * Binds one Answer, and the TalentWizardStepSingleChoiceViewModel it belongs to, onto a clickable
 * row with a title, a content text and a selection image. setAnswer and setModel store the value,
 * set a dirty bit and request a rebind. executeBindings then copies the answer's selected, title
 * and content values into the views, while the model is used only on a click, to report the answer
 * through onAnswerClicked. Nothing is observed, so a change inside an Answer shows up only after
 * setAnswer or invalidateAll runs again.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice.TalentWizardStepSingleChoiceViewModel;

import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the callback created in the constructor routes row taps
 * back into onViewClick.
 */
public class ItemTalentAnswerBinding extends TalentWizardStepSingleChoiceBinding2 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 1 answer, 2 model, 4 first-time setup. The value starts at -1 until the constructor's
     * invalidateAll sets it to 4, and it is always accessed under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ItemTalentAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the row layout, two text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because the answer block tests 0x5, which includes 4. A full
            // pass therefore re-reads the answer and attaches the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor gets 0), so no change callback
        // ever marks this binding dirty.
        return false;
    }

    public void setModel(@Nullable TalentWizardStepSingleChoiceViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 2 is in no mask checked by executeBindings, so a new model redraws nothing. The
            // model is read fresh at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setAnswer(@Nullable Answer Answer) {
        this.mAnswer = Answer;
        synchronized (this) {
            // Bit 1 triggers the answer block, which re-reads all three answer values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , View view) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // async model
        TalentWizardStepSingleChoiceViewModel model = mModel;
        // async answer
        Answer answer = mAnswer;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // A click without a model is dropped. The answer, which may be null, is passed as it
            // stands, and the row's look changes only once an answer is bound again.
            model.onAnswerClicked(answer);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // async answer
        Answer answer = mAnswer;
        // answer.selected
        boolean answerSelected = false;
        // answer.title
        String answerTitle = null;
        // answer.content
        String answerContent = null;
        // !TextUtils.isEmpty(answer.content)
        boolean answerContentNotEmpty = false;
        // text color of the title, depending on answer.selected
        int answerTitleColor = 0;
        // answer.selected ? View.VISIBLE : View.INVISIBLE
        int answerSelectedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                    // A null answer leaves selected false and both texts null. That gives empty
                    // texts, hidden content, an invisible marker and the unselected title color.
                    if (answer != null) {
                        // read answer.selected
                        answerSelected = answer.getSelected();
                        // read answer.title
                        answerTitle = answer.getTitle();
                        // read answer.content
                        answerContent = answer.getContent();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(answerSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }

            // read answer.selected ? View.VISIBLE : View.INVISIBLE
            answerSelectedViewVISIBLEViewINVISIBLE = answerSelected ? View.VISIBLE : View.INVISIBLE;

                    // Example: selected true gives default_blue and false gives
                    // card_content_text_color_black. The id is resolved to a color through the
                    // title view.
                    answerTitleColor = getColorFromResource(this.mboundView1, answerSelected ? R.color.default_blue : R.color.card_content_text_color_black);


                    // read !TextUtils.isEmpty(answer.content)
                    answerContentNotEmpty = !TextUtils.isEmpty(answerContent);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once in the setup pass. The callback reads mModel and mAnswer when clicked,
            // so it need not be replaced when they change.
            this.mboundView0.setOnClickListener(mCallback1);
            BindingAdapters.setSelectableBackground(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, answerTitle);
            this.mboundView1.setTextColor(answerTitleColor);
            TextViewBindingAdapter.setText(this.mboundView2, answerContent);
            BindingAdapters.setVisible(this.mboundView2, answerContentNotEmpty);
            this.mboundView3.setVisibility(answerSelectedViewVISIBLEViewINVISIBLE);
        }
    }

    private ItemTalentAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first pass with bit 4, so the click listener and any answer set before the
        // pass runs are bound.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.answer and BR.model; any other id returns false and changes nothing.
        if (BR.answer == variableId) {
            setAnswer((Answer) variable);
        }
        else if (BR.model == variableId) {
            setModel((TalentWizardStepSingleChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

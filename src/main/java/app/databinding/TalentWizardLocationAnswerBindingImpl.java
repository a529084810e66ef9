/*
 * Binds one location-radius option, an icon and a title, to an Answer, and lets a tap on the whole
 * row select that answer through the location view model. The setters mark dirty bits and request
 * a rebind; executeBindings reads the answer's title and selected state and turns the selected
 * state into an icon tint and a title colour. The click listener is attached once, on a full
 * invalidation, and reads the current view model and answer only when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

public class TalentWizardLocationAnswerBindingImpl extends TalentLocationRadiusCircleBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Built once with source id 1 and set on the root RelativeLayout, so the whole row is
     * tappable.
     */
    private final View.OnClickListener clickListener;
    private final RelativeLayout mboundView0;
    /**
     * 0x1 marks a new answer, 0x2 a new view model and 0x4 a full invalidation, which the
     * constructor triggers.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = null;
    }

    public TalentWizardLocationAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects three slots: the root layout at 0, the icon at 1 and the title text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private TalentWizardLocationAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, so changes inside an Answer object do not trigger a
        // rebind; only setAnswer does.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than answer and viewModel.
        if (BR.answer == variableId) {
            setAnswer((Answer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(Answer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TalentWizardStepLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so swapping the view model alters nothing
            // on screen and only affects later taps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // With no observed fields there is never a field change to handle.
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // viewModel.selectAnswer(answer)
        TalentWizardStepLocationViewModel viewModel = mViewModel;
        Answer answer = mAnswer;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps before a view model is set are ignored; the answer may still be null when passed
        // on.
        if (viewModelJavaLangObjectNull) {


            viewModel.selectRadius(answer);
        }
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so changes arriving mid-pass schedule another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        int f_1 = 0;
        String answerTitle = null;
        boolean answerSelected = false;
        int f_5 = 0;
        Answer answer = mAnswer;

        // With a null answer, answerSelected stays false, so the option is drawn in its unselected
        // colours with a null title.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (answer != null) {

                            // answer.selected
                            answerSelected = answer.getSelected();
                        // answer.title
                        answerTitle = answer.getTitle();
                    }

                    if ((dirtyFlags & 0x5L) != 0) {

                        // These extra bits only record which branch was taken and are not part of
                        // any mask checked later.
                        if(answerSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }
                    }

                    // answer.selected ? default_blue : talent_location_radius_circle_disabled
                    f_1 = ViewDataBinding.getColorFromResource(icon, (answerSelected) ? (R.color.default_blue) : (R.color.talent_location_radius_circle_disabled));

                    // answer.selected ? white : text_gray
                    f_5 = (answerSelected) ? (ViewDataBinding.getColorFromResource(titleText, R.color.white)) : (ViewDataBinding.getColorFromResource(titleText, R.color.text_gray));

        }

        // Example: a selected answer gets a default_blue icon and white title text; an unselected
        // or missing one gets the disabled circle colour and text_gray.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageTint(icon, f_1, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, answerTitle);
            titleText.setTextColor(f_5);
        }

        // Set only on a full invalidation, since the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}

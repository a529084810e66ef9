/*
 * Holds the two views of one answer circle in the talent wizard's location step, along with the
 * answer and view model bound to it. The inflate methods build it from
 * talent_location_radius_circle through the data binding library. The getters only return what a
 * subclass's setters stored in mAnswer and mViewModel, so both read null until a setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

/**
 * Abstract binding for a location answer circle in the talent wizard.
 */
public abstract class TalentLocationRadiusCircleBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final TextView titleText;
    /**
     * Null until a subclass's setAnswer runs; getAnswer returns it unchanged.
     */
    protected Answer mAnswer;
    protected TalentWizardStepLocationViewModel mViewModel;

    protected TalentLocationRadiusCircleBinding(Object component, View root, int fieldCount
            , android.widget.ImageView icon, TextView text
    ) {
        super(component, root, fieldCount);
        // The view passed in as text becomes titleText.
        this.icon = icon;
        this.titleText = text;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static TalentLocationRadiusCircleBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // Passes the default component on to the four-argument inflate, so both overloads end in
        // the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TalentLocationRadiusCircleBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // The cast to this type relies on talent_location_radius_circle being bound to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.talent_location_radius_circle, root, attachToRoot, component);
    }

    /**
     * Subclasses store the answer and request a rebind.
     */
    public abstract void setAnswer(Answer answer);

    public abstract void setViewModel(TalentWizardStepLocationViewModel viewModel);

    public Answer getAnswer() {
        return mAnswer;
    }

    public TalentWizardStepLocationViewModel getViewModel() {
        return mViewModel;
    }
}

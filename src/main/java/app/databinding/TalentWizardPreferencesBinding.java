/*
 * Abstract binding for a talent wizard preferences step that exposes a next button, a loading
 * layout, a content layout and a RecyclerView of preferences. It holds a
 * TalentWizardStepPreferencesViewModel for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.preferences.TalentWizardStepPreferencesViewModel;

public abstract class TalentWizardPreferencesBinding extends ViewDataBinding {

    public final Button nextButton;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout contentLayout;
    public final RecyclerView rvPreferences;

    /**
     * Unlike the final view fields, viewModel is mutable and protected, so a subclass can assign
     * it after construction.
     */
    protected TalentWizardStepPreferencesViewModel viewModel;

    /**
     * The preferencesList parameter is stored in the field rvPreferences.
     */
    protected TalentWizardPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextButton, RelativeLayout loadingLayout, RelativeLayout contentLayout, RecyclerView preferencesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.rvPreferences = preferencesList;
    }
}

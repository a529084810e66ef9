/*
 * Binds a talent wizard step that lists preference summaries. A RecyclerView shows the view
 * model's summaries LiveData, the header icon is tinted with the view model's icon color, and taps
 * on the header icon or the next button go back to the view model. dirtyFlags has three bits: 0x1
 * for a change in the observed summaries, 0x2 for a new view model and 0x4 for full invalidation.
 * executeBindings uses these bits to decide which of the list, the tint and the listeners to
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.preferences.TalentWizardStepPreferencesViewModel;
import app.ui.GenericDetailItem;

import java.util.List;

public class TalentWizardStepPreferencesBindingImpl extends TalentWizardPreferencesBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block at the end of the class. Static initializers run in textual order
     * when the class loads, before any constructor reads the map.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    // views
    @NonNull
    private final ImageView headerIcon;
    // listener
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener nextClickListener;
    // property
    private long dirtyFlags = -1L;

    public TalentWizardStepPreferencesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views at indices 0 to 3 and the header layout found by id at
        // index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private TalentWizardStepPreferencesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One LiveData local field, slot 0, holds the summaries list.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        this.nextButton.setTag(null);
        this.headerIcon = (ImageView) bindings[1];
        this.headerIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rvPreferences.setTag(null);
        setRootTag(root);
        // Source id 1 marks the header icon and 2 the next button. onViewClick switches on these
        // values, so changing one here requires changing it there.
        headerClickListener = new ClickCallback(this, 1);
        nextClickListener = new ClickCallback(this, 2);
        invalidateAll();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepPreferencesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TalentWizardStepPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItems((MutableLiveData<List<GenericDetailItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(MutableLiveData<List<GenericDetailItem>> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, @Nullable final View callbackArg_0) {
        // Both cases read viewModel when the tap happens and do nothing if none is set; an unknown
        // source id is ignored.
        switch(sourceId) {
            case 1:
            {
                final TalentWizardStepPreferencesViewModel callbackArg_01 = viewModel;
                boolean callbackArg_0NotNull = (callbackArg_01 != null);
                if (callbackArg_0NotNull) {
                    callbackArg_01.resetScreen();
                }
                break;
            }
            case 2:
            {
                final TalentWizardStepPreferencesViewModel callbackArg_03 = viewModel;
                boolean callbackArg_0NotNull = (callbackArg_03 != null);
                if (callbackArg_0NotNull) {
                    callbackArg_03.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        List<GenericDetailItem> items = null;
        int headerTintRes = 0;
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        TalentWizardStepPreferencesViewModel viewModel1 = viewModel;
        if ((dirtyFlagsLocal & 0x7L) != 0) {

                // read viewModel.summaries
            MutableLiveData<List<GenericDetailItem>> summaries = null;
            if(viewModel1!=null) {
                summaries = viewModel1.summaries;
            }
            // Registering slot 0 moves observation to the current summaries LiveData, so a later
            // change to it sets 0x1 through onChangeItems.
            updateLiveDataRegistration(0, summaries);


            if(summaries != null) {
                // read viewModel.summaries.getValue()
                items = summaries.getValue();
            }
            // The tint does not come from LiveData, so it is read only for a new view model or a
            // full invalidation. For example, a summaries change alone (0x1) fails the 0x6 test
            // and keeps the old tint.
            if ((dirtyFlagsLocal & 0x6L) != 0 && viewModel1 != null) {

                // read viewModel.getHeaderTintRes()
                headerTintRes = viewModel1.getIconColor();
            }
        }
        // Listeners are attached only when 0x4 is set, and only invalidateAll sets that bit.
        if ((dirtyFlagsLocal & 0x4L) != 0) {

            this.nextButton.setOnClickListener(this.nextClickListener);
            this.headerIcon.setOnClickListener(this.headerClickListener);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {


            BindingAdapters.setImageTint((ImageView) this.headerIcon, headerTintRes, (boolean) false);
        }
        // Any of the three bits rebinds the list with the current summaries value, which is null
        // when there is no view model.
        if ((dirtyFlagsLocal & 0x7L) != 0) {


            BindingAdapters.setItems(this.rvPreferences, items);
        }
    }

    static {
        // Slot 4 of the mapBindings array is the header RelativeLayout, passed to the base class
        // as its second view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_talent_step_preferences_header, 4);
    }


}

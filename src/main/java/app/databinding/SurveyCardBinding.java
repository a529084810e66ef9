/*
 * Binds one survey card: the survey's popup title and end date fill two TextViews, and tapping the
 * card calls openSurvey on the view model. setSurvey sets bit 0, setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings snapshots and clears these bits, rewrites both texts
 * when bit 0 or bit 2 is set, and installs the click listener only on bit 2. The view model is
 * never bound to a view and is read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel;

public class SurveyCardBinding extends SurveyItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView card;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chevron has an id but no expressions; it is placed in slot 3 and passed to the
        // superclass.
        sViewsWithIds.put(R.id.survey_card_chevron, 3);
    }

    public SurveyCardBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SurveyCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields, so no observable is watched; slots 3 and 1 become the superclass's
        // chevron and text fields.
        super(bindingComponent, root, 0
        , (ImageView) bindings[3], (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.text.setTag(null);
        this.setRootTag(root);
        // Id 1 is the only click source, so onViewClick does not check sourceId.
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 2 alone is enough because both masks used in
                // executeBindings include it.
                this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.survey == variableId) {
            this.setSurvey((Survey) variable);
        }
        else if (BR.viewModel == variableId) {
            this.setViewModel((SurveyOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSurvey(@Nullable final Survey survey) {
        this.survey = survey;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }
    public void setViewModel(@Nullable final SurveyOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 is in neither mask 0x4 nor 0x5, so a new view model causes an empty rebind
            // pass and takes effect at the next click.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected  boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onViewClick(final int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        // survey
        final Survey survey = this.survey;
        // viewModel
        final SurveyOverviewViewModel viewModel = this.viewModel;

        final boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
        if (viewModelJavaLangObjectNull) {
            viewModel.openSurvey(survey);
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // survey
        // localize variables for thread safety
        // survey
        final Survey survey = this.survey;
        // survey.getPopupTitle()
        final String survey2 = ((dirtyFlags & 0x5L) != 0)
            // survey != null ? survey.getPopupTitle() : null
            ? survey != null ? survey.getPopupTitle() : null
            : null;
        // survey.getEndDate()
        final String surveyGetEndDate = ((dirtyFlags & 0x5L) != 0) ? survey != null ? survey.getEndDate() : null : null;

        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on full invalidation, since clickListener is final and never changes.
            this.card.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Formatting of the end date is left to SurveyOverviewFragment.bindValidUntil, which
            // receives null when there is no survey.
            SurveyOverviewFragment.bindValidUntil(this.dateText, surveyGetEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, survey2);
        }
    }
}

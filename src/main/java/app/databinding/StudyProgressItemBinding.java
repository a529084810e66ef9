/*
 * Binds one study progress row: title, subtitle and value texts, a selection icon, and a click
 * listener on the root. Three variables set dirty bits (progress 0x1, viewModel 0x2, isSelected
 * 0x4), and invalidateAll uses 0x8. executeBindings updates the texts when progress changes and
 * the colors and icon when selection changes. Taps go through clickListener to onViewClick, which
 * reads the current progress and view model at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;
import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

public class StudyProgressItemBinding extends BaseStudyProgressItemBinding
        implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StudyProgressItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // mapBindings returns five views: index 0 root layout, 1 title, 2 value, 3 subtitle, 4
        // icon.
        this(paramDataBindingComponent, paramView,
                mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
    }

    private StudyProgressItemBinding(DataBindingComponent paramDataBindingComponent,
                                     View paramView, Object[] paramArrayOfObject) {
        // The 0 passed to super means there are no observed slots, which is why onFieldChange
        // always returns false.
        super(paramDataBindingComponent, paramView, 0, (ImageView) paramArrayOfObject[4],
                (TextView) paramArrayOfObject[3], (TextView) paramArrayOfObject[2],
                (TextView) paramArrayOfObject[1]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        this.title.setTag(null);
        setRootTag(paramView);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough, because both view-update masks (0x9 and 0xc) and the click
        // wiring include bit 0x8.
        synchronized (this) {
            // 0x8 marks a full rebind
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public final void onViewClick(int paramInt, View paramView) {
        // Called through clickListener (id 1) when the row is tapped. It does nothing without a
        // view model, and passes the progress as it stands, possibly null, to scrollToPosition.
        StudyProgress localStudyProgress = this.progress;
        StudyProgressOverviewViewModel localStudyProgressOverviewViewModel = this.viewModel;
        boolean bool;
        if (localStudyProgressOverviewViewModel != null)
            bool = true;
        else
            bool = false;
        if (bool)
            localStudyProgressOverviewViewModel.scrollToPosition(localStudyProgress);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        // Ids 25, 63 and 47 map to progress, view model and selection; any other id returns false.
        if (25 == paramInt) {
            setProgress((StudyProgress) paramObject);
            return true;
        }
        if (63 == paramInt) {
            setViewModel((StudyProgressOverviewViewModel) paramObject);
            return true;
        }
        if (47 == paramInt) {
            setIsSelected((Boolean) paramObject);
            return true;
        }
        return false;
    }

    public void setProgress(StudyProgress paramStudyProgress) {
        this.progress = paramStudyProgress;
        synchronized (this) {
            this.dirtyFlags = (0x1L | this.dirtyFlags);
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    public void setIsSelected(Boolean paramBoolean) {
        this.isSelected = paramBoolean;
        synchronized (this) {
            this.dirtyFlags = (0x4L | this.dirtyFlags);
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setViewModel(StudyProgressOverviewViewModel paramStudyProgressOverviewViewModel) {
        this.viewModel = paramStudyProgressOverviewViewModel;
        synchronized (this) {
            // Bit 0x2 is in no mask of executeBindings, so a new view model changes no view; the
            // click handler reads the field directly.
            this.dirtyFlags = (0x2L | this.dirtyFlags);
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StudyProgress localStudyProgress = this.progress;
        Boolean localBoolean = this.isSelected;
        String longName = null;
        boolean descriptionVisible;
        boolean studyVisible;
        String study;
        String description;
        // Texts are re-read on a new progress or a full rebind (mask 0x9). With no progress, every
        // text is null and both optional lines are hidden.
        if ((flags & 9L) != 0L) {
            if (localStudyProgress != null) {
                longName = localStudyProgress.getLongName();
                description = localStudyProgress.getDescription();
                study = localStudyProgress.getStudy();
            } else {
                description = null;
                study = null;
            }
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            boolean studyEmpty = TextUtils.isEmpty(study);
            // Worked case: description null makes isEmpty true, so the value line is hidden, while
            // a non-empty study keeps the subtitle visible.
            descriptionVisible = !descriptionEmpty;
            studyVisible = !studyEmpty;
        } else {
            description = null;
            study = null;
            descriptionVisible = false;
            studyVisible = false;
        }
        long selectionFlags = flags & 0xcL;
        int valueColor;
        int subtitleColor;
        int titleColor;
        int iconVisibility;
        if (selectionFlags != 0L) {
            // A null isSelected unboxes to false, which gives the unselected colors and a GONE
            // icon.
            boolean selected = ViewDataBinding.safeUnbox(localBoolean);
            if (selectionFlags != 0L) {
                long selectedFlags;
                long extraFlags;
                if (selected) {
                    selectedFlags = flags | 0x20L | 0x80L | 0x200L;
                    extraFlags = 2048L;
                } else {
                    selectedFlags = flags | 0x10L | 0x40L | 0x100L;
                    extraFlags = 1024L;
                }
                flags = selectedFlags | extraFlags;
            }
            // Selected rows use one shared selected color for all three texts; unselected rows use
            // a separate color resource for each text.
            TextView localTextView = this.value;
            valueColor = selected ? ViewDataBinding.getColorFromResource(localTextView, R.color.dropdown_dialog_selected_color)
                    : ViewDataBinding.getColorFromResource(localTextView, R.color.dropdown_dialog_subtitle_text_color);
            TextView localTextView1 = this.subtitle;
            subtitleColor = selected ? ViewDataBinding.getColorFromResource(localTextView1, R.color.dropdown_dialog_selected_color)
                    : ViewDataBinding.getColorFromResource(localTextView1, R.color.dropdown_dialog_description_text_color);
            TextView localTextView2 = this.title;
            titleColor = selected ? ViewDataBinding.getColorFromResource(localTextView2, R.color.dropdown_dialog_selected_color)
                    : ViewDataBinding.getColorFromResource(localTextView2, R.color.dropdown_dialog_title_text_color);
            if (!selected) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            titleColor = 0;
            valueColor = 0;
            subtitleColor = 0;
            iconVisibility = 0;
        }
        if ((flags & 0xcL) != 0L) {
            this.icon.setVisibility(iconVisibility);
            this.subtitle.setTextColor(subtitleColor);
            this.value.setTextColor(valueColor);
            this.title.setTextColor(titleColor);
        }
        if ((8L & flags) != 0L) {
            // The click listener is attached only on a full rebind, since the same listener object
            // is kept for the binding's life.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 9L) != 0L) {
            // The subtitle shows the study and the value shows the description, each hidden when
            // empty; the title is set with no visibility change.
            TextViewBindingAdapter.setText(this.subtitle, study);
            BindingAdapters.setVisible(this.subtitle, studyVisible);
            TextViewBindingAdapter.setText(this.value, description);
            BindingAdapters.setVisible(this.value, descriptionVisible);
            TextViewBindingAdapter.setText(this.title, longName);
        }
    }
}

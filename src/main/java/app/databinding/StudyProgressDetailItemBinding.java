/*
 * Base binding for one course row in a study progress detail list. Static helpers inflate the
 * study_progress_detail_list_item layout, and final fields expose its text views, icons and
 * layouts. Four protected variables feed subclass bindings: the expanded flag, the course, the
 * view model and a retry action. Course, retry action and view model have abstract setters; the
 * expanded flag has none here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

public abstract class StudyProgressDetailItemBinding extends ViewDataBinding {

    public static StudyProgressDetailItemBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyProgressDetailItemBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot,
                                                         Object component) {
        // The cast relies on inflateInternal creating the binding registered for this layout;
        // attachToRoot controls whether the new row view is added to root.
        return (StudyProgressDetailItemBinding) inflateInternal(inflater,
                R.layout.study_progress_detail_list_item,
                root,
                attachToRoot,
                component);
    }

    public final TextView cardTitle;

    public final ImageView statusIcon;

    public final ImageView expandIcon;

    public final ImageView icon;

    public final LinearLayout rootLayout;

    public final LinearLayout gradesLayout;

    public final LinearLayout contentLayout;

    public final RelativeLayout rlStudyProgressDetailExpandCredit;

    public final RelativeLayout rlStudyProgressDetailExpandCommunity;

    public final RelativeLayout rlStudyProgressDetailExpandMarks;

    public final RelativeLayout periodRow;

    public final TextView tvStudyProgressDetailExpandMark;

    public final TextView codeView;

    public final TextView creditsView;

    public final TextView tvStudyProgressDetailExpandCommunity;

    public final TextView tvStudyProgressDetailShortName;

    /**
     * A Boolean rather than a boolean, so it stays null until a subclass sets it.
     */
    protected Boolean mExpanded;
    protected Course mCourse;
    protected StudyProgressDetailViewModel mViewModel;
    /**
     * Held for subclasses to run from the row; nothing in this class invokes it.
     */
    protected Runnable mRetryAction;

    protected StudyProgressDetailItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView statusIcon, ImageView expandIcon, ImageView arrowIcon, LinearLayout detailsLayout, LinearLayout gradesLayout, LinearLayout contentLayout, RelativeLayout creditsRow, RelativeLayout gradeRow, RelativeLayout statusRow, RelativeLayout periodRow, TextView nameView, TextView codeView, TextView creditsView, TextView gradeView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names do not match the fields. titleView becomes cardTitle, arrowIcon becomes
        // icon and detailsLayout becomes rootLayout. creditsRow, gradeRow and statusRow become the
        // credit, community and marks rows. nameView becomes tvStudyProgressDetailExpandMark,
        // gradeView the community text and statusView the short name, so subclasses must pass
        // views by position.
        this.cardTitle = titleView;
        this.statusIcon = statusIcon;
        this.expandIcon = expandIcon;
        this.icon = arrowIcon;
        this.rootLayout = detailsLayout;
        this.gradesLayout = gradesLayout;
        this.contentLayout = contentLayout;
        this.rlStudyProgressDetailExpandCredit = creditsRow;
        this.rlStudyProgressDetailExpandCommunity = gradeRow;
        this.rlStudyProgressDetailExpandMarks = statusRow;
        this.periodRow = periodRow;
        this.tvStudyProgressDetailExpandMark = nameView;
        this.codeView = codeView;
        this.creditsView = creditsView;
        this.tvStudyProgressDetailExpandCommunity = gradeView;
        this.tvStudyProgressDetailShortName = statusView;
    }

    public abstract void setCourse(Course course);

    public abstract void setRetryAction(Runnable retryAction);

    public abstract void setViewModel(StudyProgressDetailViewModel viewModel);

}

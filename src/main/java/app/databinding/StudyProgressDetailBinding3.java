/*
 * Binds one study-progress course card to a Course and a view model that formats its result.
 * Setters record bits in dirtyFlags (0x1 retry action, 0x2 course, 0x4 view model, 0x10 full
 * invalidate) and request a rebind. executeBindings snapshots and clears those bits, asks the view
 * model for a mark colour, a formatted mark, a percentage weight and whether the course type is a
 * percentage, then sets text, tint and which detail rows are visible. A tap on the card view goes
 * through a ClickCallback to onViewClick, which runs the retry action via the view model only when
 * the course has tests. No LiveData is observed, so views change only after a setter or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.Test;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

public class StudyProgressDetailBinding3 extends StudyProgressDetailItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed slots 12 to 18 in the mapped array,
        // after the tagged views in slots 0 to 11, so the base class can hold them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_study_progress_item_main, 12);
        viewsWithIds.put(R.id.ll_study_progress_detail_info, 13);
        viewsWithIds.put(R.id.tv_study_progress_detail_list_item_starter, 14);
        viewsWithIds.put(R.id.tv_study_progress_detail_list_item_professional, 15);
        viewsWithIds.put(R.id.btn_expand, 16);
        viewsWithIds.put(R.id.btn_expand_mbo, 17);
        viewsWithIds.put(R.id.ll_study_progress_expansion, 18);
    }
    /**
     * Kept in this class because they take bindings: the card gets the click listener, and the two
     * detail layouts follow the percentage visibility.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout detailsLayout;
    @NonNull
    private final android.widget.LinearLayout detailsLayout0;
    /**
     * Reports to onViewClick with id 1; attached to cardView only on a full invalidate.
     */
    private final android.view.View.OnClickListener mCallback18;
    private long dirtyFlags = -1L;

    public StudyProgressDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: indices 0 to 11 for tagged views and 12 to 18 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes,
                viewsWithIds));
    }


    @SuppressWarnings("unchecked")
    private StudyProgressDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observer slots, because this layout watches no LiveData; onFieldChange
        // accordingly returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.cardTitle.setTag(null);
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[7];
        this.detailsLayout.setTag(null);
        this.detailsLayout0 = (android.widget.LinearLayout) bindings[9];
        this.detailsLayout0.setTag(null);
        this.rlStudyProgressDetailExpandCredit.setTag(null);
        this.rlStudyProgressDetailExpandCommunity.setTag(null);
        this.rlStudyProgressDetailExpandMarks.setTag(null);
        this.tvStudyProgressDetailExpandMark.setTag(null);
        this.tvStudyProgressDetailExpandCommunity.setTag(null);
        this.tvStudyProgressDetailShortName.setTag(null);
        setRootTag(root);
        mCallback18 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three apply masks (0x16, 0x12, 0x10), so the next pass sets every
                // bound view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // All four variable ids are accepted and routed to their setters; any other id returns
        // false.
        boolean variableSet = true;
        if (BR.retryAction == variableId) {
            setRetryAction((Runnable) variable);
        }
        else if (BR.course == variableId) {
            setCourse((Course) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StudyProgressDetailViewModel) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int callbackId, android.view.View callbackArg_0) {
        java.lang.Runnable retryAction = mRetryAction;
        com.velsazo.mijnstucommapp.models.studyprogress.Course course = mCourse;
        com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel viewModel = mViewModel;
        // course.tests.length > 0
        boolean courseTestsLengthGtInt0 = false;
        int courseTestsLength = 0;
        com.velsazo.mijnstucommapp.models.studyprogress.Test[] courseTests = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean courseTestsJavaLangObjectNull = false;
        boolean courseJavaLangObjectNull = false;

        courseJavaLangObjectNull = (course) != (null);
        if (courseJavaLangObjectNull) {

            courseTests = course.getTests();

            courseTestsJavaLangObjectNull = (courseTests) != (null);
            if (courseTestsJavaLangObjectNull) {

                courseTestsLength = courseTests.length;

                courseTestsLengthGtInt0 = (courseTestsLength) > (0);
            }
        }
        if (courseTestsLengthGtInt0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.runSafely(retryAction);
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so bits set during this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.models.studyprogress.Course course = mCourse;
        com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel viewModel = mViewModel;
        java.lang.String courseShortName;
        java.lang.String courseName;
        int viewModelGetMarkColorForMark;
        java.lang.String viewModelFormatAmountMark;
        int viewModelGetPercentageAsIntCourseResult;
        // viewModel.isPercentage(type) ? View.VISIBLE : View.GONE
        int percentageVisibility;
        // viewModel.isPercentage(type) ? View.GONE : View.VISIBLE
        int markVisibility;

        // Mask 0x16 covers course, view model or full invalidate; the retry action bit 0x1 is in
        // no apply mask, so setRetryAction affects only later taps.
        if ((dirtyFlags & 0x16L) != 0) {

            // Names are fetched only when the course changed (0x12); on a view-model-only pass
            // they stay null, but they are then not written, because their apply block uses the
            // same 0x12 mask.
            if ((dirtyFlags & 0x12L) != 0 && course != null) {
                courseShortName = course.getShortName();
                courseName = course.getName();
            }
            else {
                courseShortName = null;
                courseName = null;
            }

            java.lang.String type;
            java.lang.String courseResult;
            java.lang.String courseResult1;
            // getResult is read twice into separate locals: one feeds colour and formatting, the
            // other the percentage weight.
            if (course != null) {
                courseResult = course.getResult();
                courseResult1 = course.getResult();
                type = course.getType();
            }
            else {
                type = null;
                courseResult1 = null;
                courseResult = null;
            }

            boolean viewModelIsPercentageType;
            // Without a view model the colour and weight are 0, the formatted mark is null, and
            // the type counts as not a percentage.
            if (viewModel != null) {
                viewModelGetMarkColorForMark = viewModel.getMarkColorFor(courseResult);
                viewModelFormatAmountMark = viewModel.format(courseResult);
                viewModelGetPercentageAsIntCourseResult = viewModel.getPercentageAsInt(courseResult1);
                viewModelIsPercentageType = viewModel.isPercentage(type);
            }
            else {
                viewModelIsPercentageType = false;
                viewModelGetPercentageAsIntCourseResult = 0;
                viewModelGetMarkColorForMark = 0;
                viewModelFormatAmountMark = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if(viewModelIsPercentageType) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // Example: isPercentage returns true, so both details layouts and the community row
            // show while the credit and marks rows are GONE; false flips all five.
            percentageVisibility = viewModelIsPercentageType ? View.VISIBLE : View.GONE;
            markVisibility = viewModelIsPercentageType ? View.GONE : View.VISIBLE;
        }
        else {
            // Placeholders: the apply block below uses the same 0x16 mask, so these are never
            // written to views.
            percentageVisibility = 0;
            courseShortName = null;
            courseName = null;
            viewModelGetPercentageAsIntCourseResult = 0;
            viewModelGetMarkColorForMark = 0;
            viewModelFormatAmountMark = null;
            markVisibility = 0;
        }

        if ((dirtyFlags & 0x16L) != 0) {

                // The percentage from the result sets the title's layout weight, and the mark
                // colour tints the icon.
                BindingAdapters.setTextLayoutWeight(this.cardTitle, viewModelGetPercentageAsIntCourseResult);
                BindingAdapters.setImageTint(this.icon, viewModelGetMarkColorForMark, false);
                this.detailsLayout.setVisibility(percentageVisibility);
                this.detailsLayout0.setVisibility(percentageVisibility);
                this.rlStudyProgressDetailExpandCredit.setVisibility(markVisibility);
                this.rlStudyProgressDetailExpandCommunity.setVisibility(percentageVisibility);
                this.rlStudyProgressDetailExpandMarks.setVisibility(markVisibility);
                TextViewBindingAdapter.setText(this.tvStudyProgressDetailExpandMark, viewModelFormatAmountMark);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The listener object never changes, so it is attached only on a full invalidate.
                this.cardView.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.tvStudyProgressDetailExpandCommunity, courseName);
                TextViewBindingAdapter.setText(this.tvStudyProgressDetailShortName, courseShortName);
        }
    }

    @Override
    public void setCourse(@Nullable com.velsazo.mijnstucommapp.models.studyprogress.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setRetryAction(@Nullable java.lang.Runnable RetryAction) {
        this.mRetryAction = RetryAction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryAction);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // stored only, no binding depends on it
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
    }
}

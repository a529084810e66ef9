/*
 * Binds one study-progress row. A Test supplies a result and a description, a Course supplies a
 * type, and the view model turns the result into a label and a tint colour. The view model also
 * decides from the course type whether the result block or the description block is shown. Each
 * setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose inputs are marked. The pie
 * chart in slot 7 is handed to the base class but is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.Test;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailPieChart;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

import app.ui.bindings.BindingAdapters;

public class StudyProgressDetailBinding4 extends StudyProgressListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pie chart is located by id, into slot 7; slots 0 to 6 come from the layout's
        // binding tags, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pc_study_progress_list_item_row, 7);
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;

    public StudyProgressDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudyProgressDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (StudyProgressDetailPieChart) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Each mapped view's tag is cleared once the view is held in a field; setRootTag then tags
        // the root so the binding can be looked up from it.
        this.resultIcon.setTag(null);
        this.resultContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.resultText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x8 falls inside every mask
                // executeBindings tests (0xd, 0xe, 0x9 and 0xf), so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.test == variableId) {
                setTest((Test) variable);
            }
            else if (BR.course == variableId) {
                setCourse((Course) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((StudyProgressDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTest(Test Test) {
        // The field is stored before its flag is set, so the next executeBindings, which reads
        // mTest only after taking the flags, sees the new value.
        this.mTest = Test;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.test);
        super.requestRebind();
    }
    @Override
    public void setCourse(Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StudyProgressDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given 0 observed fields, so no observable is ever registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one synchronized step means a setter that runs during
        // binding sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Test test = mTest;
        Course course = mCourse;
        StudyProgressDetailViewModel viewModel = mViewModel;
        // The result text depends on the test (0x1), the view model (0x4) and full invalidation
        // (0x8). For example, after setViewModel alone, 0x4 & 0xd is non-zero, so the result is
        // re-read, but the description, which is gated by 0x9, is not.
        long testFlags = dirtyFlags & 0xdL;
        String testResult;
        String testDescription;
        if (testFlags != 0) {
            if (test != null) {
                testResult = test.getResult();
            } else {
                testResult = null;
            }
            if ((dirtyFlags & 0x9L) != 0 && test != null) {
                testDescription = test.getDescription();
            } else {
                testDescription = null;
            }
        } else {
            testDescription = null;
            testResult = null;
        }
        long courseFlags = dirtyFlags & 0xeL;
        // The course type is read only when the course, the view model or everything is dirty;
        // otherwise it stays null and is unused.
        String courseType = courseFlags != 0 && course != null ? course.getType() : null;
        String resultLabel;
        int resultColor;
        int resultVisibility;
        int descriptionVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // Label and colour need both a dirty result path and a view model; with no view model
            // the icon tint falls back to 0 and the text to null.
            if (testFlags != 0 && viewModel != null) {
                resultLabel = viewModel.formatWithDecimals(testResult);
                resultColor = viewModel.getMarkColorFor(testResult);
            } else {
                resultColor = 0;
                resultLabel = null;
            }
            if (courseFlags != 0) {
                boolean descriptionOnly;
                // isPercentage picks the layout. When it is true, resultContainer is hidden and
                // mboundView5 is shown. When it is false, which is also the result with no view
                // model, the reverse happens.
                if (viewModel != null) {
                    descriptionOnly = viewModel.isPercentage(courseType);
                } else {
                    descriptionOnly = false;
                }
                if (courseFlags != 0) {
                    if (descriptionOnly) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                resultVisibility = descriptionOnly ? View.GONE : View.VISIBLE;
                descriptionVisibility = descriptionOnly ? View.VISIBLE : View.GONE;
            } else {
                resultVisibility = 0;
                descriptionVisibility = 0;
            }
        } else {
            resultVisibility = 0;
            resultColor = 0;
            descriptionVisibility = 0;
            resultLabel = null;
        }
        // A course-only change (0x2) masks to zero here, so the icon tint and result text are left
        // as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setImageTint(this.resultIcon, resultColor, false);
            TextViewBindingAdapter.setText(this.resultText, resultLabel);
        }
        // Visibility of the two blocks is only rewritten when the course type or view model could
        // have changed its outcome.
        if ((dirtyFlags & 0xeL) != 0) {
            this.resultContainer.setVisibility(resultVisibility);
            this.mboundView5.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same description goes into both mboundView6 and descriptionText, so it appears
            // whichever block is visible.
            TextViewBindingAdapter.setText(this.mboundView6, testDescription);
            TextViewBindingAdapter.setText(this.descriptionText, testDescription);
        }
    }

    // flags: 0x1 test, 0x2 course, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}

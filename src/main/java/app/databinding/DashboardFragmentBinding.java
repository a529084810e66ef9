/*
 * Binds a dashboard card, which includes a placeholder card, to a DashboardViewModel's LiveData
 * values. Each observed LiveData and the included binding has a local field id from 0 to 5.
 * onFieldChange routes a change on one of them to a handler that sets one bit in mDirtyFlags.
 * setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings then takes a snapshot of
 * those bits, clears them, reads only the values the set bits call for and pushes the results to
 * the views. Both click listeners come back through onViewClick with their source id, and every
 * read or write of mDirtyFlags happens while synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import dashboard.DashboardItemType;

import java.util.List;

public class DashboardFragmentBinding extends DashboardProgressCardBinding implements ClickCallback.Listener {

    /**
     * Sized 9 to match the nine view slots passed to mapBindings, so the included layout can be
     * placed in the same bindings array.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(9);

    @Nullable private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Records that the view at index 0 includes card_placeholder, and that its binding goes
        // into slot 7, which the private constructor casts to CardContentBinding.
        INCLUDES.setIncludes(0, new String[]{"card_placeholder"},
                new int[]{7}, new int[]{R.layout.card_placeholder});
        // The result title has an id but no binding expression, so it is found by id and put in
        // slot 8, which is handed to the superclass as a TextView.
        VIEW_ID_MAP.put(R.id.dashboard_result_title, 8);
    }

    // views
    @NonNull
    private final LinearLayout container;

    /**
     * Taken from slot 6. Its visibility follows the more-than-two-enrollments value, and its
     * clicks arrive in onViewClick as source id 2.
     */
    @NonNull
    private final Button actionButton;

    // listeners
    @Nullable
    private final View.OnClickListener cardClickListener;

    /**
     * Set on container in the full-rebind step; its clicks arrive as source id 1.
     */
    @Nullable
    private final View.OnClickListener rowClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows this to 0x80. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for local fields
     * 0 to 4, 0x20 for the placeholder, 0x40 for the view model and 0x80 for a full rebind. Higher
     * bits are only set on executeBindings' local copy, to pick branches.
     */
    private long mDirtyFlags = -1L;

    public DashboardFragmentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Looks up the nine slots under root once and hands the array to the private constructor.
        this(component, root, mapBindings(component, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Only field id 0, the notice that the whole object changed, counts; returning true tells the
     * base class that a rebind is needed. Bit 0x20 lies outside the 0xdf mask in executeBindings,
     * so it reruns none of the view model reads.
     */
    private boolean onPlaceholderChanged(CardContentBinding placeholder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, the enrollment progress data. Its bit 0x10 is in the 0xdd mask, so the isShow
     * branch is recomputed.
     */
    private boolean onEnrollmentsChanged(androidx.lifecycle.MediatorLiveData<List<EnrollmentProgress>> enrollments, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, the enrollment count. Bit 0x2 lies only in the 0xc2 and 0xdf masks, so just
     * the placeholder title is refreshed.
     */
    private boolean onResultCountChanged(LiveData<Integer> resultCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, registered in executeBindings with isEnrollmentEmptyOrLoading. Bit 0x8 reruns
     * the isShow branch.
     */
    private boolean onHasErrorChanged(LiveData<Boolean> hasError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, registered with getHasMoreThanTwoEnrollments. Bit 0x1 falls in the 0xd9 mask
     * that drives actionButton visibility.
     */
    private boolean onIsLoadingChanged(LiveData<Boolean> isLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, the second registration of isEnrollmentEmptyOrLoading. Bit 0x4 falls in the
     * 0xdc mask that drives card and placeholder visibility.
     */
    private boolean onIsReadyChanged(LiveData<Boolean> isReady, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Also reports pending work while the included placeholder binding has some, so a caller
     * waiting on this binding waits for both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x80 on its own is part of every base mask tested in
            // executeBindings (0xdf, 0xc2, 0xdd, 0xdc, 0xd9, 0xd8, 0xc0), so each value is
            // re-read.
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Ids 0 to 4 match the slots used with updateLiveDataRegistration in executeBindings, and id 5
     * goes to the placeholder handler. The cast picks the handler, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onIsLoadingChanged((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onResultCountChanged((LiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onIsReadyChanged((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onHasErrorChanged((LiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onEnrollmentsChanged((androidx.lifecycle.MediatorLiveData<List<EnrollmentProgress>>) object, fieldId);
            }
            case 5: {
                return onPlaceholderChanged((CardContentBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every base mask, so a new view model has all its LiveData re-read and
            // registered again on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reads viewModel into a local once. Both source ids navigate to enrollment progress, and a
     * click with no view model set does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        DashboardViewModel i3VMViewModel = viewModel;

        switch (sourceId) {
            case 1: {
                if (i3VMViewModel != null) {
                    i3VMViewModel.navigateToEnrollmentProgress();
                }
                break;
            }
            case 2: {
                if (i3VMViewModel != null) {
                    i3VMViewModel.navigateToEnrollmentProgress();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel i3VMViewModel = viewModel;

        Integer i3VMViewModelEnrollmentCountValue = null;
        LiveData<Integer> i3VMViewModelEnrollmentCount = null;
        LiveData<List<EnrollmentProgress>> i3VMViewModelGetEnrollmentProgressData = null;
        List<EnrollmentProgress> enrollmentProgressList = null;
        boolean isShow = false;
        boolean isIsShowInverse = false;
        boolean progressContainerVisible = false;
        LiveData<Boolean> i3VMViewModelGetEnrollmentsEmpty = null;
        int i3VMViewModelGetProgressColor = 0;
        float viewRsProgressCardContentContainerGetDimensionVerticalMarginHalfBetweenCardsContentContainerGetDimensionZeroDp = 0.0f;
        boolean isViewModelHasMoreThanTwoEnrollments = false;
        boolean placeholderVisible = false;
        boolean enrollmentProgressCardContentPlaceholderBindingIsVisibleIsShow = false;
        LiveData<Boolean> i3VMViewModelGetHasMoreThanTwoEnrollments = null;
        LiveData<Boolean> i3VMViewModelIsEnrollmentEmptyOrLoading = null;
        boolean isViewModelIsEnrollmentEmptyOrLoading = false;

        // 0xdf is every base bit except 0x20, so a pass caused only by the placeholder binding
        // skips all view model reads.
        if ((dirtyFlags & 0xdfL) != 0L) {


            // Runs for field 1, the view model or a full rebind.
            if ((dirtyFlags & 0xc2L) != 0L) {

                    // read viewModel != null ? viewModel.getEnrollmentCount() : null
                    i3VMViewModelEnrollmentCount = (i3VMViewModel != null) ? i3VMViewModel.getEnrollmentCount() : null;
                    // Registers the LiveData returned now in slot 1, so that its later changes
                    // reach onFieldChange with localFieldId 1.
                    updateLiveDataRegistration(1, i3VMViewModelEnrollmentCount);

                    // read viewModel.getEnrollmentCount().getValue()
                    i3VMViewModelEnrollmentCountValue = (i3VMViewModelEnrollmentCount != null) ? i3VMViewModelEnrollmentCount.getValue() : null;
            }
            // Runs for fields 0, 2, 3 and 4, the view model or a full rebind. The progress data
            // goes into slot 4 and the empty-or-loading LiveData into slot 3.
            if ((dirtyFlags & 0xddL) != 0L) {

                    // read viewModel != null ? viewModel.getEnrollmentProgressData() : null
                    i3VMViewModelGetEnrollmentProgressData = (i3VMViewModel != null) ? i3VMViewModel.getEnrollmentProgressData() : null;
                    updateLiveDataRegistration(4, i3VMViewModelGetEnrollmentProgressData);
                    enrollmentProgressList = (i3VMViewModelGetEnrollmentProgressData != null) ? i3VMViewModelGetEnrollmentProgressData.getValue() : null;
                    // read viewModel.getEnrollmentsEmpty(viewModel.getEnrollmentProgressData().getValue())
                    i3VMViewModelGetEnrollmentsEmpty = (i3VMViewModel != null) ? i3VMViewModel.isEnrollmentEmptyOrLoading() : null;
                    updateLiveDataRegistration(3, i3VMViewModelGetEnrollmentsEmpty);
                // safeUnbox maps null to false. With no view model, or no value yet, isShow is
                // false and isIsShowInverse is true.
                isShow = ViewDataBinding.safeUnbox(i3VMViewModelGetEnrollmentsEmpty != null ? i3VMViewModelGetEnrollmentsEmpty.getValue() : null);
                isIsShowInverse = !isShow;
                    // Records branch bits on the local copy: 0x200 and 0x8000 when isShow is
                    // false, 0x100 and 0x4000 otherwise. The 0x8200 and 0x8000 tests below read
                    // them.
                    if ((dirtyFlags & 0xdcL) != 0L) {
                        if(isIsShowInverse) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // 0x2000 is set only when isShow is false, and it alone lets
                    // getHasMoreThanTwoEnrollments be read below.
                    if ((dirtyFlags & 0xd9L) != 0L) {
                        if(isIsShowInverse) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xd8L) != 0L) {
                            // progressContainer is visible exactly when isShow is false.
                            progressContainerVisible = ViewDataBinding.safeUnbox(isIsShowInverse);
                    }
            }
            // Only the view model or a full rebind reaches here. Icon color and the first-card
            // check are plain calls, so they have no LiveData to observe.
            if ((dirtyFlags & 0xc0L) != 0L) {

                    // read viewModel.getProgressColor()
                    i3VMViewModelGetProgressColor = (i3VMViewModel != null) ? i3VMViewModel.getIconColor() : 0;
                    // read viewModel.isNotFirstContentCard(DashboardItemType.ENROLLMENT_PROGRESS)
                    isViewModelIsEnrollmentEmptyOrLoading = (i3VMViewModel != null) ? i3VMViewModel.isNotFirstContentCard(DashboardItemType.ENROLLMENT_PROGRESS) : false;
                    if ((dirtyFlags & 0xc0L) != 0L) {
                        if(isViewModelIsEnrollmentEmptyOrLoading) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // A card that is not first gets vertical_margin_half_between_cards as its top
                // margin; the first card gets zero_dp.
                viewRsProgressCardContentContainerGetDimensionVerticalMarginHalfBetweenCardsContentContainerGetDimensionZeroDp = isViewModelIsEnrollmentEmptyOrLoading ? contentContainer.getResources().getDimension(R.dimen.vertical_margin_half_between_cards) : contentContainer.getResources().getDimension(R.dimen.zero_dp);
            }
        }


        // Reached only when isShow was false in this pass. Otherwise the value stays false and
        // actionButton is hidden.
        if ((dirtyFlags & 0x2000L) != 0L) {

                // read viewModel != null ? viewModel.getHasMoreThanTwoEnrollments() : null
                i3VMViewModelGetHasMoreThanTwoEnrollments = (i3VMViewModel != null) ? i3VMViewModel.getHasMoreThanTwoEnrollments() : null;
                updateLiveDataRegistration(0, i3VMViewModelGetHasMoreThanTwoEnrollments);

                // read viewModel.getHasMoreThanTwoEnrollments().getValue()
                isViewModelHasMoreThanTwoEnrollments = ViewDataBinding.safeUnbox(i3VMViewModelGetHasMoreThanTwoEnrollments != null ? i3VMViewModelGetHasMoreThanTwoEnrollments.getValue() : null);
        }
        // Both 0x200 and 0x8000 come only from isShow being false, so slot 2 is read and
        // registered only in that case.
        if ((dirtyFlags & 0x8200L) != 0L) {

                // read viewModel != null ? viewModel.isEnrollmentEmptyOrLoading() : null
                i3VMViewModelIsEnrollmentEmptyOrLoading = (i3VMViewModel != null) ? i3VMViewModel.isEnrollmentEmptyOrLoading() : null;
                updateLiveDataRegistration(2, i3VMViewModelIsEnrollmentEmptyOrLoading);

                // read viewModel.isEnrollmentEmptyOrLoading().getValue()
                placeholderVisible = ViewDataBinding.safeUnbox(i3VMViewModelIsEnrollmentEmptyOrLoading != null ? i3VMViewModelIsEnrollmentEmptyOrLoading.getValue() : null);
                if ((dirtyFlags & 0x8000L) != 0L) {

                        // The card takes the opposite of the placeholder's visibility.
                        enrollmentProgressCardContentPlaceholderBindingIsVisibleIsShow = !placeholderVisible;
                }
        }
        // Example: if isShow is false and slot 2 holds true, the placeholder shows and the card
        // hides; if slot 2 holds false, the reverse. If isShow is true, both are hidden.
        if ((dirtyFlags & 0xdcL) != 0L) {

                placeholderVisible = isIsShowInverse ? (placeholderVisible) : (false);
                enrollmentProgressCardContentPlaceholderBindingIsVisibleIsShow = isIsShowInverse ? (enrollmentProgressCardContentPlaceholderBindingIsVisibleIsShow) : (false);
        }
        else {
                placeholderVisible = false;
                enrollmentProgressCardContentPlaceholderBindingIsVisibleIsShow = false;
        }
        // Hides actionButton while isShow is true, even if more than two enrollments are reported.
        if ((dirtyFlags & 0xd9L) == 0L || !isIsShowInverse) {
                isViewModelHasMoreThanTwoEnrollments = false;
        }
        // batch finished
        if ((dirtyFlags & 0xdcL) != 0) {
            BindingAdapters.setVisible(this.card, enrollmentProgressCardContentPlaceholderBindingIsVisibleIsShow);
            BindingAdapters.setVisible(this.placeholderBinding.getRoot(), placeholderVisible);
        }
        // The icon tint and the placeholder background share the same view model color.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setImageTint(this.icon, i3VMViewModelGetProgressColor, false);
            BindingAdapters.setMarginTop(this.contentContainer, viewRsProgressCardContentContainerGetDimensionVerticalMarginHalfBetweenCardsContentContainerGetDimensionZeroDp);
            this.placeholderBinding.setBackgroundColor(i3VMViewModelGetProgressColor);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            BindingAdapters.setVisible(this.progressContainer, progressContainerVisible);
            // Passes isShow as the loading state of pbDashboardEnrollments, the opposite of
            // progressContainer's visibility.
            BindingAdapters.setLoading(this.pbDashboardEnrollments, isShow, false);
        }
        // Setup that is needed only once, on a full rebind: click listeners, the heading flag and
        // the placeholder icon.
        if ((dirtyFlags & 0x80L) != 0) {
            // setAccessibilityHeading exists only from API 28, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                this.container.setAccessibilityHeading(true);
            }
            this.container.setOnClickListener(rowClickListener);
            this.actionButton.setOnClickListener(cardClickListener);
            this.placeholderBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_enrollment_progress));
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            BindingAdapters.setVisible(this.actionButton, isViewModelHasMoreThanTwoEnrollments);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Passes the count value to getString as a resource id; a null count clears the title.
            this.placeholderBinding.setTitle(i3VMViewModelEnrollmentCountValue != null ? getRoot().getContext().getString(i3VMViewModelEnrollmentCountValue) : null);
        }
        // Runs the included binding's pending work in this same pass, after its setters above have
        // been called.
        executeBindingsOn(placeholderBinding);
    }

    /**
     * The 6 given to the superclass is the number of observable local fields, ids 0 to 5, that
     * onFieldChange handles.
     */
    private DashboardFragmentBinding(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 6
            , (CardView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (CardContentBinding) bindings[7]
        );
        // Clearing the tags leaves the root tag, set next, as the only binding marker on these
        // views.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.progressContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.pbDashboardEnrollments.setTag(null);
        // Makes this binding the parent of the placeholder binding, so the two are executed
        // together.
        setContainedBinding(this.placeholderBinding);
        setRootTag(root);
        // Each ClickCallback carries the source id that onViewClick switches on.
        cardClickListener = new ClickCallback(this, 2);
        rowClickListener = new ClickCallback(this, 1);
        // Schedules the first pass with only the full-rebind bit set.
        invalidateAll();
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) viewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

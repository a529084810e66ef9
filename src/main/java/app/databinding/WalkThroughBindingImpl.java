/*
 * Drives the walkthrough screen from a WalkThroughViewModel. It observes three LiveData values
 * (can-skip, page description, last page) and records each change as a bit in mDirtyFlags.
 * executeBindings then pushes only the affected values onto the skip and next buttons, the root
 * layout and the content layout. setViewModel and invalidateAll also set bits and request a
 * rebind, while LiveData changes arrive through onFieldChange. Clicks on skip and next come back
 * through onViewClick and are forwarded to the view model, and every flag read or write holds the
 * object's lock.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardPageIndicator;
import com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughViewModel;

import app.ui.bindings.AccessibilityHelper;
import app.binding.callback.ClickCallback;

public class WalkThroughBindingImpl extends WalkThroughBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 6 of the bindings array. Slots 0 to 3 hold the root layout,
        // the content layout and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walkthrough_page_indicator, 4);
        sViewsWithIds.put(R.id.walkthrough_viewpager, 5);
        sViewsWithIds.put(R.id.walkthrough_buttons_container, 6);
    }

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayoutCompat contentLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Each listener is a ClickCallback created with an id, 1 for skip and 2 for next, which
     * matches the cases in onViewClick.
     */
    private final View.OnClickListener skipListener;
    private final View.OnClickListener nextListener;

    public WalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slots 0 to 3 are found through the layout, and slots 4 to 6 come through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching local ids 0 to 2 in
        // onFieldChange. The cast order decides which slot becomes which view in the base class.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[6]
                , (StudentCardPageIndicator) bindings[4]
                , (ViewPager) bindings[5]
        );
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.skipListener = new ClickCallback(this, 1);
        this.nextListener = new ClickCallback(this, 2);
        // Runs after the listeners exist, because the first full bind reads them when bit 0x10 is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses no work. 0x10 is part of every mask tested in
            // executeBindings (0x1f, 0x18, 0x1b, 0x1c and 0x10 itself), so a full refresh
            // recomputes and sets every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WalkThroughViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WalkThroughViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks a new view model. It falls inside masks 0x18, 0x1b and 0x1c, so colors,
            // padding, description and the next-button state are all recomputed, and the LiveData
            // registrations are redone against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for can-skip, 1 for the
        // page description, 2 for the last page. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSkipEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDescriptionText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeNextEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSkipEnabled(LiveData<Boolean> object, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored. Bit 0x1 is then picked up
        // through mask 0x1b, and the handlers below do the same with 0x2 (mask 0x1b) and 0x4 (mask
        // 0x1c).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionText(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextEnabled(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                WalkThroughViewModel currentViewModel = viewModel;
                // A click that arrives before setViewModel, or after the view model is set to
                // null, does nothing.
                if (currentViewModel != null) {
                    currentViewModel.onSkipClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WalkThroughViewModel currentViewModel = viewModel;
                if (currentViewModel != null) {
                    currentViewModel.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change during this pass sets new
            // bits and leads to another bind instead of being lost. Bits: 0x1 can-skip, 0x2
            // description, 0x4 last page, 0x8 view model, 0x10 full refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkThroughViewModel currentViewModel = viewModel;
        int backgroundColor;
        int bottomPadding;
        String contentDescription;
        boolean accessibilityFlag;
        int skipVisibility;
        String nextText;
        String nextContentDescription;
        int textColor;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Colors and padding depend only on the view model object, not on any LiveData, so
            // only bits 0x8 or 0x10 recompute them. A null view model yields 0 for each.
            if ((dirtyFlags & 0x18L) != 0L && currentViewModel != null) {
                backgroundColor = currentViewModel.getHeaderBackgroundColor();
                bottomPadding = currentViewModel.getDimensionPixelSize(R.dimen.zero_dp);
                textColor = currentViewModel.getHeaderTextColorValue();
            } else {
                backgroundColor = 0;
                bottomPadding = 0;
                textColor = 0;
            }
            // The skip flag and the description are re-read together when either changes, or when
            // the view model or a full refresh is flagged.
            if ((dirtyFlags & 0x1bL) != 0L) {
                LiveData<Boolean> accessibilityFlagData;
                LiveData<String> contentDescriptionData;
                if (currentViewModel != null) {
                    accessibilityFlagData = currentViewModel.getCanSkip();
                    contentDescriptionData = currentViewModel.getPageDescription();
                } else {
                    accessibilityFlagData = null;
                    contentDescriptionData = null;
                }
                // Registering a null LiveData drops any earlier observation for that id, so a
                // replaced view model stops causing rebinds.
                updateLiveDataRegistration(0, accessibilityFlagData);
                updateLiveDataRegistration(1, contentDescriptionData);
                Boolean accessibilityFlagValue = accessibilityFlagData != null ? accessibilityFlagData.getValue() : null;
                contentDescription = contentDescriptionData != null ? contentDescriptionData.getValue() : null;
                // safeUnbox turns a null value into false, so an unset can-skip flag reads as
                // false.
                accessibilityFlag = ViewDataBinding.safeUnbox(accessibilityFlagValue);
            } else {
                accessibilityFlag = false;
                contentDescription = null;
            }
            long lastPageFlags = dirtyFlags & 0x1cL;
            if (lastPageFlags != 0L) {
                LiveData<Boolean> lastPageData;
                if (currentViewModel != null) {
                    lastPageData = currentViewModel.getIsLastPage();
                } else {
                    lastPageData = null;
                }
                updateLiveDataRegistration(2, lastPageData);
                // A null or unset last-page value counts as not being the last page.
                boolean isLastPage = ViewDataBinding.safeUnbox(lastPageData != null ? lastPageData.getValue() : null);
                if (lastPageFlags != 0L) {
                    long flagsWithBranch;
                    long extraFlag;
                    if (isLastPage) {
                        flagsWithBranch = dirtyFlags | 0x40L;
                        extraFlag = 256L;
                    } else {
                        flagsWithBranch = dirtyFlags | 0x20L;
                        extraFlag = 128L;
                    }
                    dirtyFlags = flagsWithBranch | extraFlag;
                }
                // on the last page the skip button is hidden and the next button reads "continue"
                skipVisibility = isLastPage ? 8 : 0;
                Resources resources;
                int textId;
                if (isLastPage) {
                    resources = nextButton.getResources();
                    textId = R.string.continue_slide;
                } else {
                    resources = nextButton.getResources();
                    textId = R.string.next_slide;
                }
                // For example, with next_slide text N and accessibility_button text B, the next
                // button's description becomes "N,B". On the last page, the continue_slide text
                // takes the place of N.
                nextText = resources.getString(textId);
                String nextTextWithSeparator = nextText + ",";
                nextContentDescription = nextTextWithSeparator + nextButton.getResources().getString(R.string.accessibility_button);
            } else {
                nextText = null;
                nextContentDescription = null;
                skipVisibility = 0;
            }
        } else {
            // No relevant bit is set, and every later block is skipped, so none of these values
            // reaches a view.
            nextText = null;
            backgroundColor = 0;
            bottomPadding = 0;
            accessibilityFlag = false;
            contentDescription = null;
            nextContentDescription = null;
            textColor = 0;
            skipVisibility = 0;
        }
        // Listeners and the skip button's fixed description are set only on a full refresh, since
        // they never depend on the view model.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.nextButton.setOnClickListener(nextListener);
            this.skipButton.setOnClickListener(skipListener);
            final String skipSlideText = skipButton.getResources().getString(R.string.skip_slide);
            final String buttonText = skipButton.getResources().getString(R.string.accessibility_button);
            final String btnSkipContentDescription = skipSlideText + "," + buttonText;
            AccessibilityHelper.setAccessibilityDescription(skipButton, btnSkipContentDescription, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextText);
            AccessibilityHelper.setAccessibilityDescription(nextButton, nextContentDescription, false, null);
            this.skipButton.setVisibility(skipVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.nextButton.setTextColor(textColor);
            this.skipButton.setTextColor(textColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            // The size read from R.dimen.zero_dp through getDimensionPixelSize is applied as the
            // root layout's top padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, bottomPadding);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            // The can-skip flag goes in as the third argument of setAccessibilityDescription for
            // the content layout, together with the page description.
            AccessibilityHelper.setAccessibilityDescription(this.contentLayout, contentDescription, accessibilityFlag, null);
        }
    }
}

/*
 * Binds one support issue and a TorvaLinDetailViewModel to the detail screen. The issue supplies
 * the title, description, creation date, status and attachments, and the view model turns date and
 * status into text, string resources and a badge colour. The setters mark bit 0x1 for the issue or
 * 0x2 for the view model, invalidateAll sets 0x4, and executeBindings rewrites only the views
 * whose inputs those bits cover. The header's back icon and the attachment image forward their
 * clicks through callback objects to onActionClick and onViewClick, which call into the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.detail.TorvaLinDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

import java.util.ArrayList;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

public class StudentSupportDetailBinding2 extends StudentSupportDetailBinding implements ClickCallback.Listener, RunnableCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding tags are placed by mapBindings at these indexes 11 to
        // 14, after the tagged views 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_student_support_question_card, 11);
        sViewsWithIds.put(R.id.issue_info_container, 12);
        sViewsWithIds.put(R.id.iv_result_indicator, 13);
        sViewsWithIds.put(R.id.iv_dotted_line_under, 14);
    }

    // views
    private final RelativeLayout rootLayout;
    private final CustomHeader headerView;
    private final TextView statusTextView;
    private final RelativeLayout statusBadgeContainer;
    private final TextView dateTextView;
    private final TextView labelTextView;
    private final TextView descriptionTextView;
    private final ImageView attachmentImage;
    // listeners
    private final View.OnClickListener headerClickListener;
    private final Runnable attachmentClickListener;

    private long mDirtyFlags = -1L;

    public StudentSupportDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // A count of 15 covers indexes 0 to 14: the tagged views 0 to 10 plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StudentSupportDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false and only the
        // setters trigger rebinds.
        super(bindingComponent, root, 0
            , (CardView) bindings[11]
            , (LinearLayout) bindings[12]
            , (DashDividerLine) bindings[14]
            , (ImageView) bindings[13]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Each tagged view is taken from its index and has its tag cleared. The id-mapped card,
        // layout, divider and icon keep theirs.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView = (CustomHeader) bindings[1];
        this.headerView.setTag(null);
        this.statusTextView = (TextView) bindings[10];
        this.statusTextView.setTag(null);
        this.statusBadgeContainer = (RelativeLayout) bindings[3];
        this.statusBadgeContainer.setTag(null);
        this.dateTextView = (TextView) bindings[5];
        this.dateTextView.setTag(null);
        this.labelTextView = (TextView) bindings[6];
        this.labelTextView.setTag(null);
        this.descriptionTextView = (TextView) bindings[8];
        this.descriptionTextView.setTag(null);
        this.attachmentImage = (ImageView) bindings[9];
        this.attachmentImage.setTag(null);
        this.separator.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        headerClickListener = new ClickCallback(this, 2);
        attachmentClickListener = new RunnableCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. 0x1 is the issue and 0x2 the view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use to write the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 25 is the issue and 63 the view model. Any other id returns false.
        if (BR.issue == variableId) {
            setIssue((Issue) variable);
        }
        else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((TorvaLinDetailViewModel) variable);
        }
        // Reached for both accepted ids; a wrong object type under either id fails the cast.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one lock means a setter that runs during binding leaves a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Issue issue = mIssue;
        TorvaLinDetailViewModel viewModel = mViewModel;
        String issueGetTitle;
        ArrayList<String> issueAttachments;
        boolean hasAttachmentList;
        int statusIndicatorColor;
        String dateText;
        int headerOverlayHeight;
        int statusLabelRes;
        int statusTextRes;
        String issueGetDescription;

        // Example: setIssue alone gives 0x1, which passes 0x7 and 0x5 but not 0x6, so the overlay
        // height is skipped. setViewModel alone gives 0x2, which passes 0x7 and 0x6 but not 0x5.
        if ((dirtyFlags & 0x7L) != 0) {
                // Title, description and attachments depend only on the issue (0x5). A new view
                // model alone does not re-read them.
                long issueFlags = dirtyFlags & 0x5L;
                if (issueFlags != 0) {
                        if (issue != null) {
                            issueGetTitle = issue.getTitle();
                            issueAttachments = issue.getAttachments();
                            issueGetDescription = issue.getDescription();
                        } else {
                            issueGetTitle = null;
                            issueAttachments = null;
                            issueGetDescription = null;
                        }
                        hasAttachmentList = issueAttachments != null;
                        // Repeats the enclosing test, so the branch is always taken: 0x100 marks a
                        // non-null attachment list and 0x80 a null one.
                        if (issueFlags != 0) {
                                if (hasAttachmentList) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                } else {
                        // These defaults are never written to views, because the block that writes
                        // the title, description and image runs under the same 0x5 mask.
                        issueGetTitle = null;
                        issueAttachments = null;
                        issueGetDescription = null;
                        hasAttachmentList = false;
                }
                String issueStatus;
                String issueCreatedAt;
                // Date and status values are recomputed on any change (0x7), because they need
                // both the issue and the view model.
                if (issue != null) {
                    issueCreatedAt = issue.getCreatedAt();
                    issueStatus = issue.getStatus();
                } else {
                    issueStatus = null;
                    issueCreatedAt = null;
                }
                String formattedDate;
                // Without a view model, the status resources stay 0 and the badge colour stays 0.
                if (viewModel != null) {
                    // The formatted date comes from normalizeStatus applied to the creation time.
                    formattedDate = viewModel.normalizeStatus(issueCreatedAt);
                    statusLabelRes = viewModel.getStatusLabelRes(issueStatus);
                    statusTextRes = viewModel.getStatusTextRes(issueStatus);
                    statusIndicatorColor = viewModel.getStatusIndicatorColor(issueStatus);
                } else {
                    statusIndicatorColor = 0;
                    formattedDate = null;
                    statusLabelRes = 0;
                    statusTextRes = 0;
                }
                // With no view model the formatted date is null, but the date string is still
                // built from the resource.
                dateText = getRoot().getContext().getString(R.string.student_support_overview_header_date, formattedDate);
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // The overlay height depends only on the view model, so it is read on 0x2 or a
                    // full rebind.
                    headerOverlayHeight = viewModel.getDimensionPixelSize(R.dimen.header_default_transparent_header_overlay);
                } else {
                    headerOverlayHeight = 0;
                }
        } else {
                // Reached only when none of bits 0x1, 0x2 and 0x4 is set. Every view write below
                // is then skipped, so these values go unused.
                statusIndicatorColor = 0;
                dateText = null;
                headerOverlayHeight = 0;
                statusLabelRes = 0;
                issueGetTitle = null;
                issueAttachments = null;
                statusTextRes = 0;
                issueGetDescription = null;
                hasAttachmentList = false;
        }
        boolean showAttachment;
        // Example: a list of two entries sets 0x100, so showAttachment is true and the image later
        // loads the first entry. An empty list also sets 0x100 but gives false.
        if ((dirtyFlags & 0x100L) != 0) {
            // True only for a non-null, non-empty attachment list. The 0x100 bit set above marks a
            // non-null list.
            showAttachment = !(issueAttachments != null ? issueAttachments.isEmpty() : false);
        } else {
            showAttachment = false;
        }
        // issueDirty equals attachmentFlags below; both are the issue-or-full mask 0x5.
        long issueDirty = dirtyFlags & 0x5L;
        boolean attachmentAccessible;
        if (issueDirty != 0) {
            // A null list never shows the attachment, even if 0x100 was left from an earlier
            // branch.
            if (!hasAttachmentList) {
                showAttachment = false;
            }
            if (issueDirty != 0) {
                if (showAttachment) {
                        // 0x10 marks the attachment as shown, which later allows get(0); 0x8 marks
                        // it as hidden.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Accessibility follows visibility exactly, so an announced attachment is always a
            // shown one.
            attachmentAccessible = showAttachment;
        } else {
            showAttachment = false;
            attachmentAccessible = false;
        }
        // 0x10 is set only when showAttachment is true, so the list is non-empty and get(0) has an
        // element.
        String firstAttachment = (dirtyFlags & 0x10L) != 0 && issueAttachments != null ? issueAttachments.get(0) : null;
        long attachmentFlags = dirtyFlags & 0x5L;
        // Without an issue change, or with no attachment to show, nothing is loaded into the
        // image.
        if (attachmentFlags == 0 || !showAttachment) {
            firstAttachment = null;
        }
        // Runs under the full-rebind bit only. The listeners, the back icon, its description and
        // the heading flag never change, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // RunnableCallback id 1 reaches onRun, which navigates back. ClickCallback id 2
            // reaches onClick, which opens the attachment.
            CustomHeader.bindLeftIconClickRunnable(this.headerView, attachmentClickListener);
            this.headerView.setIconLeft(R.drawable.ic_chevron_left);
            CustomHeader.bindLeftIconDescription(this.headerView, R.string.access_content_description_icon_back);
            this.attachmentImage.setOnClickListener(headerClickListener);
            // setAccessibilityHeading exists only from API 28, so older devices skip it.
            if (getBuildSdkInt() >= 28) {
                this.subtitle.setAccessibilityHeading(true);
            }
        }
        // The status label, date, status text and badge colour depend on both variables, so any of
        // the three bits refreshes them.
        if ((dirtyFlags & 0x7L) != 0) {
            this.statusTextView.setText(statusLabelRes);
            TextViewBindingAdapter.setText(this.dateTextView, dateText);
            this.labelTextView.setText(statusTextRes);
            // setBackgroundTintList requires API 21.
            if (getBuildSdkInt() >= 21) {
                this.statusBadgeContainer.setBackgroundTintList(Converters.convertColorToColorStateList(statusIndicatorColor));
            }
        }
        // The description, attachment image and title are refreshed only when the issue changed or
        // on a full rebind.
        if (attachmentFlags != 0) {
            // Visibility and the image source are written together, so a hidden attachment also
            // gets a null source.
            TextViewBindingAdapter.setText(this.descriptionTextView, issueGetDescription);
            BindingAdapters.setVisible(this.attachmentImage, showAttachment);
            BindingAdapters.loadImage(this.attachmentImage, firstAttachment, null, Boolean.TRUE, null);
            // The attachment is announced to accessibility services only while it is shown.
            AccessibilityHelper.setAccessibilityDescription(this.attachmentImage, this.attachmentImage.getResources().getString(R.string.access_content_description_student_support_attachment), false, attachmentAccessible);
            TextViewBindingAdapter.setText(this.title, issueGetTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, the separator height is set to 0.
            BindingAdapters.setHeight(this.separator, headerOverlayHeight);
        }
    }
    /**
     * Stores the issue, marks bit 0x1 and asks for a rebind; the views change only when
     * executeBindings next runs.
     */
    @Override
    public void setIssue(Issue Issue) {
        this.mIssue = Issue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.issue);
        super.requestRebind();
    }
    /**
     * Takes the same steps as setIssue but with bit 0x2, which refreshes the date, status and
     * separator height, not the issue texts.
     */
    public void setViewModel(TorvaLinDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * sourceId is not read. The view model is used through its NavigationViewModel type, and
     * resetScreen is called on it.
     */
    @Override
    public final void onActionClick(int sourceId) {
        NavigationViewModel viewModel = mViewModel;
        // Back navigation is ignored while no view model is set.
        if (viewModel != null) {
            viewModel.resetScreen();
        }
    }
    /**
     * Calls onIssueImageClick on the current view model when the attachment image is clicked; the
     * view argument is unused.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        TorvaLinDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onIssueImageClick();
        }
    }
}

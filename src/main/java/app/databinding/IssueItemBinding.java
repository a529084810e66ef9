/*
 * Binds one support-issue list item. The issue supplies a title, a creation date and a status, and
 * the view model turns those into a formatted date, a status label resource and a tint color.
 * Setting either variable ORs a bit into mDirtyFlags and requests a rebind, and executeBindings
 * refreshes only the views that depend on the bits set. A tap on the card goes through a click
 * callback into onViewClick, which hands the current issue to the view model. No LiveData is
 * observed, so changes inside an Issue appear only after setIssue or invalidateAll.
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

import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;

public class IssueItemBinding extends StudentSupportQuestionItemBinding implements ClickCallback.Listener {

    /**
     * Both tables are null because the layout has no includes and every view is found through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView statusText;
    /**
     * Created once in the constructor and attached to the card only when the full-rebind bit 0x4
     * is set.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 means the issue was set, 0x2 the view model was set and 0x4 a full rebind. The
     * value is -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public IssueItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IssueItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.card.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because both masks used in executeBindings (0x5 and 0x7)
            // include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only for ids other than issue and viewModel.
        boolean variableSet = true;
        if (BR.issue == variableId) {
            setIssue((Issue) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TorvaLinOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIssue(@Nullable Issue issue) {
        this.issue = issue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.issue);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TorvaLinOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(final int sourceId, final View notUsed) {
        // Both fields are read at click time, so the call gets whatever issue is bound at that
        // moment. A null issue is still forwarded; only a missing view model drops the click.
        final Issue issue = this.issue;
        final TorvaLinOverviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onIssueClick(issue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Issue issue = this.issue;
        final TorvaLinOverviewViewModel viewModel = this.viewModel;
        String issueTitle = null;
        int viewModelStatusIndicatorColor = 0;
        String issueCreatedAt = null;
        String viewModelNormalizeStatusIssueCreatedAt = null;
        int statusLabelRes = 0;
        String issueStatus_1 = null;
        // The title needs only the issue (mask 0x5). The date and status combine the issue and the
        // view model, so they are recomputed on any bit (mask 0x7).
        if ((dirtyFlags & (0x7L)) != 0) {

            if ((dirtyFlags & (0x5L)) != 0) {

                if (issue != null) {
                    issueTitle = issue.getTitle();
                }
            }

            if (issue != null) {
                issueCreatedAt = issue.getCreatedAt();
                issueStatus_1 = issue.getStatus();
            }

            if (viewModel != null) {
                // normalizeStatus receives the creation date string, and its result fills the date
                // template below.
                viewModelNormalizeStatusIssueCreatedAt = viewModel.normalizeStatus(issueCreatedAt);
                statusLabelRes = viewModel.getStatusLabelRes(issueStatus_1);
                viewModelStatusIndicatorColor = viewModel.getStatusIndicatorColor(issueStatus_1);
            }

            // The date text is always built here, even when the issue or the view model is null,
            // with the view model's result as the format argument.
            issueCreatedAt = (getRoot().getContext().getString(R.string.student_support_overview_header_date, viewModelNormalizeStatusIssueCreatedAt));
            // A label resource of 0, which includes the case with no view model, leaves the status
            // text null instead of calling getString with 0.
            issueStatus_1 = statusLabelRes != 0 ? (getRoot().getContext().getString(statusLabelRes)) : null;
        }
        if ((dirtyFlags & (0x4L)) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & (0x7L)) != 0) {
            // With no view model, a color of 0 is passed through as the tint.
            BindingAdapters.setImageTint(this.statusIcon, viewModelStatusIndicatorColor, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, issueStatus_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, issueCreatedAt);
        }
        if ((dirtyFlags & (0x5L)) != 0) {
            // The title is rewritten only when the issue changed or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, issueTitle);
        }
    }
}

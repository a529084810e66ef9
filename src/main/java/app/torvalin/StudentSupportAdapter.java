/*
 * Drives a RecyclerView whose first three positions are fixed rows and whose remaining positions
 * map to the issues list at index position - 3. View types 0 to 3 choose the holder: a transparent
 * spacer, the questions block bound to the view model through BoundViewHolder, the overview
 * header, and an issue row. The last issue row is stretched toward topOffset. Binding that row
 * attaches two one-shot root-view listeners: one stores topOffset minus the row's bottom in
 * minimumHeight, and the other adds that amount to the row's measured height. topOffset stays 0
 * until setTopOffset is called.
 */
package app.torvalin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentSupportOverviewHeaderItemBinding;
import app.databinding.StudentSupportQuestionItemBinding;
import app.databinding.StudentSupportQuestionsBinding;
import app.ui.PaddingViewHolder;
import app.util.AppLogger;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows three fixed header rows (spacer, questions, overview header) followed by one row for each
 * issue.
 */
public final class StudentSupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    private List<Issue> issues;
    /**
     * Extra height for the last issue row; the listener classes write and read it through the
     * static accessors, and it is 0 until the first measurement.
     */
    private int minimumHeight;
    /**
     * Set only through setTopOffset.
     */
    private int topOffset;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Simple class name, used as the prefix of error log messages.
     */
    private final String tag;
    private final TorvaLinOverviewViewModel viewModel;

    public StudentSupportAdapter(TorvaLinOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.tag = StudentSupportAdapter.class.getSimpleName();
        // Always non-null; setIssues replaces its contents instead of the list itself, so callers
        // can keep handing in their own lists.
        this.issues = new ArrayList<>();
    }

    // Rows 0-2 are fixed headers; issue rows follow from position 3.
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position != 1) {
            // For example, position 2 returns 2 and position 5 returns 3; every position from 3
            // upward is an issue row.
            return position != 2 ? 3 : 2;
        }
        return 1;
    }

    public int getItemCount() {
        // With no issues only the three header rows are shown.
        if (this.issues != null && !this.issues.isEmpty()) {
            // Two issues give 5 rows: headers at 0 to 2 and issues at 3 and 4.
            return 3 + this.issues.size();
        }
        return 3;
    }

    /**
     * A null argument is ignored and the current rows are kept; an empty list clears them.
     */
    public final void setIssues(List<Issue> newIssues) {
        if (newIssues != null) {
            this.issues.clear();
            this.issues.addAll(newIssues);
            // Rebinds every row, so the last-row listeners are attached again on the next bind.
            notifyDataSetChanged();
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's own type picks the branch, while bindIssueHolder indexes issues by the
        // position argument.
        switch (holder.getItemViewType()) {
            // Types 0 and 1 need nothing at bind time: the spacer has no data, and the questions
            // binding got the view model when it was created.
            case 0:
                return;
            case 1:
                return;
            case 2:
                ((HeaderViewHolder) holder).bindHeader();
                return;
            default:
                bindIssueHolder(holder, position);
                return;
        }
    }

    private final void bindIssueHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a mismatched holder or an empty list before the position - 3 indexing
        // below.
        if (!(holder instanceof IssueViewHolder) || this.issues == null || this.issues.isEmpty()) {
            String message = this.tag
                    + "onBindViewHolder: Unable to determine view type. Should never happen!! Inspection required + position: "
                    + position + " holderType" + getItemViewType(position);
            // A new IllegalStateException is logged only for its stack trace; nothing is thrown
            // and the row keeps its old content.
            AppLogger.shared.logError(message, new IllegalStateException());
            return;
        }
        IssueViewHolder issueHolder = (IssueViewHolder) holder;
        // Position 3 maps to issue 0, position 4 to issue 1.
        issueHolder.bind(this.issues.get(position - 3));
        // Only the last issue row gets layout listeners and is marked non-recyclable so that its
        // extra height stays on that view.
        if (isIssueHolderPosition(holder)) {
            // Both listeners are added on every bind of the last row, and each removes itself
            // after its first call.
            attachGlobalLayoutListener(issueHolder);
            attachLayoutChangeListener(issueHolder);
            holder.setIsRecyclable(false);
            return;
        }
        // Other rows drop any height set earlier, in case the holder used to be the last row.
        issueHolder.clearHeight();
        // Recycling is turned back on for a holder that was the last row before the list grew.
        holder.setIsRecyclable(true);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                // Spacer row: a plain transparent header view with no binding.
                View view = layoutInflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new PaddingViewHolder(view);
            case 1:
                StudentSupportQuestionsBinding questionsBinding = StudentSupportQuestionsBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(questionsBinding, "inflate(layoutInflater, parent, false)");
                // Every binding gets the view model when it is created, so onBindViewHolder never
                // sets it again.
                questionsBinding.setViewModel(this.viewModel);
                return new BoundViewHolder(questionsBinding, this.lifecycleOwner);
            case 2:
                StudentSupportOverviewHeaderItemBinding headerBinding = StudentSupportOverviewHeaderItemBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(layoutInflater, parent, false)");
                headerBinding.setViewModel(this.viewModel);
                return new HeaderViewHolder(headerBinding);
            case 3:
                StudentSupportQuestionItemBinding questionItem = StudentSupportQuestionItemBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(questionItem, "inflate(layoutInflater, parent, false)");
                questionItem.setViewModel(this.viewModel);
                return new IssueViewHolder(questionItem);
            default:
                String message = this.tag
                        + "onCreateViewHolder: Unable to determine view type. Should never happen!! Inspection required; viewType: "
                        + viewType;
                AppLogger.shared.logError(message, new IllegalStateException());
                // Unknown types are logged and get a generic detail layout instead of failing;
                // getItemViewType returns only 0 to 3, so this branch needs a view type that came
                // from somewhere else.
                View fallbackView = layoutInflater.inflate(R.layout.item_generic_detail, parent, false);
                Intrinsics.checkNotNullExpressionValue(fallbackView, "view");
                return new PaddingViewHolder(fallbackView);
        }
    }

    /**
     * Takes effect only if set before the last row's layout-change listener fires; a later value
     * applies from the next bind of that row.
     */
    public final void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * Static accessors give the listener classes access to the private height fields.
     */
    public static final void setMinimumHeightOf(StudentSupportAdapter receiver, int minimumHeight) {
        receiver.minimumHeight = minimumHeight;
    }

    public static final int getMinimumHeightOf(StudentSupportAdapter receiver) {
        return receiver.minimumHeight;
    }

    public static final int getTopOffsetOf(StudentSupportAdapter receiver) {
        return receiver.topOffset;
    }

    private final void attachGlobalLayoutListener(IssueViewHolder holder) {
        holder.itemView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new StudentSupportAdapter$attachGlobalLayoutListener$1(holder, this));
    }

    private final void attachLayoutChangeListener(IssueViewHolder holder) {
        holder.itemView.getRootView().addOnLayoutChangeListener(new StudentSupportAdapter$attachLayoutChangeListener$1(holder, this));
    }

    /**
     * Uses the holder's current adapter position, not the bind position argument; because three
     * header rows come first, the last position is issues.size() + 2.
     */
    private final boolean isIssueHolderPosition(RecyclerView.ViewHolder holder) {
        // True for the last row: with 2 issues, adapter position 4 gives 4 - 2 = 2.
        return holder.getAdapterPosition() - this.issues.size() == 2;
    }

    /**
     * Has no members; the constructor taking DefaultConstructorMarker only forwards to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

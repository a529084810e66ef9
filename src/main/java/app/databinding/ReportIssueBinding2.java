/*
 * Binds the report-issue form to the StudentSupportReportIssueViewModel held in the inherited
 * viewModel field. Two LiveData values are observed: the issue request in slot 0 (bit 0x1) and the
 * boolean from getMultipleCategories in slot 1 (bit 0x2). A new view model sets 0x4 and a full
 * invalidation sets 0x8. executeBindings takes a snapshot of those bits and updates only the
 * affected views: the attachment icon tint, the pair of attachment views switched by whether the
 * attachment string is empty, and the description layout's visibility. Clicks on the close icon
 * and the category container, and edits to the description text, reach the view model through
 * numbered callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.ClickCallbacksTwo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.IssueRequestModel;
import com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public class ReportIssueBinding2 extends StudentSupportReportIssueBinding2
        implements app.binding.callback.ClickCallback.Listener, app.binding.callback.ClickCallbacksTwo.ClickCallbackTwo {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Five views that have an id but no binding expression get slots 9 to 13 of the array
        // mapBindings returns. The constructor hands them to the parent along with bound slots 2,
        // 3 and 8.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_dotted_line_under, 9);
        VIEWS_WITH_IDS.put(R.id.autocomplete_category, 10);
        VIEWS_WITH_IDS.put(R.id.til_description, 11);
        VIEWS_WITH_IDS.put(R.id.rv_student_support_report_issue_add_attachment, 12);
        VIEWS_WITH_IDS.put(R.id.iv_student_support_report_issue_add_attachment, 13);
    }

    @NonNull
    private final TextView attachmentName;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView attachmentIcon2;
    @NonNull
    private final LinearLayoutCompat categoryContainer;
    @NonNull
    private final LinearLayout attachmentContainer;
    @NonNull
    private final RelativeLayout attachmentRow;
    /**
     * This callback is passed into setTextWatcher as its on-text-changed handler.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    private long dirtyFlags = -1L;

    public ReportIssueBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // 14 slots in all: 0 to 8 are bound views and 9 to 13 are the id-only views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReportIssueBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2, (AutoCompleteTextView) objects[10], (DashDividerLine) objects[9],
                (ImageView) objects[13], (ImageView) objects[8], (CardView) objects[12], (TextInputEditText) objects[3],
                (TextInputLayout) objects[2], (TextInputLayout) objects[11]);

        this.closeIcon.setTag(null);

        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);

        this.attachmentIcon2 = (ImageView) objects[1];
        this.attachmentIcon2.setTag(null);

        this.categoryContainer = (LinearLayoutCompat) objects[4];
        this.categoryContainer.setTag(null);

        this.attachmentContainer = (LinearLayout) objects[5];
        this.attachmentContainer.setTag(null);

        this.attachmentRow = (RelativeLayout) objects[6];
        this.attachmentRow.setTag(null);

        this.attachmentName = (TextView) objects[7];
        this.attachmentName.setTag(null);

        this.descriptionInput.setTag(null);

        this.descriptionLayout.setTag(null);

        // Within this constructor, root names the View parameter, which shadows the root field
        // assigned from objects[0] above.
        setRootTag(root);

        // listeners
        mCallback7 = new ClickCallback(this, 3);
        // Id 1 is the description text watcher, handled by onTextChanged2. Ids 2 (category
        // container) and 3 (close icon) are click listeners handled by onViewClick.
        mCallback8 = new ClickCallbacksTwo(this, 1);
        mCallback9 = new ClickCallback(this, 2);
        //  invalidate target instances.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forces a full rebind: the masks 0xf, 0xc, 0xd and 0xe all include it, and
            // only the 0x8 branch attaches the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onIssueChanged((MutableLiveData<IssueRequestModel>) object, fieldId);
            case 1:
                return onBusyChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.StudentSupportReportIssueViewModel ViewModel) {


        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model re-reads the icon color,
            // the issue request and the categories flag, and moves both observers onto the new
            // LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onIssueChanged(MutableLiveData<IssueRequestModel> issueRequest, int fieldId) {
        // fieldId 0 means the LiveData value changed. Any other id returns false, so no rebind
        // happens.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBusyChanged(LiveData<Boolean> isBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The only text callback is mCallback8, so sourceId is not checked. The new text goes to the
     * model; the start, before and count arguments are ignored. A null model drops the change.
     */
    @Override
    public final void onTextChanged2(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        StudentSupportReportIssueViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean boolVar0 = false;


        boolVar0 = (viewModel) != null;
        if (boolVar0) {


            viewModel.onDescriptionTextChanged(callbackArg_0);
        }

    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Each case reads viewModel once into a local and skips the call when it is null.
        switch (sourceId) {
            case 2: {
                StudentSupportReportIssueViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelObject = false;


                viewModelObject = (viewModel) != null;
                if (viewModelObject) {


                    viewModel.onCategoryContainerClicked();
                }
                break;
            }
            case 3: {
                StudentSupportReportIssueViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelObject = false;


                viewModelObject = (viewModel) != null;
                if (viewModelObject) {


                    viewModel.onCloseIconClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long localDirty;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // is kept for the next one.
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0;
        }

        int colorVal = 0;
        int visibleValue = 0;
        String attachmentTextValue = null;
        boolean isDescriptionVisible = false;
        StudentSupportReportIssueViewModel viewModel = this.viewModel;

        int localVisibility = 0;
        if ((localDirty & 0xfL) != 0) {
            // getIconColor is a plain getter, so the tint is refreshed only under 0xc, meaning a
            // new model or a full rebind.
            if ((localDirty & 0xcL) != 0) {
                if (viewModel != null) {
                    colorVal = viewModel.getIconColor();
                }
            }
            if ((localDirty & 0xdL) != 0) {
                LiveData<IssueRequestModel> issueRequestData = viewModel != null ? viewModel.issueRequest : null;

                updateLiveDataRegistration(0, issueRequestData);
                IssueRequestModel issueModel = null;
                if (issueRequestData != null) {
                    issueModel = issueRequestData.getValue();
                }

                // When the issue model or its attachment is null, isAttachmentNull stays false.
                // The attachment row is then shown with null text, and the attachment container is
                // set to 8 (View.GONE).
                if (issueModel != null) {
                    attachmentTextValue = issueModel.getAttachment();
                }
                boolean isAttachmentNull = false;
                if (attachmentTextValue != null) {
                    isAttachmentNull = attachmentTextValue.isEmpty();
                }

                if ((localDirty & 0xdL) != 0) {
                    if (isAttachmentNull) {
                        localDirty |= 0x20;
                        localDirty |= 0x80;
                    } else {
                        localDirty |= 0x10;
                        localDirty |= 0x40;
                    }
                }
                // For example, an empty attachment string gives attachmentRow 8 (View.GONE) and
                // attachmentContainer 0 (View.VISIBLE); any non-empty string gives the reverse.
                localVisibility = isAttachmentNull ? 8 : 0;
                visibleValue = isAttachmentNull ? 0 : 8;
            }

            if ((localDirty & 0xeL) != 0) {
                LiveData<Boolean> categories = viewModel != null ?
                        viewModel.getMultipleCategories() : null;
                updateLiveDataRegistration(1, categories);
                // safeUnbox maps a null value to false, so the description layout stays hidden
                // until the LiveData holds true.
                isDescriptionVisible = ViewDataBinding.safeUnbox(
                        categories != null ? categories.getValue() : null);

            }

        }
        if ((localDirty & 0x8L) != 0) {

            // click on the close icon
            closeIcon.setOnClickListener(mCallback7);
            // click on the category container
            categoryContainer.setOnClickListener(mCallback9);

            // Only the on-text-changed slot is filled, so description text goes to the model
            // through mCallback8. There is no reverse binding, so model changes never rewrite the
            // field.
            TextViewBindingAdapter.setTextWatcher(descriptionInput, null, mCallback8, null, null);
        }

        if ((localDirty & 0xcL) != 0) {

            // tints the attachment icon
            BindingAdapters.setImageTint(attachmentIcon2, colorVal, false);

        }

        if ((localDirty & 0xdL) != 0) {

            // visible when the attachment path is empty
            attachmentContainer.setVisibility(visibleValue);
            // visible unless the attachment path is empty
            attachmentRow.setVisibility(localVisibility);
            TextViewBindingAdapter.setText(attachmentName, attachmentTextValue);
        }
        if ((localDirty & 0xeL) != 0) {

            BindingAdapters.setVisible(descriptionLayout, isDescriptionVisible);
        }

    }


}

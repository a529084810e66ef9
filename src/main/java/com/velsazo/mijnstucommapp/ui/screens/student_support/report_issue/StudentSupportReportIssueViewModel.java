/*
 * Drives the report-issue screen. The constructor starts the category load through a
 * MediatorLiveData source, and onCategoriesLoaded turns each result into loading, placeholder,
 * error and category values. Every edit takes the one IssueRequestModel in issueRequest, changes
 * it in place and sets it again. submit checks the same completeness rule and allows only one send
 * at a time.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentSupport;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.student_support.Category;
import com.velsazo.mijnstucommapp.models.student_support.IssueRequestModel;

import app.repository.SupportRepository;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import java.util.List;

import overlay.FullscreenAction;

import ui.state.Resource;

/**
 * Report-issue form state: loads the support categories, keeps the issue being written (category,
 * description, attachment path; an empty path means no attachment) and sends it. With one category
 * it is chosen at once and the category field stays hidden; with more the screen opens the category
 * dropdown on categoryDropdownEvent. After a successful send the confirmation overlay is shown and
 * the screen closes.
 */
public final class StudentSupportReportIssueViewModel extends NavigationViewModel {
    public final MediatorLiveData<List<Category>> categories = new MediatorLiveData<>();
    /**
     * Starts with an empty description and attachment and no category or title, so submit stays
     * disabled until a category is chosen and a description is typed.
     */
    public final MutableLiveData<IssueRequestModel> issueRequest = new MutableLiveData<>(newIssueRequest());
    public final MutableLiveData<Category> selectedCategory = new MutableLiveData<>();
    public final SingleEventLiveData<List<Category>> categoryDropdownEvent = new SingleEventLiveData<>();
    private final LiveData<Boolean> multipleCategories = Transformations.map(categories, list -> list != null && list.size() > 1);
    private final LiveData<Boolean> submitEnabled = Transformations.map(issueRequest, StudentSupportReportIssueViewModel::isComplete);
    private final SupportRepository repository = new SupportRepository();
    private final ConfigProviderStudentSupport configProvider = new ConfigProviderStudentSupport();
    /**
     * The current repository source, kept so a reload can detach it before a new one is added.
     */
    private LiveData<Resource<List<Category>>> categoriesSource;
    /**
     * True from submit until its response arrives. It blocks a second send and keeps the screen in
     * the loading state.
     */
    private boolean sending;

    public StudentSupportReportIssueViewModel() {
        loadCategories(false);
    }

    private static IssueRequestModel newIssueRequest() {
        IssueRequestModel request = new IssueRequestModel();
        request.setDescription("");
        request.setAttachment("");
        return request;
    }

    private static boolean isComplete(IssueRequestModel request) {
        // Needs a category id and a description that is not only whitespace: "  " fails and " x"
        // passes. The attachment and the title are not checked.
        return request != null && request.getCategoryId() != null && request.getDescription() != null
                && !request.getDescription().trim().isEmpty();
    }

    private void loadCategories(boolean force) {
        loadingFlag.setValue(true);
        // Removing the old source first means a reload never leaves two repository sources feeding
        // categories.
        if (categoriesSource != null) {
            categories.removeSource(categoriesSource);
        }
        categoriesSource = repository.getCategories(force);
        categories.addSource(categoriesSource, this::onCategoriesLoaded);
    }

    private void onCategoriesLoaded(Resource<List<Category>> resource) {
        // LOADING keeps the loading flag on. Any other status, success or error, turns it off and
        // drops the placeholder.
        loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.status != Status.LOADING) {
            placeHolderFlag.setValue(false);
        }
        // Data is applied whatever the status, so a resource that has both data and an error still
        // fills the list.
        if (resource.hasData()) {
            List<Category> list = resource.getData();
            categories.setValue(list);
            // A single category needs no choice.
            if (list.size() == 1) {
                selectCategory(list.get(0));
            }
        }
        hasError.setValue(resource.hasError());
    }

    /** Loading while the categories are not there yet or the issue is being sent. */
    public LiveData<Boolean> getScreenState(List<Category> categoryList) {
        // categoryList is captured when this method is called and is not observed afterwards,
        // while sending is read on each emission. With loading true and a null list the result is
        // true; with a loaded list it is true only while sending.
        return Transformations.map(loadingFlag, loading -> Boolean.TRUE.equals(loading) && (categoryList == null || sending));
    }

    public LiveData<Boolean> getMultipleCategories() {
        return multipleCategories;
    }

    public LiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public void onCategoryContainerClicked() {
        categoryDropdownEvent.setValue(categories.getValue());
    }

    public void selectCategory(Category category) {
        if (category == null) {
            return;
        }
        IssueRequestModel request = issueRequest.getValue();
        // A category with id 7 named "Wifi" gives categoryId "7" and title "Wifi".
        request.setCategoryId(String.valueOf(category.getId()));
        request.setTitle(category.getName());
        selectedCategory.setValue(category);
        // Setting the same object again is what makes submitEnabled recompute, since the object
        // was changed in place.
        issueRequest.setValue(request);
    }

    public void onDescriptionTextChanged(CharSequence text) {
        IssueRequestModel request = issueRequest.getValue();
        request.setDescription(text == null ? "" : text.toString());
        issueRequest.setValue(request);
    }

    /** The path of the photo or file to attach. */
    public void setAttachment(String path) {
        IssueRequestModel request = issueRequest.getValue();
        request.setAttachment(path == null ? "" : path);
        issueRequest.setValue(request);
    }

    public void onCloseIconClicked() {
        setAttachment("");
    }

    public void submit() {
        IssueRequestModel request = issueRequest.getValue();
        if (!isComplete(request) || sending) {
            return;
        }
        sending = true;
        loadingFlag.setValue(true);
        repository.submitIssue(request, response -> {
            // Reset on either outcome, so the user can send again after an error.
            sending = false;
            loadingFlag.setValue(false);
            // Any non-null error counts as a failure, and the form keeps its contents for another
            // try.
            if (response.getError() == null) {
                showSentOverlay();
            } else {
                messageEvent.setValue(R.string.student_support_report_issue_not_sent);
            }
        });
    }

    private void showSentOverlay() {
        FullscreenAction action = new FullscreenAction();
        action.setLayoutRes(R.layout.student_support_issue_report_overlay);
        action.setTitleRes(R.string.student_support_report_issue_sent_title);
        action.setMessageRes(R.string.student_support_report_issue_sent_message);
        action.setButtonTextRes(R.string.dialog_close);
        action.setBackgroundColor(configProvider.getOverlayBackgroundColor());
        action.setTextColor(configProvider.getOverlayTextColor());
        action.setAction(() -> splashFinishedEvent.sendNull());
        action.setSuccess(true);
        navigateToScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", action);
    }

    @Override
    public void resetPlaceHolder() {
        // Turns the placeholder back on and reloads with force set to true. onCategoriesLoaded
        // turns the placeholder off once the status is no longer LOADING.
        placeHolderFlag.setValue(true);
        loadCategories(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (categoriesSource != null) {
            categories.removeSource(categoriesSource);
        }
    }
}

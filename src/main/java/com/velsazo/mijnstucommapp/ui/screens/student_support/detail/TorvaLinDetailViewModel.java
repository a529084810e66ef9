/*
 * Holds the support issue shown on the detail screen and turns its status name into display values
 * through the student-support config provider. The issue sits in a MutableLiveData that this view
 * model observes forever from construction until onCleared, and every value delivered there sets
 * the inherited hasError flag to true. A click on the issue image reads the current issue and
 * opens the first attachment full screen, passing it under the "image_url" key. The status getters
 * resolve the name again on each call and keep no state of their own.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentSupport;
import com.velsazo.mijnstucommapp.models.student_support.Issue;

import app.ui.NavigationViewModel;

import java.util.ArrayList;
import java.util.Locale;

import status.StudentSupportStatus;

import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;

public final class TorvaLinDetailViewModel extends NavigationViewModel {
    /**
     * Exposed mutable through getIssueLiveData, so whoever holds it can post the issue that drives
     * this view model.
     */
    private final MutableLiveData<Issue> issueLiveData = new MutableLiveData<>();
    /**
     * Kept in a field so that onCleared can remove the same instance that was registered, because
     * a fresh lambda would not match it.
     */
    private final Observer<Issue> issueObserver = (issue) -> onIssueChanged(this, issue);
    private final ConfigProviderStudentSupport configProvider = new ConfigProviderStudentSupport();

    public TorvaLinDetailViewModel() {
        // observeForever takes no lifecycle owner, so the observer stays attached until onCleared
        // removes it, and every setValue runs onIssueChanged.
        issueLiveData.observeForever(issueObserver);
    }

    // ==============================================================================================
    // region GETTERS
    // ==============================================================================================
    public MutableLiveData<Issue> getIssueLiveData() {
        return issueLiveData;
    }
    // ==============================================================================================

    public int getStatusTextRes(String statusName) {
        // Status resolution comes from the config provider.
        StudentSupportStatus status = configProvider.getStudentSupportStatusForString(statusName);
        // Returns textRes, which is a different resource from the labelRes that getStatusLabelRes
        // returns for the same status.
        return status.textRes;
    }

    public int getStatusIndicatorColor(String statusName) {
        // Indicator color comes from the config provider.
        StudentSupportStatus status = configProvider.getStudentSupportStatusForString(statusName);
        // The color is chosen by the config provider from the resolved status object, not from the
        // raw name.
        return configProvider.getTicketIndicatorColor(status);
    }

    public int getStatusLabelRes(String statusName) {
        // Label lookup comes from the config provider.
        StudentSupportStatus status = configProvider.getStudentSupportStatusForString(statusName);
        return status.labelRes;
    }

    public String normalizeStatus(String value) {
        // Parses the value as a date-time, formats it back to a string, then lower-cases it with
        // Locale.ROOT so that the device language cannot change the letters.
        String normalized = DateTimeStringUtils.formatDateTime(DateTimeUtil.parseStringToDateTime(value));
        return normalized.toLowerCase(Locale.ROOT);
    }

    public void onIssueImageClick() {
        // Log and bail out when no issue is loaded.
        if (issueLiveData.getValue() == null) {
            // The NullPointerException is only created to carry a stack trace into the log; it is
            // never thrown, and the click does nothing more.
            logging.logError(this.className + "_onIssueImageClick() - issue.getValue == null", new NullPointerException());
            return;
        }

        Issue issue = issueLiveData.getValue();
        // A null or empty attachment list makes the click a silent no-op, with no logging.
        java.util.ArrayList<String> attachments = (issue != null) ? issue.getAttachments() : null;
        // Only index 0 is opened, so with three attachments only the first reaches the fullscreen
        // screen.
        if (attachments != null && !attachments.isEmpty()) {
            // Open the first attachment full screen.
            navigateToScreen(
                    R.id.action_TorvaLinDetail_to_FullscreenImage,
                    false,
                    "image_url",
                    attachments.get(0)
            );
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Detach the observer to prevent this ViewModel from leaking.
        issueLiveData.removeObserver(this.issueObserver);
    }

    // ==============================================================================================
    // region OBSERVERS
    // ==============================================================================================
    private static void onIssueChanged(TorvaLinDetailViewModel a_this, Issue issue) {
        // Any delivered issue sets the flag.
        a_this.hasError.setValue(true);
    }
    // ==============================================================================================
    // endregion OBSERVERS
    // ==============================================================================================
}

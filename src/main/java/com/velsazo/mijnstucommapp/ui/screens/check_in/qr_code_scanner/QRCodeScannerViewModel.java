package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.check_in.Space;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.models.enums.Status;

import kotlin.text.StringsKt;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.repository.SpaceRegistrationRepository;

import app.storage.FileCache;

import statuses.RegistrationStatus;

import states.CheckInOverlayType;
import overlay.FullscreenAction;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import result.ApiError;

import ui.state.Resource;

import java.util.Locale;

import app.util.ResourcesUtil;

import kotlin.jvm.internal.Intrinsics;

public final class QRCodeScannerViewModel extends NavigationViewModel {
    private final SpaceRegistrationRepository checkInRepository;
    private final MediatorLiveData<SpaceRegistration> registrationSource;
    private final MutableLiveData<String> urlSource;
    private final androidx.lifecycle.LiveData<java.lang.String> urlLiveData;
    private final SingleEventLiveData<SpaceRegistration> approvedRegistration;
    private final SingleEventLiveData<SpaceRegistration> scannedRegistration;
    private final SingleEventLiveData<java.lang.Object> loadEvent;
    private final SingleEventLiveData<java.lang.Object> cameraErrorEvent;
    private final SingleEventLiveData<java.lang.Object> scannerRetryEvent;
    
    /**
     * The same default-mask convention applies as in the overview model: the base class supplies
     * the four leading arguments.
     */
    public QRCodeScannerViewModel(SpaceRegistrationRepository checkInRepository) {
        super(null, null, null, null, 15, null);
        this.checkInRepository = checkInRepository;
        registrationSource = new MediatorLiveData<>();
        urlSource = new MutableLiveData<>();
        urlLiveData = urlSource;
        approvedRegistration = new SingleEventLiveData<>();
        scannedRegistration = new SingleEventLiveData<>();
        loadEvent = new SingleEventLiveData<>();
        cameraErrorEvent = new SingleEventLiveData<>();
        scannerRetryEvent = new SingleEventLiveData<>();
        // The event is fired in the constructor, so it is sent once per ViewModel instance and not
        // again after a configuration change.
        loadEvent.sendNull();
        QRCodeScannerViewModel model = this;
        // Every new URL value starts a check-in, including the same URL submitted a second time.
        urlLiveData.observeForever(url -> onUrlChanged(model, url));
        // Observing keeps the sources of the mediator active
        registrationSource.observeForever(registration -> ignoreRegistration(registration));
    }
    
    /**
     * Sends a check-in request to the check-in repository regarding the space of the scanned QR code.
     * @param url String of key scanned from the application.
     */
    private final void checkIn(java.lang.String url) {
        loadingFlag.setValue(Boolean.TRUE);
        QRCodeScannerViewModel model = this;
        // Each scan adds another source to the mediator, so earlier requests keep their callbacks
        // attached.
        registrationSource.addSource(checkInRepository.getSpaceRegistrationByUrl(url), resource -> onCheckInResult(model, url, resource));
    }
    
    private static final void onCheckInResult(QRCodeScannerViewModel this$0, String $url, Resource resource) {
        MutableLiveData<Boolean> loading = this$0.loadingFlag;
        loading.setValue(resource.status == Status.LOADING);
        // A success without data falls through and shows no overlay, while loading still gets
        // updated.
        if (resource.isSuccess() && resource.hasData()) {
            SpaceRegistration registration = (SpaceRegistration) resource.getData();
            String upperStatus = null;
            if (registration != null) {
                String status = registration.getStatus();
                if (status != null) {
                    upperStatus = status.toUpperCase(Locale.ROOT);
                }
            }
            // A null registration or a null status gives a null upperStatus, which is treated as
            // not approved and shows the too-crowded overlay.
            if (Intrinsics.areEqual(upperStatus, RegistrationStatus.APPROVED.name())) {
                this$0.registrationSource.setValue(registration);
                this$0.approvedRegistration.setValue(registration);
                this$0.showCheckInOverlay(CheckInOverlayType.CHECK_IN_SUCCESS, registration);
            } else {
                this$0.showCheckInOverlay(CheckInOverlayType.CHECK_IN_TOO_CROWDED, registration);
            }
        } else if (resource.hasError()) {
            ApiError error = resource.getError();
            // A bad request means the user has to unregister first
            if (error != null && error.getCode() == 400) {
                // Only status 400 offers the unregister dialog; every other error, and a null
                // error, shows the failed overlay.
                this$0.showUnregisterDialog($url);
            } else {
                this$0.showCheckInOverlay(CheckInOverlayType.CHECK_IN_FAILED, null);
            }
        }
    }
    
    /**
     * Shows the status of checking in into a space in a fullscreen overlay.
     * Depending on the status, the overlay has a different icon, description and close action.
     * @param overlayType determines which status is shown.
     * @param registration the registration of the space, if any.
     */
    private final void showCheckInOverlay(CheckInOverlayType overlayType, com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration registration) {
        // 8191 is the default mask: all thirteen arguments use their defaults.
        FullscreenAction overlay = new FullscreenAction();
        overlay.setLayoutRes(R.layout.qr_code_scanner_register_overlay);
        String title = null;
        switch (overlayType) {
            case CHECK_IN_SUCCESS:
                {
                    QRCodeScannerViewModel model = this;
                    overlay.setAction(() -> onSuccessOverlayClosed(model));
                    overlay.setIconRes(R.drawable.ic_check_mark);
                    String[] args = new String[1];
                    if (registration != null) {
                        Space space = registration.getSpace();
                        if (space != null) {
                            title = space.getTitle();
                        }
                    }
                    // The title may be null, and it is passed into the format string as it is.
                    args[0] = title;
                    overlay.setMessage(ResourcesUtil.getFormattedString(R.string.check_in_qr_code_register_success_description, args));
                    break;
                }
            case CHECK_IN_TOO_CROWDED:
                {
                    QRCodeScannerViewModel model = this;
                    overlay.setAction(() -> onTooCrowdedOverlayClosed(model));
                    overlay.setIconRes(R.drawable.ic_error);
                    String[] args = new String[1];
                    if (registration != null) {
                        Space space = registration.getSpace();
                        if (space != null) {
                            title = space.getTitle();
                        }
                    }
                    args[0] = title;
                    overlay.setMessage(ResourcesUtil.getFormattedString(R.string.check_in_qr_code_register_too_crowded_description, args));
                    break;
                }
            case CHECK_IN_FAILED:
                {
                    QRCodeScannerViewModel model = this;
                    overlay.setAction(() -> onFailedOverlayClosed(model));
                    overlay.setIconRes(R.drawable.ic_error);
                    overlay.setMessage(ResourcesUtil.getString(R.string.check_in_qr_code_register_failed_description));
                    break;
                }
            default:
                {
                    // An overlay type that is not handled is only logged; the overlay is still
                    // shown, without an icon or description.
                    String message = className + "_showRegisterCheckInStatusDialog() - could not find modelOverLayType: " + overlayType;
                    logging.logError(message, new IllegalStateException(message));
                    break;
                }
        }
        navigateToScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", overlay);
    }
    
    /**
     * Constructs and displays a modal dialog to confirm unregistration from a space.
     * The dialog includes a title, a confirmation message, and two buttons:
     * - "OK" to proceed with unregistration
     * - "Cancel" to reject unregistration and close the scanner.
     * @param url the key for the selected space registration used for unregistration.
     */
    private final void showUnregisterDialog(java.lang.String url) {
        ModalDialogConfig dialogConfig = new ModalDialogConfig();
        dialogConfig.setTitle(R.string.check_in_qr_code_unregister_dialog_title);
        dialogConfig.setMessage(R.string.check_in_qr_code_unregister_dialog_description);
        dialogConfig.setPositiveButtonText(R.string.dialog_ok);
        dialogConfig.setNegativeButtonText(R.string.dialog_cancel);
        QRCodeScannerViewModel model = this;
        dialogConfig.setOnPositiveClick(() -> onUnregisterConfirmed(model, url));
        // Cancelling closes the scanner instead of returning to scanning.
        dialogConfig.setOnNegativeClick(() -> onUnregisterCancelled(model));
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", dialogConfig);
    }
    
    /**
     * Sends a cancel request to check-in repository regarding the space of the scanned QR code.
     * @param url String of key scanned from the QR code.
     */
    private final void unregister(java.lang.String url) {
        loadingFlag.setValue(Boolean.TRUE);
        QRCodeScannerViewModel model = this;
        registrationSource.addSource(checkInRepository.cancelSpaceRegistrationByUrl(url), resource -> onUnregisterResult(model, url, resource));
    }
    
    private static final void onUnregisterResult(QRCodeScannerViewModel this$0, String $url, Resource resource) {
        // A null resource is ignored and loading is not updated.
        if (resource != null) {
            this$0.loadingFlag.setValue(resource.status == Status.LOADING);
            if (resource.isSuccess()) {
                Iterable iterable = FileCache.getInstance().getSpaceRegistrations();
                // The space id is the last path segment of the url
                String spaceIdText = $url.substring(StringsKt.lastIndexOf($url, '/', StringsKt.getLastIndex($url), false) + 1);
                Integer spaceId = StringsKt.toIntOrNull(spaceIdText);
                SingleEventLiveData scanned = this$0.scannedRegistration;
                SpaceRegistration found = null;
                for (Object item : iterable) {
                    // The first cached registration with this space id is chosen; null is emitted
                    // when none matches. A registration with a null space throws here.
                    if (spaceId != null && ((SpaceRegistration) item).getSpace().getId() == spaceId.intValue()) {
                        found = (SpaceRegistration) item;
                        break;
                    }
                }
                scanned.setValue(found);
                NavigationViewModel.navigateToScreen$default(this$0, R.id.Main, false, null, null, 14, null);
                return;
            }
            // Any non-success result, loading included, closes the scanner. A LOADING emission
            // therefore closes it before the final result arrives.
            this$0.splashFinishedEvent.sendNull();
        }
    }
    
    private static final void onUrlChanged(QRCodeScannerViewModel this$0, String url) {
        this$0.checkIn(url);
    }
    
    /**
     * This observer does nothing on purpose; it only keeps the mediator active so its sources
     * emit.
     */
    private static final void ignoreRegistration(SpaceRegistration registration) {}
    
    private static final void onSuccessOverlayClosed(QRCodeScannerViewModel this$0) {
        this$0.splashFinishedEvent.sendNull();
    }
    
    private static final void onTooCrowdedOverlayClosed(QRCodeScannerViewModel this$0) {
        NavigationViewModel.navigateToScreen$default(this$0, R.id.Main, false, null, null, 14, null);
    }
    
    private static final void onFailedOverlayClosed(QRCodeScannerViewModel this$0) {
        NavigationViewModel.navigateToScreen$default(this$0, R.id.Main, false, null, null, 14, null);
    }
    
    private static final void onUnregisterConfirmed(QRCodeScannerViewModel this$0, String $url) {
        this$0.unregister($url);
    }
    
    private static final void onUnregisterCancelled(QRCodeScannerViewModel this$0) {
        this$0.splashFinishedEvent.sendNull();
    }
    
    /**
     * Returns a [SingleEventLiveData] object that emits the registration
     * of the space the user has checked in to with a QR code scan.
     */
    public final SingleEventLiveData<SpaceRegistration> getApprovedRegistration() {
        return approvedRegistration;
    }
    
    /**
     * Error event sent when the camera cannot be used.
     */
    public final SingleEventLiveData<java.lang.Object> getCameraErrorEvent() {
        return cameraErrorEvent;
    }
    
    /**
     * Event sent once when the view model is created.
     */
    public final SingleEventLiveData<java.lang.Object> getLoadEvent() {
        return loadEvent;
    }
    
    /**
     * Event sent when the user chooses to retry the QR code scanner.
     */
    public final SingleEventLiveData<java.lang.Object> getScannerRetryEvent() {
        return scannerRetryEvent;
    }
    
    /**
     * Returns a [LiveData] object holding the URL
     * from the scanned QR code or the manually entered URL.
     */
    public final androidx.lifecycle.LiveData<java.lang.String> getUrlLiveData() {
        return urlLiveData;
    }
    
    /**
     * Returns a [SingleEventLiveData] object that emits the registration
     * of the scanned space after unregistering from it.
     */
    public final SingleEventLiveData<SpaceRegistration> getScannedRegistration() {
        return scannedRegistration;
    }
    
    /**
     * Shows a message that camera permission is required
     * to use the QR code scanner.
     */
    public final void onCameraPermissionDenied() {
        pageIndexEvent.setValue(R.string.check_in_qr_code_no_camera_permission);
    }
    
    /**
     * Called when the user chooses to retry the QR code scanner after a camera-related issue.
     * Sends an event to trigger a second attempt to launch the QR code scanner.
     */
    public final void onScannerRetry() {
        scannerRetryEvent.sendNull();
    }
    
    /**
     * Back closes the scanner directly through closeEvent.
     */
    public final void onBackPressed() {
        splashFinishedEvent.sendNull();
    }
    
    public final void onCameraError() {
        cameraErrorEvent.sendNull();
    }
    
    /**
     * Handles the case when no camera is available on the device
     * by showing a message.
     */
    public final void onNoCameraAvailable() {
        pageIndexEvent.setValue(R.string.check_in_qr_code_no_camera_available);
    }
    
    /**
     * Called when a QR code is successfully scanned.
     * Sends the extracted URL to the [urlSource] LiveData to initiate further handling.
     */
    public final void onQrCodeScanned(java.lang.String url) {
        urlSource.setValue(url);
    }
    
    /**
     * Called when the user submits a URL manually via text input.
     * @param url The URL string entered by the user.
     */
    public final void onUrlSubmitted(java.lang.String url) {
        urlSource.setValue(url);
    }
}

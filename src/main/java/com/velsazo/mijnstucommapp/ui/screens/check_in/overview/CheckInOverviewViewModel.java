package com.velsazo.mijnstucommapp.ui.screens.check_in.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.repository.SpaceRegistrationRepository;

import statuses.RegistrationStatus;

import checkin.CheckInStatusCombiner;
import checkin.CheckInCountCombiner;

import ui.state.Resource;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the check-in overview screen.
 * It handles the business logic of fetching space registrations,
 * dividing them based on their status,
 * and managing user actions such as de-registration or navigation.
 */
public final class CheckInOverviewViewModel extends NavigationViewModel {
    private final SpaceRegistrationRepository checkInRepository;
    private final MediatorLiveData<List<SpaceRegistration>> registrationsSource;
    private final androidx.lifecycle.LiveData<List<SpaceRegistration>> registrations;
    private final SingleEventLiveData<SpaceRegistration> approvedRegistrations;
    private final SingleEventLiveData<SpaceRegistration> expiredRegistrations;
    private final Observer<List<SpaceRegistration>> registrationsObserver;
    private final Observer<List<SpaceRegistration>> registrationListsObserver;
    
    /**
     * Constructor for CheckInOverviewViewModel.
     * @param checkInRepository The repository which handles space registrations
     */
    public CheckInOverviewViewModel(SpaceRegistrationRepository checkInRepository) {
        // The trailing 15 and null follow the Kotlin default-argument convention: the mask marks
        // the four leading arguments as defaults, so the base class supplies its own values for
        // them.
        super(null, null, null, null, 15, null);
        this.checkInRepository = checkInRepository;
        registrationsSource = new MediatorLiveData<>();
        // Callers only see the read-only LiveData view; all writes go through registrationsSource.
        registrations = registrationsSource;
        approvedRegistrations = new SingleEventLiveData<>();
        expiredRegistrations = new SingleEventLiveData<>();
        CheckInOverviewViewModel model = this;
        // The observers are kept in fields so onCleared can remove the same instances later.
        registrationsObserver = list -> updateHasContent(model, list);
        registrationListsObserver = list -> onRegistrationsChanged(model, list);
        // This observer is registered first, so on each change the approved and expired events are
        // emitted before hasContent is updated.
        registrations.observeForever(registrationListsObserver);
        registrations.observeForever(registrationsObserver);
    }
    
    /**
     * Determines the placeholder text based on network connectivity.
     */
    private static final Integer computePlaceholderText(Boolean connected, List list) {
        // Any connectivity value other than exactly TRUE, including null, counts as offline; the
        // list argument is not read.
        return !Intrinsics.areEqual(connected, Boolean.TRUE) ? R.string.check_in_placholder_no_internet : R.string.check_in_placholder_no_data;
    }
    
    /**
     * Emits each registration either as an approved registration
     * or as a registration that is not approved, depending on its status.
     * @param registrations a list of all registrations
     */
    private final void updateRegistrationLists(List<SpaceRegistration> registrations) {
        // A null list emits nothing; an empty list also emits nothing.
        if (registrations != null) {
            for (SpaceRegistration registration : registrations) {
                String status = registration.getStatus();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the uppercasing independent of the device language, so the
                // comparison with the enum name stays stable. A null status throws here.
                String upperStatus = status.toUpperCase(locale);
                if (Intrinsics.areEqual(upperStatus, RegistrationStatus.APPROVED.name())) {
                    approvedRegistrations.setValue(registration);
                    continue;
                }
                // Every status that is not APPROVED, including unknown ones, goes to the expired
                // event.
                expiredRegistrations.setValue(registration);
            }
        }
    }
    
    /**
     * Computes the placeholder type based on network connectivity and list data.
     * 
     * @param connected A [Boolean] indicating if the network sent a connectivity signal,
     * or `null` if the status is unknown.
     * @param list A [List] of [SpaceRegistration] items, or `null` if no data is available.
     * @return A [PlaceholderType] enum representing the appropriate state:
     *         - [PlaceholderType.NO_INTERNET] if `connected` is not strictly `true`
     *         - [PlaceholderType.NO_DATA] if the list is null or empty
     *         - [PlaceholderType.DONT_SHOW] if connected and contains data
     */
    private static final PlaceholderType computePlaceholderType(Boolean connected, List list) {
        return !Intrinsics.areEqual(connected, Boolean.TRUE) ? PlaceholderType.NO_INTERNET
                : (list != null && !list.isEmpty() ? 0 : 1) != 0 ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }
    
    /**
     * Loads the list of the space registrations from the repository.
     * The response is shown within the [registrations] LiveData.
     */
    private final void loadRegistrations(boolean clearCache) {
        // Loading is set before the request; onRegistrationsLoaded clears it once the resource
        // leaves LOADING.
        loadingFlag.setValue(Boolean.TRUE);
        CheckInOverviewViewModel model = this;
        // Each call adds the repository's LiveData as a new source of the mediator. Its results
        // reach the list only while registrationsSource has an active observer, which the
        // constructor's observeForever provides.
        registrationsSource.addSource(checkInRepository.getSpaceRegistrations(clearCache), resource -> onRegistrationsLoaded(model, resource));
    }
    
    private static final void onRegistrationsLoaded(CheckInOverviewViewModel this$0, Resource resource) {
        this$0.loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.hasData()) {
            List list = (List) resource.getData();
            // A copy of the list is posted, so later edits to the repository's list do not change
            // the value observers already hold.
            this$0.registrationsSource.setValue(list != null ? CollectionsKt.toList(list) : null);
        }
    }
    
    /**
     * Sends a deregister request to the check-in repository.
     * A [registration] object is needed as a parameter to deregister.
     */
    private final void deregister(SpaceRegistration registration) {
        loadingFlag.setValue(Boolean.TRUE);
        CheckInOverviewViewModel model = this;
        // The deregister result is routed through the same mediator, so registrationsSource must
        // stay observed for the callback to run.
        registrationsSource.addSource(checkInRepository.cancelSpaceRegistrationByUrl(String.valueOf(registration.getSpace().getId())), resource -> onDeregisterResult(model, registration, resource));
    }
    
    private static final void onDeregisterResult(CheckInOverviewViewModel this$0, SpaceRegistration $registration, Resource resource) {
        this$0.loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            List<SpaceRegistration> list = this$0.registrationsSource.getValue();
            SpaceRegistration registration = null;
            if (list != null) {
                for (SpaceRegistration item : list) {
                    // The id is used to find the instance held in the current list, so the status
                    // change below affects the object observers already have.
                    if (item.getId() == $registration.getId()) {
                        registration = item;
                        break;
                    }
                }
            }
            // The event is emitted before the status is set to EXPIRED, and it emits null when no
            // matching item is in the list.
            this$0.expiredRegistrations.setValue(registration);
            if (registration != null) {
                registration.setStatus(RegistrationStatus.EXPIRED.name());
            }
            // The same list instance is posted again to notify observers of the mutated item.
            this$0.registrationsSource.setValue(list);
        } else if (resource.status == Status.RESPONSE) {
            this$0.pageIndexEvent.setValue(R.string.check_in_deregister_failed);
        }
    }
    
    /**
     * LiveData that emits the list of current space registrations.
     */
    public final androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration>> getRegistrations() {
        return registrations;
    }
    
    /**
     * Combines the connectivity state and the registrations into the placeholder type to show.
     */
    public final androidx.lifecycle.LiveData<PlaceholderType> getPlaceholderTypeLiveData() {
        // A new combined LiveData is built on every call, so callers should fetch it once and keep
        // it.
        return LiveDataCombineKt.combine(internetAvailable, registrationsSource, CheckInCountCombiner.INSTANCE);
    }
    
    /**
     * Determines the text to display in the placeholder view as a string reference.
     * 
     * @return [LiveData] of the resource of the text to use in the view.
     */
    public final LiveData<Integer> getPlaceholderTextResLiveData() {
        return LiveDataCombineKt.combine(internetAvailable, registrationsSource, CheckInStatusCombiner.INSTANCE);
    }
    
    /**
     * Retrieves check-in status.
     * A status that is not known falls back to APPROVED.
     * @param registration The registration to evaluate.
     * @return An integer representing the registration status.
     */
    public final int getStatusCode(com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration registration) {
        String status = registration.getStatus();
        Locale locale = Locale.ROOT;
        String upperStatus = status.toUpperCase(locale);
        RegistrationStatus registrationStatus = RegistrationStatus.APPROVED;
        try {
            // An unknown status throws IllegalArgumentException and keeps the APPROVED default; a
            // null status throws NullPointerException before this point.
            registrationStatus = Enum.valueOf(RegistrationStatus.class, upperStatus);
        } catch (IllegalArgumentException e) {}
        return registrationStatus.getCode();
    }
    
    /**
     * Returns observable LiveData that gets the registration whenever it is approved.
     */
    public final SingleEventLiveData<SpaceRegistration> getApprovedRegistrations() {
        return approvedRegistrations;
    }
    
    /**
     * Invoked when the user wants to de-register from a space.
     * Shows a dialog that asks for confirmation first.
     * @param registration The registration to de-register from.
     */
    public final void showDeregisterDialog(com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration registration) {
        ModalDialogConfig dialogConfig = new ModalDialogConfig();
        dialogConfig.setTitle(R.string.check_in_deregister_dialog_title);
        dialogConfig.setMessage(R.string.check_in_deregister_dialog_message);
        dialogConfig.setNegativeButtonText(R.string.dialog_cancel);
        dialogConfig.setPositiveButtonText(R.string.dialog_ok);
        CheckInOverviewViewModel model = this;
        // Deregistration runs only after the positive button is pressed; cancelling does nothing.
        dialogConfig.setOnPositiveClick(() -> onDeregisterConfirmed(model, registration));
        navigateToScreen(R.id.action_CheckIn_to_ModalDialog, false, "modal_dialog", dialogConfig);
    }
    
    /**
     * Determines whether a registration is approved so that the correct layout can be chosen.
     * 
     * Parses the registration's status, normalized to uppercase, as a [RegistrationStatus];
     * a status that is not known counts as APPROVED.
     * @param registration the [com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration] to evaluate 
     * @return `true` if the registration's status matches the APPROVED state; `false` otherwise
     */
    public final boolean isApproved(com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration registration) {
        String status = registration.getStatus();
        Locale locale = Locale.ROOT;
        String upperStatus = status.toUpperCase(locale);
        RegistrationStatus registrationStatus = RegistrationStatus.APPROVED;
        try {
            registrationStatus = Enum.valueOf(RegistrationStatus.class, upperStatus);
        } catch (IllegalArgumentException e) {}
        // Because unknown statuses fall back to APPROVED, this method returns true for them,
        // unlike updateRegistrationLists, which sends them to expired.
        return registrationStatus == RegistrationStatus.APPROVED;
    }
    
    @java.lang.Override()
    public void resetPlaceHolder() {
        // This forces a refresh that bypasses the cache, unlike the splash and reconnect loads.
        refreshing.setValue(Boolean.TRUE);
        loadRegistrations(true);
    }
    
    @java.lang.Override()
    protected void onCleared() {
        super.onCleared();
        CheckInOverviewViewModel model = this;
        // These are the same instances registered in the constructor. The observers were added on
        // registrations, which is the same object as registrationsSource.
        registrationsSource.removeObserver(registrationListsObserver);
        registrationsSource.removeObserver(registrationsObserver);
    }
    
    public final boolean isStatusApproved(com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration registration) {
        String status = registration.getStatus();
        Locale locale = Locale.ROOT;
        String upperStatus = status.toUpperCase(locale);
        RegistrationStatus registrationStatus = RegistrationStatus.APPROVED;
        try {
            registrationStatus = Enum.valueOf(RegistrationStatus.class, upperStatus);
        } catch (IllegalArgumentException e) {}
        return registrationStatus == RegistrationStatus.APPROVED;
    }
    
    /**
     * Static bridges let the combiner objects reach the private compute functions.
     */
    public static PlaceholderType access$computePlaceholderType(Boolean connected, List list) {
        return computePlaceholderType(connected, list);
    }
    
    private static final void onRegistrationsChanged(CheckInOverviewViewModel this$0, List list) {
        this$0.updateRegistrationLists(list);
    }
    
    private static final void updateHasContent(CheckInOverviewViewModel this$0, List list) {
        // A null list makes hasContent null rather than false.
        this$0.hasContent.setValue(list != null ? Boolean.valueOf(!list.isEmpty()) : null);
    }
    
    private static final void refreshRegistrationLists(CheckInOverviewViewModel this$0, List list) {
        this$0.updateRegistrationLists(list);
    }
    
    private static final void onDeregisterConfirmed(CheckInOverviewViewModel this$0, SpaceRegistration $registration) {
        this$0.deregister($registration);
    }
    
    public static Integer access$computePlaceholderText(Boolean connected, List list) {
        return computePlaceholderText(connected, list);
    }
    
    @java.lang.Override()
    public void onSplashFinished() {
        loadRegistrations(false);
    }
    
    /**
     * Gets the live data object that emits the registrations that are not approved.
     * @return The observable live data object for those space registrations.
     */
    public final SingleEventLiveData<SpaceRegistration> getExpiredRegistrations() {
        return expiredRegistrations;
    }
    
    /**
     * Retries loading registrations, invoked when connection is restored
     */
    public final void reloadRegistrations() {
        loadRegistrations(false);
    }
    
    /**
     * Invoked when the user wants to open the camera to scan a QR code.
     */
    public final void openQrCodeScanner() {
        NavigationViewModel.navigateToScreen$default(this, R.id.action_CheckIn_to_QRCodeScanner, false, null, null, 12, null);
    }
}

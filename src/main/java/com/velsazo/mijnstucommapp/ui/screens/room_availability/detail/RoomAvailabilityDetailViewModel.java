/*
 * Holds the state for the room detail screen. Given a RoomNameAndId, it asks RoomRepository for
 * the room's LocationDetails and republishes each result that carries data through the
 * locationDetails mediator, while loadingFlag tracks whether the call is still loading. Derived
 * LiveData turn those details into detail rows, a hidden-location flag and a status color.
 * setRoomAndLoad must run before any other load, because refreshes and the splash callback reuse
 * the stored room. Each load detaches the previous repository source before adding the new one, so
 * only one source is attached at a time.
 */
package com.velsazo.mijnstucommapp.ui.screens.room_availability.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.roomavailability.Availability;
import com.velsazo.mijnstucommapp.models.roomavailability.LocationDetails;
import com.velsazo.mijnstucommapp.models.roomavailability.LocationStatus;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;

import app.repository.RoomRepository;
import app.ui.GenericDetailItem;
import app.ui.NavigationViewModel;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ResourcesUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import ui.state.Resource;

public final class RoomAvailabilityDetailViewModel extends NavigationViewModel {
    /**
     * Within this class, it is fed only by the current repository source through handleCallResult.
     */
    public final MediatorLiveData<LocationDetails> locationDetails = new MediatorLiveData<>();
    private RoomNameAndId roomNameAndId;
    private final Lazy repository$delegate = LazyKt.lazy(RepositoryProvider.INSTANCE);
    private final Observer<LocationDetails> locationObserver;
    private LiveData<Resource<LocationDetails>> detailsSource;

    public RoomAvailabilityDetailViewModel() {
        super(null, null, null, null, 15, null);
        // A permanent observer keeps hasError in step with whether details are present. It is
        // removed in onCleared so the mediator does not keep this view model alive.
        this.locationObserver = details -> updateHasDetails(details);
        this.locationDetails.observeForever(this.locationObserver);
    }

    private RoomRepository getRepository() {
        Lazy repositoryLazy = this.repository$delegate;
        return (RoomRepository) repositoryLazy.getValue();
    }

    /**
     * Builds the availability row's text from the current status. Unavailable with a next status
     * shows the range from the next status's from time to its until time. Possibly available shows
     * a fixed string. A missing status or availability is logged and yields a row with empty text
     * rather than failing.
     */
    private GenericDetailItem buildAvailabilityItem(LocationDetails locationDetails) {
        GenericDetailItem availabilityItem;
        if (locationDetails.getStatus() != null) {
            LocationStatus status = locationDetails.getStatus();
            Availability availability = null;
            if (status != null) {
                availability = status.getAvailability();
            }

            if (availability != null) {
                LocationStatus currentStatus = locationDetails.getStatus();
                Availability currentAvailability = null;
                if (currentStatus != null) {
                    currentAvailability = currentStatus.getAvailability();
                }

                String statusText;
                if (currentAvailability == Availability.UNAVAILABLE && locationDetails.getNextStatus() != null) {
                    LocationStatus nextStatus = locationDetails.getNextStatus();
                    DateTime from = DateTimeUtil.parseStringToDateTime(nextStatus != null ? nextStatus.getFrom() : null);
                    LocationStatus nextStatusUntil = locationDetails.getNextStatus();
                    DateTime until = DateTimeUtil.parseStringToDateTime(nextStatusUntil != null ? nextStatusUntil.getUntil() : null);
                    statusText = DateTimeStringUtils.getRoomAvailabilityRangeString(from, until, ResourcesUtil.getAppContext());
                } else if (currentAvailability == Availability.POSSIBLY_AVAILABLE) {
                    statusText = ResourcesUtil.getString(R.string.room_availability_detail_possibly_available);
                } else {
                    // Available, or unavailable without a next status: show until when the current status lasts
                    LocationStatus untilStatus = locationDetails.getStatus();
                    DateTime until = DateTimeUtil.parseStringToDateTime(untilStatus != null ? untilStatus.getUntil() : null);
                    statusText = DateTimeStringUtils.getFromDateAndTimeString(until);
                }

                availabilityItem = new GenericDetailItem(R.string.room_availability_detail_available, statusText, R.drawable.ic_timetable);
                return availabilityItem;
            }
        }

        String message = className + "_getAvailabilityDetailItem() - locationDetails, getStatus or getAvailability == null";
        logging.logError(message, new NullPointerException());
        availabilityItem = new GenericDetailItem(R.string.room_availability_detail_available, "", R.drawable.ic_timetable);
        return availabilityItem;
    }

    /**
     * Rows are added in a fixed order: reserved, availability, capacity. Example: an UNAVAILABLE
     * status with capacity 30 gives three rows, the last showing 30. An AVAILABLE status with
     * capacity 0 gives only the availability row, since a zero capacity is left out.
     */
    private List<GenericDetailItem> buildItems(LocationDetails locationDetails) {
        List<GenericDetailItem> items = new ArrayList<>();
        GenericDetailItem reservedItem;
        if (locationDetails.getStatus() != null) {
            LocationStatus status = locationDetails.getStatus();
            Availability availability = null;
            if (status != null) {
                availability = status.getAvailability();
            }

            // Only an occupied room gets the reserved-until row.
            if (availability == Availability.UNAVAILABLE) {
                reservedItem = this.buildReservedItem(locationDetails);
                items.add(reservedItem);
            }
        }

        if (locationDetails.getStatus() != null) {
            reservedItem = this.buildAvailabilityItem(locationDetails);
            items.add(reservedItem);
        }

        Integer capacity = locationDetails.getCapacity();
        if (capacity != null) {
            capacity = locationDetails.getCapacity();
            if (capacity == null || capacity != 0) {
                Integer currentCapacity = locationDetails.getCapacity();
                // Re-reads the capacity and asserts it is non-null before it is unboxed into the
                // int parameter.
                Intrinsics.checkNotNull(currentCapacity);
                reservedItem = this.buildCapacityItem(currentCapacity);
                items.add(reservedItem);
            }
        }

        return items;
    }

    /**
     * Shows when the current reservation ends, taken from the current status's until time. A
     * missing status passes null to the parser.
     */
    private GenericDetailItem buildReservedItem(LocationDetails locationDetails) {
        LocationStatus status = locationDetails.getStatus();
        DateTime until = DateTimeUtil.parseStringToDateTime(status != null ? status.getUntil() : null);
        String reservedText = DateTimeStringUtils.getTillDateAtTimeString(until, ResourcesUtil.getAppContext());
        return new GenericDetailItem(R.string.room_availability_detail_reserved, reservedText, R.drawable.ic_timetable);
    }

    private GenericDetailItem buildCapacityItem(int capacity) {
        // Concatenating with an empty string turns the count into its decimal text; for example,
        // 30 becomes "30".
        return new GenericDetailItem(R.string.room_availability_detail_capacity, capacity + "", R.drawable.ic_staffmembers);
    }

    /**
     * Starts a repository fetch for the stored room. The room must already have been set by
     * setRoomAndLoad; otherwise the uninitialized-property check throws before any request is
     * made. forceRefresh is passed through: resetPlaceHolder passes true, and the other callers
     * pass false.
     */
    private void loadDetails(boolean forceRefresh) {
        // Turned on before the request; handleCallResult turns it off once a result is no longer
        // LOADING.
        this.loadingFlag.setValue(true);
        MediatorLiveData<LocationDetails> details = this.locationDetails;
        RoomRepository repository = this.getRepository();
        RoomNameAndId room = this.roomNameAndId;
        if (room == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAndNameId");
            room = null;
        }

        RoomAvailabilityDetailViewModel model = this;
        // Detaching the previous source keeps an older request from still writing into
        // locationDetails after a reload.
        if (this.detailsSource != null) {
            details.removeSource(this.detailsSource);
        }
        this.detailsSource = repository.getRoomInfo(room.getId(), forceRefresh);
        details.addSource(this.detailsSource,
                result -> handleCallResult(model, result));
    }

    private static void handleCallResult(RoomAvailabilityDetailViewModel this$0, Resource call) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        // Example: a LOADING result with cached data sets loadingFlag to true and still publishes
        // that data, while any other status sets it to false. A result without data leaves the
        // last details in place.
        this$0.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.hasData()) {
            ((MutableLiveData) this$0.locationDetails).setValue(call.getData());
        }

    }

    /**
     * hasError is set from presence alone: true for any non-null details, false for null.
     */
    private void updateHasDetails(LocationDetails details) {
        this.hasError.setValue(details != null);
    }

    /**
     * Maps the status to a color: AVAILABLE is green, UNAVAILABLE red and POSSIBLY_AVAILABLE
     * orange. Null details, a null status, a null availability or any other value fall back to
     * disabled gray.
     */
    public final int getAvailabilityColor(LocationDetails details) {
        int color;
        if ((details != null ? details.getStatus() : null) != null) {
            LocationStatus status = details.getStatus();
            Availability availability = null;
            if (status != null) {
                availability = status.getAvailability();
            }

            if (availability != null) {
                Availability currentAvailability = null;
                LocationStatus currentStatus = details.getStatus();
                if (currentStatus != null) {
                    currentAvailability = currentStatus.getAvailability();
                }

                if (currentAvailability == null) {
                    color = ResourcesUtil.getColorResource(R.color.disabled_gray);
                } else {
                    switch (currentAvailability) {
                        case AVAILABLE:
                            color = ResourcesUtil.getColorResource(R.color.default_green);
                            break;
                        case UNAVAILABLE:
                            color = ResourcesUtil.getColorResource(R.color.default_red);
                            break;
                        case POSSIBLY_AVAILABLE:
                            color = ResourcesUtil.getColorResource(R.color.default_orange);
                            break;
                        default:
                            color = ResourcesUtil.getColorResource(R.color.disabled_gray);
                    }
                }

                return color;
            }
        }

        color = ResourcesUtil.getColorResource(R.color.disabled_gray);
        return color;
    }

    /**
     * A location is hidden when its name is null or empty, its status or capacity is null, or its
     * capacity is 0. Example: a name, a status and capacity 12 give false; the same with capacity
     * 0 gives true.
     */
    private static Boolean isHiddenLocation(LocationDetails location) {
        Intrinsics.checkNotNullParameter(location, "location");
        CharSequence name = location.getName();
        boolean hidden = false;
        if (name != null && name.length() != 0 && location.getStatus() != null && location.getCapacity() != null) {
            Integer capacity = location.getCapacity();
            if (capacity != null && capacity == 0) {
                hidden = true;
            }
        } else {
            hidden = true;
        }
        return hidden;
    }

    /**
     * Entry point from the fragment: stores the room for later reloads and starts a normal,
     * non-forced load.
     */
    public final void setRoomAndLoad(RoomNameAndId roomNameAndId) {
        Intrinsics.checkNotNullParameter(roomNameAndId, "roomNameAndId");
        this.roomNameAndId = roomNameAndId;
        this.loadDetails(false);
    }

    public final LiveData<List<GenericDetailItem>> getDetailItems() {
        // Each call creates a new mapped LiveData that rebuilds the rows whenever locationDetails
        // changes.
        LiveData detailItems = Transformations.map(this.locationDetails, details -> buildItems(details));
        Intrinsics.checkNotNullExpressionValue(detailItems, "map(locationDetails) { l\u2026lItems(locationDetails) }");
        return detailItems;
    }

    public final LiveData<Boolean> getHiddenLocation() {
        // Recomputed on every details change; isHiddenLocation holds the rule.
        LiveData hiddenLocation = Transformations.map(this.locationDetails, location -> isHiddenLocation(location));
        Intrinsics.checkNotNullExpressionValue(hiddenLocation, "map(locationDetails) { l\u2026 location.capacity == 0 }");
        return hiddenLocation;
    }

    /**
     * This method and onSplashFinished both reload the stored room, so each needs setRoomAndLoad
     * to have run first. This one forces a refresh.
     */
    @Override
    public void resetPlaceHolder() {
        this.placeHolderFlag.setValue(true);
        this.loadDetails(true);
    }

    @Override
    public void onSplashFinished() {
        this.loadDetails(false);
    }

    @Override
    public void onCleared() {
        // Removes the forever observer added in the constructor; without this, the mediator would
        // keep a reference to this view model.
        super.onCleared();
        this.locationDetails.removeObserver(this.locationObserver);
    }

}

/*
 * Holds the campus map state shared by the overview and detail screens: the current building and
 * the selected floor index. selectBuilding sets both and navigates to the detail screen, while
 * selectFloor changes only the index. The title, image and multiple-floor values are derived by
 * mapping or combining those two sources, through resolvers that read a floor by index and turn
 * title names into string resource ids. updateFloorCount publishes the current index on
 * floorCount, which the detail screen uses to open its picker.
 */
package com.velsazo.mijnstucommapp.ui.screens.campus_map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.campusmap.FloorImageCombiner;
import app.campusmap.FloorTitleCombiner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderCampusMap;
import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.models.campus_map.Floor;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.GeneralUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CampusMapViewModel extends NavigationViewModel {
    private final MutableLiveData<Building> currentBuilding;
    /**
     * Set to 0 in the constructor, so combined values can resolve the first floor before any
     * selection is made.
     */
    private final SingleEventLiveData<Integer> selectedFloorIndex;
    /**
     * Carries the selected floor index and is set only by updateFloorCount.
     */
    private final SingleEventLiveData<Integer> floorCount;
    private final ConfigProviderCampusMap campusMapConfig;
    public static final Companion Companion = new Companion(null);

    public CampusMapViewModel() {
        super(null, null, null, null, 15, null);
        this.currentBuilding = new MutableLiveData();
        this.selectedFloorIndex = new SingleEventLiveData();
        this.floorCount = new SingleEventLiveData();
        this.campusMapConfig = new ConfigProviderCampusMap();
        this.selectedFloorIndex.setValue(0);
    }

    public final LiveData<Boolean> getHasMultipleFloors() {
        // True only when the floor list exists and holds more than one floor; a null building maps
        // to false.
        LiveData<Boolean> liveData = Transformations.map(this.currentBuilding, (v0) -> CampusMapViewModel.hasMultipleFloors(v0));
        Intrinsics.checkNotNullExpressionValue(liveData, "map(currentBuilding) { b…uilding.floors.size > 1 }");
        return liveData;
    }

    public final List<Building> getBuildings() {
        return this.campusMapConfig.getBuildings();
    }

    public final LiveData<Integer> getBuildingTitle() {
        // The mapping runs only once currentBuilding has a value, and a null value would fail the
        // non-null check.
        LiveData<Integer> liveData = Transformations.map(this.currentBuilding, (v1) -> CampusMapViewModel.resolveBuildingTitle(this, v1));
        Intrinsics.checkNotNullExpressionValue(liveData, "map(currentBuilding) { b…tring(building!!.title) }");
        return liveData;
    }

    public final LiveData<String> getFloorImageLive() {
        // Combines the building and the index into a floor image path; the detail screen reloads
        // its PDF from this value.
        return LiveDataCombineKt.combine(this.currentBuilding, this.selectedFloorIndex, FloorImageCombiner.INSTANCE);
    }

    public final SingleEventLiveData<Integer> getSelectedFloor() {
        return this.selectedFloorIndex;
    }

    /**
     * Does nothing when the building or its floor list is null. Otherwise it stores the index of
     * selectedFloor2 in the floor list (2 for the third floor, for example), sets the building,
     * and passes the building as the "BUILDING" argument.
     */
    public final void selectBuilding(Building building, Floor selectedFloor2) {
        if ((building != null ? building.getFloors() : null) != null) {
            this.selectedFloorIndex.setValue(CollectionsKt.indexOf(building.getFloors(), selectedFloor2));
            this.currentBuilding.setValue(building);
            navigateToScreen(R.id.action_Campus_to_CampusMapDetail, false, "BUILDING", building);
        }
    }

    public final void selectFloor(Floor selectedFloor) {
        int index;
        // Falls back to index 0 when no building or floor list is set; otherwise the index is the
        // floor's position in the current building's list.
        if (this.currentBuilding.getValue() != null) {
            Building value2 = this.currentBuilding.getValue();
            Integer valueOf = null;
            if ((value2 != null ? value2.getFloors() : null) != null) {
                Building value3 = this.currentBuilding.getValue();
                if (value3 != null) {
                    List<Floor> floors = value3.getFloors();
                    if (floors != null) {
                        valueOf = CollectionsKt.indexOf(floors, selectedFloor);
                    }
                }
                Intrinsics.checkNotNull(valueOf);
                index = valueOf;
            } else {
                index = 0;
            }
        } else {
            index = 0;
        }
        this.selectedFloorIndex.setValue(index);
    }

    public final LiveData<Integer> getFloorTitleLive() {
        return LiveDataCombineKt.combine(this.currentBuilding, this.selectedFloorIndex, new FloorTitleCombiner(this));
    }

    public final SingleEventLiveData<Integer> getFloorCount() {
        return this.floorCount;
    }

    // Only emits when the current building has more than one floor
    public final void updateFloorCount() {
        if (this.currentBuilding.getValue() != null) {
            Building value = this.currentBuilding.getValue();
            Integer size = null;
            if ((value != null ? value.getFloors() : null) != null) {
                Building value2 = this.currentBuilding.getValue();
                if (value2 != null) {
                    List<Floor> floors = value2.getFloors();
                    if (floors != null) {
                        size = floors.size();
                    }
                }
                Intrinsics.checkNotNull(size);
                // A building with one floor or none skips the emission, so the picker never opens
                // for it. For example, with 3 floors and index 1 selected, floorCount emits 1;
                // with no index set, it emits 0.
                if (size.intValue() > 1) {
                    int selected = 0;
                    if (this.selectedFloorIndex.getValue() != null) {
                        Object current = this.selectedFloorIndex.getValue();
                        Intrinsics.checkNotNull(current);
                        selected = ((Number) current).intValue();
                    }
                    this.floorCount.setValue(selected);
                }
            }
        }
    }

    /**
     * Static entry points that give the combiners access to the private resolvers.
     */
    public static String floorImageFor(Building building, Integer index) {
        return resolveFloorImage(building, index);
    }

    public static Integer floorTitleFor(CampusMapViewModel viewModel, Building building, Integer index) {
        return resolveFloorTitle(viewModel, building, index);
    }

    /**
     * Runs the runnable only when it is non-null.
     */
    public final void runIfPresent(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private static final Boolean hasMultipleFloors(Building it) {
        if ((it != null ? it.getFloors() : null) != null && it.getFloors().size() > 1) {
            return true;
        }
        return false;
    }

    private static final Integer resolveBuildingTitle(CampusMapViewModel this$0, Building building) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(building);
        return Integer.valueOf(this$0.resolveTitleRes(building.getTitle()));
    }

    /**
     * Returns the image of the floor at index when the index is below the floor count; otherwise,
     * or when the building or its floors are missing, it returns an empty string. A null index
     * fails the non-null check when floors exist.
     */
    private static final String resolveFloorImage(Building building, Integer index) {
        if ((building != null ? building.getFloors() : null) != null) {
            int size = building.getFloors().size();
            Intrinsics.checkNotNull(index);
            if (size > index.intValue()) {
                return building.getFloors().get(index.intValue()).getImage();
            }
        }
        return "";
    }

    /**
     * Uses the same bounds rule as resolveFloorImage, but an out-of-range index or a missing floor
     * list yields the R.string.empty resource id.
     */
    private static final Integer resolveFloorTitle(CampusMapViewModel this$0, Building building, Integer index) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if ((building != null ? building.getFloors() : null) != null) {
            int size = building.getFloors().size();
            Intrinsics.checkNotNull(index);
            if (size > index.intValue()) {
                return Integer.valueOf(this$0.resolveTitleRes(building.getFloors().get(index.intValue()).getTitle()));
            }
            return Integer.valueOf(R.string.empty);
        }
        return Integer.valueOf(R.string.empty);
    }

    /**
     * Looks up the R.string resource id whose name equals the given text, through getResourceId; a
     * null name fails the non-null check.
     */
    public final int resolveTitleRes(String name) {
        Intrinsics.checkNotNull(name);
        return GeneralUtilsKt.getResourceId(name, R.string.class);
    }
}

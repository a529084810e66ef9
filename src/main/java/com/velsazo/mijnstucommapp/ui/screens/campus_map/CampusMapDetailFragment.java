/*
 * Shows the floor plans of one building from the campus map. The Building arrives serialized under
 * the "BUILDING" argument and fills a floor picker dialog that is handed the shared
 * CampusMapViewModel. Three observers connect the view model to the screen: floorCount opens the
 * picker at the current index, selectedFloor closes it, and the floor image path reloads the PDF
 * view from assets. loadBuilding has to run before the picker is filled, and the picker has to
 * exist before observeViewModel registers, so that events arriving right away find a dialog.
 */
package com.velsazo.mijnstucommapp.ui.screens.campus_map;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.models.campus_map.Floor;

import app.databinding.CampusMapBinding;
import app.picker.FloorPickerDialog;
import app.ui.BaseBindingFragment;
import app.ui.SingleEventLiveData;

import app.util.DarkModeChecker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CampusMapDetailFragment extends BaseBindingFragment<CampusMapBinding, CampusMapViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the arguments lack a "BUILDING" entry; the picker then receives null items.
     */
    private Building building;
    private FloorPickerDialog<Floor> floorDialog;
    public Map<Integer, View> viewCache;

    public CampusMapDetailFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.campus_map_detail_fragment;
    }

    private final void loadBuilding() {
        Bundle dynamicFragmentArgs = getArguments();
        building = (Building) (dynamicFragmentArgs != null ? dynamicFragmentArgs.getSerializable("BUILDING") : null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding.pdfView.recycle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        loadBuilding();
        // The dialog is created and stored before the observers are registered, so updateFloor and
        // onFloorSelected find it.
        FloorPickerDialog<Floor> floorPickerDialog = this.floorDialog = new FloorPickerDialog<>(getContext());
        Building building = this.building;
        floorPickerDialog.setItems(building != null ? building.getFloors() : null, R.layout.campus_map_floors_dropdown_dialog_list_item, this.viewModel);
        observeViewModel();
    }

    private final void observeViewModel() {
        SingleEventLiveData<Integer> floorCount = this.viewModel.getFloorCount();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The value is the selected floor index that updateFloorCount emits, used to preselect the
        // picker row before the picker is shown.
        floorCount.observe(viewLifecycleOwner, (Observer<Integer>) floorIndex -> updateFloor(floorIndex));
        SingleEventLiveData<Integer> selectedFloor = this.viewModel.getSelectedFloor();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        // Any new selectedFloor value closes the picker; the index itself is not used here.
        selectedFloor.observe(viewLifecycleOwner1, (Observer<Integer>) floorIndex -> onFloorSelected(this, floorIndex));
        this.viewModel.getFloorImageLive().observe(getViewLifecycleOwner(), path -> onFloorImageChanged(this, path));
    }

    /**
     * Ignores null events. Otherwise it sets the picker row before show so the dialog opens at the
     * current floor.
     */
    private final void updateFloor(Integer floorIndex) {
        if (floorIndex != null) {
            int i = floorIndex.intValue();
            FloorPickerDialog<Floor> dialog = this.floorDialog;
            if (dialog != null) {
                dialog.setSelectedItem(i);
            }
            FloorPickerDialog<Floor> dialog1 = this.floorDialog;
            if (dialog1 != null) {
                dialog1.show();
            }
        }
    }

    private final void showMap(String imagePath) {
        if (imagePath != null) {
            // A null path keeps the current map. Otherwise the shown document is recycled before
            // the new asset is loaded.
            this.binding.pdfView.recycle();
            // The ten-times zoom limit is set before load.
            this.binding.pdfView.setMaxZoom(10.0f);
            // The path is read as an asset path, and any page that fails to render is painted in
            // the current theme's background colour.
            this.binding.pdfView.fromAsset(imagePath).invalidPageColor(DarkModeChecker.getBackgroundColor()).load();
        }
    }

    private static final void onFloorSelected(CampusMapDetailFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FloorPickerDialog<Floor> dialog = this$0.floorDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static final void onFloorImageChanged(CampusMapDetailFragment this$0, String path) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showMap(path);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

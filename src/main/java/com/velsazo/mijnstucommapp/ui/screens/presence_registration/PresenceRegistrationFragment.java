/*
 * Shows the presence-registration screen and passes Android events on to its view model. A
 * receiver for Bluetooth state and location-provider changes asks the view model to recompute the
 * presence state. The view model's toast and permission-request streams are observed to show
 * messages and to ask for fine location. Tracking starts on resume and stops on pause, so the view
 * model listens for state only while the screen is in the foreground. A permission result either
 * retries the location check or reports the denial.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import app.databinding.PresenceRegistrationBinding;
import app.util.UiUtils;

import com.velsazo.fontys.R;

public class PresenceRegistrationFragment extends HiltBaseFragment<PresenceRegistrationBinding, PresenceRegistrationViewModel> {
    /**
     * One receiver serves both filters registered in onCreate; unregisterReceiver removes all of
     * its registrations, so the single call in onDestroy covers both.
     */
    private final BroadcastReceiver stateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.onPresenceChecked();
        }
    };

    private void observeViewModel() {
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.toastMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.permissionRequest.observe(getViewLifecycleOwner(), this::onLocationPermissionNeeded);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            getActivity().registerReceiver(stateChangeReceiver, intentFilter);

            IntentFilter providerFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
            getActivity().registerReceiver(stateChangeReceiver, providerFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getActivity() != null) {
            getActivity().unregisterReceiver(stateChangeReceiver);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.presence_registration_fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopTracking();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 is the code passed in requestLocationPermission; only the first permission and its
        // result are checked, and any other outcome counts as denied.
        if (requestCode == 123) {
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.retryLocationCheck();
            } else {
                viewModel.onPermissionDenied();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.startTracking();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtils.styleSwipeRefresh(binding.swipeRefresh);
        observeViewModel();
    }

    /**
     * The event value is ignored; every emission opens the permission request.
     */
    private void onLocationPermissionNeeded(Object obj) {
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
    }
}

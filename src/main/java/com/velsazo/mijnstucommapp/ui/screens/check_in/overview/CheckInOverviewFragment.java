/*
 * Connects the check-in overview screen to its view model. The list adapter receives the
 * registrations, and two registration streams drive the alarm scheduler. The view model is passed
 * into the adapter, so row actions go back to it. Every observer is tied to the view lifecycle, so
 * it stops when the view is destroyed and is registered again for the next view.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.overview;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsazo.fontys.R;

import app.databinding.CheckInOverviewBinding2;
import app.util.CheckInAlarmScheduler;
import checkin.BaseCheckInOverviewFragment;
import checkin.CheckInOverviewAdapter;

/**
 * The check-in overview (R.id.CheckIn; the CHECK_IN_REMINDER notification opens it): the spaces
 * the student is registered at, each with a deregister button, and the way to the QR code
 * scanner. An approved registration arms the space's reminder alarm, an ended one cancels it.
 */
public final class CheckInOverviewFragment extends BaseCheckInOverviewFragment<CheckInOverviewBinding2, CheckInOverviewViewModel> {
    private CheckInOverviewAdapter adapter;

    public CheckInOverviewFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_in_overview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each created view, and the field keeps the latest one for the
        // observer below.
        adapter = new CheckInOverviewAdapter(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        viewModel.getRegistrations().observe(getViewLifecycleOwner(), registrations -> {
            // A null emission is ignored, so the list keeps what it last showed.
            if (registrations != null) {
                adapter.setCheckIns(registrations);
            }
        });
        // Looked up once per view and shared by both alarm observers below.
        AlarmManager alarmManager = (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);
        viewModel.getApprovedRegistrations().observe(getViewLifecycleOwner(), registration ->
                CheckInAlarmScheduler.scheduleNotification(registration, requireContext(), alarmManager));
        // Each ended registration cancels through the same alarm manager that the approved ones
        // were scheduled with.
        viewModel.getExpiredRegistrations().observe(getViewLifecycleOwner(), registration ->
                CheckInAlarmScheduler.cancelNotification(registration, requireContext(), alarmManager));
    }

    /** The registrations load each time the overview shows, so a check-in made in the scanner shows on the way back. */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.reloadRegistrations();
    }
}

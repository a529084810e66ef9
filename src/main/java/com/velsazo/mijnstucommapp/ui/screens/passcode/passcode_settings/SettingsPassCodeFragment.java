/*
 * Shows the passcode settings layout and binds it to an activity-scoped EventHandler instead of
 * this screen's own view model, so the layout reads the passcode state that other screens of the
 * same activity share. The handler is fetched in onCreate, told on every resume whether a passcode
 * is stored, and handed to the binding once the view exists, so onCreate has to run before
 * onResume and onViewCreated.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettingsPassCodeBinding2;
import app.ui.BaseBindingFragment;
import app.util.PasscodeUtils;

import events.EventHandler;

import com.velsazo.fontys.R;

/**
 * Settings screen for the app passcode.
 */
public class SettingsPassCodeFragment extends BaseBindingFragment<SettingsPassCodeBinding2, SettingsPassCodeViewModel> {

    private EventHandler sharedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            sharedViewModel = new ViewModelProvider(getActivity()).get(EventHandler.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored passcode on each resume so the bound state matches storage when this
        // screen becomes visible again.
        sharedViewModel.onPasscodeStateChanged(PasscodeUtils.hasPasscodeSet());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.passcode_fragment_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setPasscodeItem(sharedViewModel);
    }
}

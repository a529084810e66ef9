/*
 * Shows the settings list and the theme picker. The adapter receives the view model's module list,
 * and a theme change event opens the dialog with the current option preselected. The
 * settings-changed event closes the dialog and redraws every card, so rows such as the theme text
 * rebind.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import android.os.Bundle;
import android.view.View;

import com.velsazo.fontys.R;

import app.ui.BaseBindingFragment;

import dialog.ThemeSelectionDialog;

import app.databinding.FragmentSettingsSubBinding;

import app.util.DarkModeChecker.DropdownOptionListener;

public class SettingsFragment extends BaseBindingFragment<FragmentSettingsSubBinding, SettingsViewModel> {

    private ThemeSelectionDialog<DropdownOptionListener> themeDialog;
    private SettingsAdapter adapter;

    private void refreshThemeDialog() {
        themeDialog.dismiss();
        adapter.notifyDataSetChanged();
    }

    private void observeViewModel() {
        viewModel.settingsModules.observe(getViewLifecycleOwner(), modules ->
                adapter.setModules(modules));
        viewModel.themeChangeEvent.observe(getViewLifecycleOwner(), this::showThemeDialog);
        viewModel.settingsChanged.observe(getViewLifecycleOwner(), this::onThemeChanged);
    }

    private void setupRecyclerView() {
        adapter = new SettingsAdapter(viewModel, getViewLifecycleOwner());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void showThemeDialog(DropdownOptionListener option) {
        themeDialog.setSelectedOption(option.getLabelResId());
        themeDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog and the adapter are built before observing, because the observers call into
        // both.
        themeDialog = new ThemeSelectionDialog<>(getContext());
        // The view model is passed to the dialog along with the theme list, whose last entry
        // exists only on Android 10 and later.
        themeDialog.setup(viewModel.getThemeTypes(), R.layout.setting_theme_type_dropdown_dialog_list_item, viewModel);
        setupRecyclerView();
        observeViewModel();
    }

    private void onThemeChanged(Object o) {
        refreshThemeDialog();
    }

    @Override
    protected void onRefresh() {
        // A refresh only scrolls back to the top; the list is not reloaded.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_fragment;
    }
}

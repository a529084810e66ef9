/*
 * Binds one settings section card. The card gets the shared view model and lifecycle owner and
 * holds a nested list, whose GenericAdapter renders the section's child modules with the row
 * layout. Each bind updates the accessibility description, pushes the module into the card binding
 * and replaces the nested list's items.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import app.ui.GenericAdapter;

import app.databinding.SettingsSectionCardBinding;

public class SettingItemViewHolder extends RecyclerView.ViewHolder {
    private final SettingsViewModel viewModel;
    private final SettingsSectionCardBinding binding;

    public SettingItemViewHolder(SettingsSectionCardBinding binding,
                                 SettingsViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(lifecycleOwner);

        GenericAdapter adapter = new GenericAdapter<>(R.layout.settings_section_row);
        // 63 is the data binding variable id the row layout binds the view model to
        adapter.setVariable(63, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the inner list moves with the outer settings list instead of
        // scrolling on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public void bind(ConfigModule settingItem) {
        updateContentDescription(settingItem);
        binding.setConfigModule(settingItem);
        // Runs the pending bindings now, so the card shows this module before the holder is drawn
        // or reused.
        binding.executePendingBindings();

        if (binding.recyclerView.getAdapter() != null && settingItem != null) {
            ((GenericAdapter) binding.recyclerView.getAdapter()).setItems(settingItem.modules());
        }
    }

    public void updateContentDescription(ConfigModule settingItem) {
        boolean isSectionHeader = settingItem.name().equals("section_about") ||
                settingItem.name().equals("section_dark_mode");
        if (isSectionHeader) {
            int titleResId = viewModel.getTitleResId(settingItem);
            // A title id of 0 means there is no string, so an empty description is used instead of
            // calling getString with 0.
            String description = (titleResId == 0) ? "" : itemView.getContext().getString(titleResId);
            binding.card.setContentDescription(description);
        }
    }
}

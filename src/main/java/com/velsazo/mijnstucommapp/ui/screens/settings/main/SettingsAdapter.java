/*
 * Feeds the top-level settings sections to a RecyclerView, with one SettingItemViewHolder card per
 * ConfigModule, and every card shares the same view model and lifecycle owner. The fragment
 * replaces the whole list through setModules whenever the view model publishes new modules.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SettingsSectionCardBinding;

public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * The adapter's own copy of the modules; setModules copies into it, so changes to the caller's
     * list don't appear until setModules runs again.
     */
    private final List<ConfigModule> modules = new ArrayList<>();
    private final SettingsViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SettingsSectionCardBinding binding =
                SettingsSectionCardBinding.inflate(inflater, parent, false);
        
        return new SettingItemViewHolder(binding, viewModel, lifecycleOwner);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SettingItemViewHolder.
        SettingItemViewHolder holder = (SettingItemViewHolder) viewHolder;
        ConfigModule settingsItem = modules.get(position);
        holder.bind(settingsItem);
    }
    
    @Override
    public int getItemCount() {
        return modules.size();
    }
    
    public SettingsAdapter(SettingsViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }
    
    public void setModules(List<? extends ConfigModule> newModules) {
        modules.clear();
        modules.addAll(newModules);
        // The whole list is redrawn, because replacing the contents gives no item-level change
        // positions.
        notifyDataSetChanged();
    }
}

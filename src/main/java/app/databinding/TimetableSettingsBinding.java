/*
 * Minimal binding for the timetable settings layout: it references no views and only keeps the
 * settings view model in a protected field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

public abstract class TimetableSettingsBinding extends ViewDataBinding {
    protected TimetableSettingsViewModel viewModel;

    protected TimetableSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Activity hosting the timetable settings screens. It supplies its layout to BaseNavActivity and
 * receives its dependencies from InjectableSettingsActivityBase when its context becomes
 * available.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import android.view.View;

import com.velsazo.fontys.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.TimetableSettingsBinding;

public final class TimetableSettingsActivity extends InjectableSettingsActivityBase<TimetableSettingsBinding, TimetableSettingsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timetable_settings;
    }


    public Map<Integer, View> viewCache = new LinkedHashMap<>();

}

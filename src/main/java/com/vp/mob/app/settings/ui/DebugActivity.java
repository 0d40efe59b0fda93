/*
 * Binds the debug layout to a SettingsViewModel and mirrors its debugInfo flag into the shared
 * preferences file under "debug_info". Every change is saved, including the first value LiveData
 * delivers when the activity starts.
 */
package com.vp.mob.app.settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.theme.ThemedActivity;
import app.model.settings.SettingsViewModel;
import app.ui.binding.DebugActivityBaseBinding;

import com.vp.mob.app.batteryvoicealert.R;

/**
 * Debug screen. Its switches show the view model's flags; only the debug switch is saved.
 */
public final class DebugActivity extends ThemedActivity {

    public SharedPreferences sharedPreferences;

    public DebugActivityBaseBinding binding;

    public SettingsViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the switch observer is registered, because that observer writes through
        // this field.
        this.sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_debug);
        // Survives configuration changes, so the switch states shown stay the same after a
        // rotation.
        this.viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        // Lets the layout's LiveData expressions keep the switches in step with the view model.
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        this.setSupportActionBar(this.binding.toolbar);

        this.viewModel.debugInfo.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The raw observer gets an Object, cast to the Boolean the switch holds.
                Boolean enabled = (Boolean) obj;
                SharedPreferences.Editor editor = DebugActivity.this.sharedPreferences.edit();
                editor.putBoolean("debug_info", enabled);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and returns to the one below.
        AppExitHelper.handleBackPressed(this);
    }
}

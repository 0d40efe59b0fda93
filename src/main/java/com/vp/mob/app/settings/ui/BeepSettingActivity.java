/*
 * Shows the beep-alert settings screen by binding an AlertSettingsViewModel to its layout. Each of
 * the three switch LiveData values gets its own SwitchPreferenceObserver, and that observer writes
 * every toggle into the app's private preferences file. The observers reach that file through
 * getPrefs, and sharedPreferences is assigned first in onCreate, so it exists before any observer
 * can fire. An ad view, found through a lazy id-to-view cache, follows the activity's pause,
 * resume and destroy.
 */
package com.vp.mob.app.settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ViewIds;
import app.ui.binding.ActivityToolbarBinding;
import app.viewmodel.AlertSettingsViewModel;
import app.battery.theme.ThemedActivity;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;

import java.util.HashMap;

public final class BeepSettingActivity extends ThemedActivity {

    public HashMap viewCache;

    public SharedPreferences sharedPreferences;

    public ActivityToolbarBinding binding;

    public AlertSettingsViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_beep_setting);
        this.viewModel = new ViewModelProvider(this).get(AlertSettingsViewModel.class);

        this.binding.setLifecycleOwner(this);
        this.binding.setModel(this.viewModel);

        this.setSupportActionBar(this.binding.toolbar);

        // Indexes 0, 1 and 2 make SwitchPreferenceObserver write switch_beep_alert,
        // switch_charge_up_alert and switch_charge_down_alert respectively.
        this.viewModel.beepAlertEnabled.observe(this, new SwitchPreferenceObserver(0, this));

        this.viewModel.chargeUpAlertEnabled.observe(this, new SwitchPreferenceObserver(1, this));

        this.viewModel.chargeDownAlertEnabled.observe(this, new SwitchPreferenceObserver(2, this));
    }


    /**
     * Static accessor that SwitchPreferenceObserver uses to reach this activity's preferences at
     * the moment a switch changes.
     */
    public static final SharedPreferences getPrefs(BeepSettingActivity beepSettingActivity) {
        return beepSettingActivity.sharedPreferences;
    }

    /**
     * Calls findViewById once per id and stores the result; a stored null reads as a miss, so a
     * view not found is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        AppExitHelper.handleBackPressed(this);
    }

    @Override
    public void onDestroy() {
        ((AdView) this.findCachedView(ViewIds.adView)).destroy();
        // The ad is destroyed before the superclass tears the activity down.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) this.findCachedView(ViewIds.adView)).pause();
        // The ad pauses before super.onPause; in onResume it resumes only after super.onResume,
        // mirroring this order.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AdView) this.findCachedView(ViewIds.adView)).resume();
    }
}

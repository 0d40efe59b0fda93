/*
 * Shows the flash-screen settings by binding a FlashScreenViewModel to the layout and reacting to
 * three LiveData values. The flashScreenEnabled switch is written to the app's private preferences
 * under switch_flash_screen. Background colour changes are only logged through
 * BackgroundColorObserver. Clicks on showPreview open SwipeScreenViewActivity, while the three
 * day/night ids close this screen and restart HomeActivity in a fresh task. sharedPreferences is
 * assigned first in onCreate, before the observers that use it are registered, and an ad view
 * found through a lazy view cache follows pause, resume and destroy.
 */
package com.vp.mob.app.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ViewIds;
import app.ui.binding.ToolbarContentBinding;
import app.viewmodel.FlashScreenViewModel;
import app.battery.theme.ThemedActivity;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.flash.SwipeScreenViewActivity;
import com.vp.mob.app.home.HomeActivity;

import java.util.HashMap;

public final class FlashSettingActivity extends ThemedActivity {

    public HashMap viewCache;

    public SharedPreferences sharedPreferences;

    public ToolbarContentBinding binding;

    public FlashScreenViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_flash_setting);

        viewModel = new ViewModelProvider(this).get(FlashScreenViewModel.class);


        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        setSupportActionBar(this.binding.toolbar);


        //Switch Observer
        this.viewModel.flashScreenEnabled.observe(this, new Observer() {


            @Override
            public void onChanged(Object obj) {
                // Casting to Boolean first means only null or a Boolean gets past this line; any
                // other type throws ClassCastException before a branch is tried.
                Boolean enabled = (Boolean) obj;
                // A null value is written through the String branch
                boolean nullOrString = enabled == null || obj instanceof String;
                SharedPreferences sharedPreferences = FlashSettingActivity.this.sharedPreferences;
                SharedPreferences.Editor editor;
                if (nullOrString) {
                    editor = sharedPreferences.edit();
                    // Per the SharedPreferences contract, putString with a null value removes
                    // switch_flash_screen rather than storing text.
                    editor.putString("switch_flash_screen", (String) obj);
                } else if (obj instanceof Integer) {
                    editor = sharedPreferences.edit();
                    editor.putInt("switch_flash_screen", ((Number) obj).intValue());
                } else if (enabled instanceof Boolean) {
                    editor = sharedPreferences.edit();
                    // true or false is stored with putBoolean, so switch_flash_screen later reads
                    // back as a boolean.
                    editor.putBoolean("switch_flash_screen", enabled);
                } else if (obj instanceof Float) {
                    editor = sharedPreferences.edit();
                    editor.putFloat("switch_flash_screen", ((Number) obj).floatValue());
                } else if (obj instanceof Long) {
                    editor = sharedPreferences.edit();
                    editor.putLong("switch_flash_screen", ((Number) obj).longValue());
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, reporting no failure to the caller.
                editor.apply();
            }
        });


        // Colour changes only produce a log line; nothing is saved.
        this.viewModel.backgroundColor.observe(this, BackgroundColorObserver.INSTANCE);


        this.viewModel.clickedId.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Integer viewId = (Integer) obj;

                // Each comparison checks for null first, so a null id matches no branch and
                // nothing happens.
                if (viewId != null && viewId == R.id.showPreview) {
                    Intent intent = new Intent(FlashSettingActivity.this, SwipeScreenViewActivity.class);
                    FlashSettingActivity.this.startActivity(intent);
                } else if ((viewId != null && viewId == R.id.dayNightAuto) || (viewId != null && viewId == R.id.dayNightLight) || (viewId != null && viewId == R.id.dayNightDark)) {

                    Intent intent = new Intent(FlashSettingActivity.this, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // HomeActivity starts as the only activity in a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    FlashSettingActivity.this.finish();
                    FlashSettingActivity.this.startActivity(intent);

                }


            }
        });

    }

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
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) this.findCachedView(ViewIds.adView)).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AdView) this.findCachedView(ViewIds.adView)).resume();
    }
}

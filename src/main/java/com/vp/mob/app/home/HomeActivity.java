/*
 * Builds the home screen from a data-bound layout and a VolumeViewModel, and copies every change
 * of the four switches and the volume level into the app's preferences file through
 * PreferenceObserver. A row tap reaches the activity as a view id on the view model's clickedId,
 * and handleRowClick turns it into a settings screen or the store page. Each onResume reads the
 * sticky battery broadcast once to refresh the percentage and the charging ripple, and resumes the
 * ad; onPause and onDestroy pause and destroy the ad. Views outside the binding are fetched
 * through findCachedView, which keeps one lookup per id.
 */
package com.vp.mob.app.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ActivityUtils;
import app.battery.PhoneBatteryInfo;
import app.battery.ViewIds;
import app.battery.theme.ThemedActivity;
import app.home.toolbar.ToolbarOffsetListener;
import app.home.toolbar.VolumeViewModel;
import app.ui.binding.HomeActivityBinding;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.settings.ui.AutoSilentSettingActivity;
import com.vp.mob.app.settings.ui.BeepSettingActivity;
import com.vp.mob.app.settings.ui.BugFixSettingActivity;
import com.vp.mob.app.settings.ui.DebugActivity;
import com.vp.mob.app.settings.ui.FlashSettingActivity;
import com.vp.mob.app.settings.ui.ImproveBatteryLifeActivity;
import com.vp.mob.app.settings.ui.LanguageSettingActivity;
import com.vp.mob.app.settings.ui.PreChargedSettingActivity;
import com.vp.mob.app.settings.ui.ReminderSettingActivity;
import com.vp.mob.app.settings.ui.TemperatureSettingActivity;
import com.vp.mob.app.settings.ui.ThemeSettingActivity;
import com.vp.mob.app.settings.ui.TipsActivity;
import com.vp.mob.app.settings.ui.TtsSettingActivity;

import java.util.HashMap;

/**
 * Home screen: the master switches and the volume bar, the battery level, and one row per
 * settings screen. Each switch and the volume bar are written straight into the shared
 * preferences file.
 */
public final class HomeActivity extends ThemedActivity {

    /**
     * Map from boxed view id to view, created on the first findCachedView call; a null entry may
     * be stored and is looked up again next time.
     */
    public HashMap viewCache;

    /**
     * The preferences file every screen in this document opens under the same name, so a value
     * written here is the one the settings screens read.
     */
    public SharedPreferences sharedPreferences;

    public HomeActivityBinding binding;

    /**
     * Comes from ViewModelProvider, so the same instance and its LiveData values survive a
     * configuration change and reach the recreated activity.
     */
    public VolumeViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the observers below are registered, because each PreferenceObserver
        // writes through this field when a value arrives.
        this.sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        this.viewModel = new ViewModelProvider(this).get(VolumeViewModel.class);

        // The volume bar runs over the music stream's range, the range the stored level is in.
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        this.binding.includeBanner.volumeLevel.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // Without a lifecycle owner, the layout's LiveData expressions would not update the
        // switches and the volume bar.
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        this.setSupportActionBar(this.binding.toolbar);
        // The title is the toolbarTitle view, which ToolbarOffsetListener sets; the toolbar's own
        // title would show the label a second time.
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.binding.appBar.addOnOffsetChangedListener(new ToolbarOffsetListener(this));

        // The keys are the ones VolumeViewModel reads its start values from. The silent-mode
        // switch is kept under "switch_beep_alert".
        this.viewModel.getSwitchPower().observe(this, new PreferenceObserver("switch_power"));

        // LiveData gives each observer its current value when the activity starts, so every key is
        // first written back with the value it already holds; only later changes alter the file.
        this.viewModel.getSwitchIgnoreProfile().observe(this, new PreferenceObserver("switch_ignore_profile"));

        this.viewModel.getSwitchBeepAlert().observe(this, new PreferenceObserver("switch_beep_alert"));

        this.viewModel.getSwitchVoiceAlert().observe(this, new PreferenceObserver("switch_voice_alert"));

        // The volume arrives as an Integer and takes PreferenceObserver's putInt branch; the four
        // switches take the Boolean branch.
        this.viewModel.getVolumeLevel().observe(this, new PreferenceObserver("volume_level"));

        this.viewModel.getClickedId().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The observer is raw, so the value is cast; it is null right after the clear
                // below.
                Integer viewId = (Integer) obj;
                // The view model outlives a configuration change and hands its last value to the
                // new observer, so the id is cleared once acted on; the null that follows is
                // skipped.
                if (viewId != null) {
                    // The screen is opened first, then the id is cleared; setValue(null) calls
                    // this observer again at once, and the null check ends that call.
                    HomeActivity.handleRowClick(HomeActivity.this, viewId);
                    HomeActivity.this.viewModel.getClickedId().setValue(null);
                }
            }
        });
    }

    /**
     * Writes a switch or volume value into the preferences under the given key.
     */
    public final class PreferenceObserver implements Observer<Object> {
        /**
         * Preference key this observer writes, one observer per LiveData.
         */
        public final String key;

        public PreferenceObserver(String key) {
            this.key = key;
        }

        @Override
        public final void onChanged(Object data) {
            // Each change opens its own editor, so one key is written per apply.
            SharedPreferences.Editor editor = HomeActivity.this.sharedPreferences.edit();
            // A volume of 7 goes in as putInt("volume_level", 7); every other value is taken to be
            // a switch's Boolean, and any other type would fail the cast.
            if (data instanceof Integer) {
                editor.putInt(this.key, ((Number) data).intValue());
            } else {
                editor.putBoolean(this.key, (Boolean) data);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }

    /**
     * Opens the screen of the clicked row. Ids not listed are ignored.
     */
    public static final void handleRowClick(HomeActivity activity, int viewId) {
        // Set by every listed case before the break; the cases that return never reach
        // startActivity.
        Class screen;
        switch (viewId) {
            case R.id.row_beep:
                screen = BeepSettingActivity.class;
                break;
            case R.id.row_flash:
                screen = FlashSettingActivity.class;
                break;
            case R.id.row_reminder:
                screen = ReminderSettingActivity.class;
                break;
            case R.id.row_pre_charge:
                screen = PreChargedSettingActivity.class;
                break;
            case R.id.row_bug_fix:
                screen = BugFixSettingActivity.class;
                break;
            case R.id.row_temperature:
                screen = TemperatureSettingActivity.class;
                break;
            case R.id.row_auto_silent:
                screen = AutoSilentSettingActivity.class;
                break;
            case R.id.row_theme:
                screen = ThemeSettingActivity.class;
                break;
            case R.id.row_tts:
                screen = TtsSettingActivity.class;
                break;
            case R.id.row_tips:
                screen = TipsActivity.class;
                break;
            case R.id.row_battery_tips:
                screen = ImproveBatteryLifeActivity.class;
                break;
            case R.id.row_debug:
                screen = DebugActivity.class;
                break;
            case R.id.row_language:
                screen = LanguageSettingActivity.class;
                break;
            case R.id.row_rate:
                // The rating row opens the store through ActivityUtils and returns, so no settings
                // screen is started.
                ActivityUtils.openMarket(activity);
                return;
            default:
                return;
        }
        // The chosen screen is started on top of home with an explicit intent; its Back handling
        // finishes it and brings home back.
        activity.startActivity(new Intent(activity, screen));
    }

    /**
     * Reads the sticky battery broadcast once: the level goes into the header, and the ripple runs
     * while a charger is plugged in. Nothing is shown before the first battery broadcast.
     */
    public final void showBatteryStatus() {
        // With a null receiver nothing is registered; only the last battery intent is returned.
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus == null) {
            return;
        }
        // PhoneBatteryInfo gives the display text of the level and whether a charger is plugged
        // in, both taken from this one intent.
        PhoneBatteryInfo batteryInfo = new PhoneBatteryInfo(this, batteryStatus);
        ((TextView) this.findCachedView(R.id.tv_charge_percentage)).setText(batteryInfo.percentText);
        // Both branches run on every call, so the ripple follows the plug state as it was at the
        // last resume.
        if (batteryInfo.isPlugged) {
            this.binding.rippleBackground.startRippleAnimation();
        } else {
            this.binding.rippleBackground.stopRippleAnimation();
        }
    }

    /**
     * Looks each id up once and reuses the result. A null result is looked up again on later
     * calls. ToolbarOffsetListener reaches the toolbar views through it.
     */
    public View findCachedView(int i) {
        // Created lazily, so the map exists only once a view has been asked for.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer, the same key type put() uses below.
        View view = (View) this.viewCache.get(i);
        // A missing entry and a stored null look alike, so both cause a fresh findViewById.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Home is the first screen after the splash, so Back leaves the app.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The ad view is paused and destroyed before the superclass call, and resumed after it.
     */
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
        // Called after the ad is resumed; the header is refreshed only on resume and stays as it
        // is while the screen is open.
        this.showBatteryStatus();
    }
}

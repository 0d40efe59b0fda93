/*
 * Checks that three settings screens do not repeat their last click after being recreated. The
 * click is the kept id the header describes. The temperature choice dialog must stay closed, the
 * Monday toggle must not flip back, and the voice-data install activity must not start a second
 * time. Each screen is opened through HomeRows after freshApp seeds the theme preference. After
 * every recreate, ShadowLooper.idleMainLooper runs the work posted to the main looper, so a
 * replayed click would already have acted before the assertions look.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;

/**
 * The view models keep the last clicked id across a configuration change; a rebuilt screen must
 * not act on it again.
 */
@RunWith(RobolectricTestRunner.class)
public class RebuiltScreensTest {
    /**
     * Kept from freshApp so the Monday value can be read after the schedule screen has been
     * recreated.
     */
    private SharedPreferences preferences;

    @Before
    public void freshApp() {
        AppState.reset();
        preferences = HomeRows.preferences();
        // Seeds the theme preference with 1. This is a value other than the 2 that the dark choice
        // stores (see ThemeSettingActivityTest), and it is set before any screen reads it.
        preferences.edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void rebuiltScreenDoesNotRedoTheLastClick() {
        ActivityController<TemperatureSettingActivity> temperature = HomeRows.open(R.id.row_temperature, TemperatureSettingActivity.class);
        // No temperature value is seeded here, so the dialog is expected to check entry 0; choose
        // then confirms entry 1, which closes the dialog before the recreate.
        ScreenSteps.choose(temperature.get(), R.id.settingTempConfig, R.array.Temperature_Warning, 0, 1);
        temperature.recreate();
        ShadowLooper.idleMainLooper();
        // The choice dialog was dismissed by its positive button, so the only way a fragment with
        // this tag could exist now is a rebuilt screen reopening it from the kept click.
        assertNull(temperature.get().getSupportFragmentManager().findFragmentByTag(temperature.get().getString(R.string.choose_your_option)));

        ActivityController<AutoSilentSettingActivity> schedule = HomeRows.open(R.id.row_auto_silent, AutoSilentSettingActivity.class);
        schedule.get().findViewById(R.id.weekMonday).performClick();
        schedule.recreate();
        ShadowLooper.idleMainLooper();
        // The default true means this fails both when nothing was stored and when a replayed click
        // toggled Monday back.
        assertFalse(preferences.getBoolean("monday", true));
        // The rebuilt screen's view model must agree with the stored value, not only the
        // preferences.
        assertFalse(schedule.get().viewModel.mondayEnabled.getValue());

        ActivityController<TtsSettingActivity> tts = HomeRows.open(R.id.row_tts, TtsSettingActivity.class);
        tts.get().findViewById(R.id.btn_voice_data_install).performClick();
        // getNextStartedActivity also removes the intent from the queue, so the queue is empty
        // before the recreate and any intent found afterwards is a second start.
        assertNotNull(shadowOf(tts.get()).getNextStartedActivity());
        tts.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(tts.get()).getNextStartedActivity());
    }
}

/*
 * Opens Home along the app's real launch path (splash, delay, then the started intent) and checks
 * it against the shared preference file and the battery broadcast. The first test checks that
 * switches and volume load from preferences and save back to them, that each settings row starts
 * its screen, and that the toolbar title follows the app bar. The second test checks that a
 * recreated Home does not start the last screen again and that the ripple follows the charger
 * after a pause and resume. freshApp seeds known preference values before every test, and
 * battery() replaces the sticky battery state whenever it is called.
 */
package com.vp.mob.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.vp.mob.app.SplashActivity;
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

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;
import app.ui.binding.ContentHomeBinding;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void freshApp() {
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        // This is the file the app reads, so the assertions see exactly what Home wrote.
        prefs = app.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
        // Ignore-profile and voice alert are seeded off and volume at 4; switch_power and
        // switch_beep_alert are left unset, so the test expects Home to show them as on when they
        // are absent.
        prefs.edit().putInt("day_night_theme_support", 1).putBoolean("switch_ignore_profile", false)
                .putBoolean("switch_voice_alert", false).putInt("volume_level", 4).commit();
    }

    private void battery(int level, int plugged) {
        // The scale is always 100, so the level passed in is also the percentage Home shows.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
    }

    /** Opens Home as the app does: the launcher's SplashStarter starts the intent the splash gave it. */
    private ActivityController<HomeActivity> openHome() {
        // The splash controller is not kept; it only serves to produce the intent that Home is
        // built from.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void homeShowsAndSavesTheSettingsAndOpensEachScreen() {
        battery(80, BatteryManager.BATTERY_PLUGGED_USB);
        HomeActivity home = openHome().get();
        // The cast requires includeBanner to be a ContentHomeBinding; the beep switch is reached
        // through this binding instead of by id.
        ContentHomeBinding content = (ContentHomeBinding) home.binding.includeBanner;

        // Shown from the preferences, and each switch saved under its own key when toggled.
        CompoundButton[] switches = {home.findViewById(R.id.power_switch), home.findViewById(R.id.switch_ignore_profile),
                content.mboundView3, home.findViewById(R.id.switch_voice_alert)};
        // The three arrays run in parallel: switches[i] is saved under keys[i] and starts in state
        // shown[i].
        String[] keys = {"switch_power", "switch_ignore_profile", "switch_beep_alert", "switch_voice_alert"};
        boolean[] shown = {true, false, true, false};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], shown[i], switches[i].isChecked());
            switches[i].performClick();
            // The default passed to getBoolean is the old state, so a click that saved nothing
            // fails; for example power starts true, must read false after the click, and would
            // read the default true if unwritten.
            assertEquals(keys[i], !shown[i], prefs.getBoolean(keys[i], shown[i]));
        }
        SeekBar volume = home.findViewById(R.id.volume_level);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The bar's maximum is taken from the music stream's maximum volume, so its range follows
        // the device and not a fixed number.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        assertEquals(4, volume.getProgress());
        // Setting progress from code is enough to save it: 2 replaces the seeded 4 under
        // volume_level.
        volume.setProgress(2);
        assertEquals(2, prefs.getInt("volume_level", -1));

        // The sticky level of 80 out of 100 is shown as "80%".
        assertEquals("80%", ((TextView) home.findViewById(R.id.tv_charge_percentage)).getText().toString());

        // rows[i] pairs with screens[i]; getNextStartedActivity removes the oldest recorded start,
        // so every click must start exactly one activity, or all later pairings shift by one.
        int[] rows = {R.id.row_beep, R.id.row_flash, R.id.row_reminder, R.id.row_pre_charge, R.id.row_bug_fix,
                R.id.row_temperature, R.id.row_auto_silent, R.id.row_theme, R.id.row_tts, R.id.row_tips,
                R.id.row_battery_tips, R.id.row_debug, R.id.row_language};
        Class<?>[] screens = {BeepSettingActivity.class, FlashSettingActivity.class, ReminderSettingActivity.class,
                PreChargedSettingActivity.class, BugFixSettingActivity.class, TemperatureSettingActivity.class,
                AutoSilentSettingActivity.class, ThemeSettingActivity.class, TtsSettingActivity.class,
                TipsActivity.class, ImproveBatteryLifeActivity.class, DebugActivity.class, LanguageSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.row_rate).performClick();
        // For the rate row only the intent's data string is checked, not its action or its
        // component.
        assertEquals("market://details?id=com.vp.mob.app.batteryvoicealert",
                shadowOf(app).getNextStartedActivity().getDataString());

        // The title follows the app bar: "Settings" when collapsed, the app name when expanded.
        AppBarLayout appBar = home.binding.appBar;
        TextView title = home.findViewById(R.id.toolbarTitle);
        // Changing the state without animation and then idling the main looper gives the app bar's
        // offset callbacks a chance to run before the title is read.
        appBar.setExpanded(false, false);
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.settings), title.getText().toString());
        appBar.setExpanded(true, false);
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.app_name_translation), title.getText().toString());
    }

    @Test
    public void rebuiltHomeDoesNotRepeatTheLastClickAndRippleFollowsTheCharger() {
        battery(50, BatteryManager.BATTERY_PLUGGED_AC);
        ActivityController<HomeActivity> controller = openHome();
        // With a charger on AC at 50 percent the ripple must be running once Home is set up.
        assertTrue(controller.get().binding.rippleBackground.isRippleAnimationRunning());

        controller.get().findViewById(R.id.row_beep).performClick();
        assertEquals(BeepSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // recreate() destroys Home and builds a new instance; the null that follows means the new
        // instance started nothing, so the earlier row click is not delivered again.
        controller.recreate();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Plugged 0 means no charger; only the pause and resume cycle happens before the check,
        // which gives Home its chance to read the new state.
        battery(50, 0);
        controller.pause().resume();
        assertFalse(controller.get().binding.rippleBackground.isRippleAnimationRunning());
    }
}

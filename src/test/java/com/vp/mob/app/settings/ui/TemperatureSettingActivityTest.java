/*
 * Opens the temperature screen with the switch on, warning level 2 and repeat count 1 seeded. It
 * checks that the switch and both row labels show these values. It then changes the level to 4 and
 * the repeat count to 0 through their dialogs, each saved and relabelled. Finally, it turns the
 * switch off and checks that false is stored.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppState;
import app.ui.binding.TemperatureAlertBinding;

@RunWith(RobolectricTestRunner.class)
public class TemperatureSettingActivityTest {
    /**
     * Set in freshApp and shared by the seeding and the assertions of the test.
     */
    private SharedPreferences preferences;

    @Before
    public void freshApp() {
        AppState.reset();
        preferences = HomeRows.preferences();
        // Seeds the theme preference with 1, a value other than the 2 the dark choice stores.
        preferences.edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void showsStoredValuesAndSavesSwitchAndChoices() {
        // These seeds are what the screen must show on opening; the 2 and 1 also become the
        // storedIndex arguments of the two choose calls.
        preferences.edit().putBoolean("temp_charged_warning_enable", true)
                .putInt("temp_charged_warning", 2).putInt("temp_charged_warning_times", 1).commit();
        TemperatureSettingActivity screen = HomeRows.open(R.id.row_temperature, TemperatureSettingActivity.class).get();
        // The included content's binding gives direct access to the switch without a view lookup.
        TemperatureAlertBinding content = (TemperatureAlertBinding) screen.binding.includedContent;
        String[] warnings = screen.getResources().getStringArray(R.array.Temperature_Warning);
        String[] times = screen.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);
        // A checked switch shows that the stored true was read when the screen opened.
        assertTrue(content.tempSwitch.isChecked());
        assertEquals(warnings[2], ScreenSteps.label(screen, R.id.layoutTempWarning));
        assertEquals(times[1], ScreenSteps.label(screen, R.id.layoutTempWarningRepeat));

        // Example: the dialog opens on 2, entry 4 is confirmed, so 4 is stored and the
        // layoutTempWarning row shows warnings[4].
        ScreenSteps.choose(screen, R.id.settingTempConfig, R.array.Temperature_Warning, 2, 4);
        assertEquals(4, preferences.getInt("temp_charged_warning", -1));
        assertEquals(warnings[4], ScreenSteps.label(screen, R.id.layoutTempWarning));

        // Picks entry 0, the first of the array, so the lowest index is saved and shown like any
        // other.
        ScreenSteps.choose(screen, R.id.settingSpeakingTempRepeat, R.array.Speak_Repeat_Warning_Times, 1, 0);
        assertEquals(0, preferences.getInt("temp_charged_warning_times", -1));
        assertEquals(times[0], ScreenSteps.label(screen, R.id.layoutTempWarningRepeat));

        // The switch starts checked, so one click turns it off.
        content.tempSwitch.performClick();
        // Read without idling the looper, so the switch change must be saved during the click
        // itself; the default true fails the check if nothing was written.
        assertFalse(preferences.getBoolean("temp_charged_warning_enable", true));
    }
}

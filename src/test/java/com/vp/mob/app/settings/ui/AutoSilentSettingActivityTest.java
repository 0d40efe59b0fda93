/*
 * Opens the auto-silent screen from its Home row with the switch on, Monday off, and start and end
 * times saved as "22:30" and "7:5". It checks that the pickers parse those times, that each picker
 * change is saved at once as hour:minute without zero padding, that tapping Monday saves it, and
 * that turning the switch off saves false and hides the schedule.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TimePicker;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;
import app.ui.binding.AlertSettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class AutoSilentSettingActivityTest {
    private SharedPreferences preferences;

    @Before
    public void freshApp() {
        AppState.reset();
        // Taken from HomeRows so the test writes to the same file the screen reads.
        preferences = HomeRows.preferences();
        preferences.edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void showsAndSavesSwitchDaysAndTimes() {
        preferences.edit().putBoolean("switch_auto_silent_mode", true).putBoolean("monday", false)
                .putString("switch_auto_silent_mode_start_time", "22:30")
                .putString("switch_auto_silent_mode_end_time", "7:5").commit();
        AutoSilentSettingActivity screen = HomeRows.open(R.id.row_auto_silent, AutoSilentSettingActivity.class).get();
        AlertSettingsBinding content = (AlertSettingsBinding) screen.binding.autoSilentLayout;
        View schedule = screen.findViewById(R.id.timeLayout);
        assertTrue(content.enabledSwitch.isChecked());
        assertEquals(View.VISIBLE, schedule.getVisibility());

        TimePicker start = screen.findViewById(R.id.startTimePicker);
        TimePicker end = screen.findViewById(R.id.endTimePicker);
        assertEquals(22, start.getHour());
        assertEquals(30, start.getMinute());
        assertEquals(7, end.getHour());
        assertEquals(5, end.getMinute());
        // Only the start's hour and the end's minute change, and each keeps its other field: 6
        // with the kept 30 gives "6:30", and the kept 7 with 45 gives "7:45".
        start.setHour(6);
        end.setMinute(45);
        assertEquals("6:30", preferences.getString("switch_auto_silent_mode_start_time", null));
        assertEquals("7:45", preferences.getString("switch_auto_silent_mode_end_time", null));

        screen.findViewById(R.id.weekMonday).performClick();
        assertTrue(preferences.getBoolean("monday", false));

        content.enabledSwitch.performClick();
        // Idling lets any work the toggle posted run before the saved value and the schedule's
        // visibility are read.
        ShadowLooper.idleMainLooper();
        assertFalse(preferences.getBoolean("switch_auto_silent_mode", true));
        assertEquals(View.GONE, schedule.getVisibility());
    }
}

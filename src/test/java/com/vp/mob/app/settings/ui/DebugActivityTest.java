/*
 * Opens the debug screen from Home with debug_info saved as true, and checks that the switch shows
 * it and that one tap saves false.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppState;
import app.ui.binding.DebugInfoBinding;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Before
    public void freshApp() {
        AppState.reset();
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void debugSwitchShowsAndSavesDebugInfo() {
        SharedPreferences preferences = HomeRows.preferences();
        preferences.edit().putBoolean("debug_info", true).commit();
        DebugActivity screen = HomeRows.open(R.id.row_debug, DebugActivity.class).get();
        DebugInfoBinding content = (DebugInfoBinding) screen.binding.debugContent;
        assertTrue(content.debugInfoSwitch.isChecked());

        content.debugInfoSwitch.performClick();
        // The default passed is true, so the assertion fails if the tap wrote nothing.
        assertFalse(preferences.getBoolean("debug_info", true));
    }
}

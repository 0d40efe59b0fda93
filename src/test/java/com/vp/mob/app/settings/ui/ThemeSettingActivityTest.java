/*
 * Taps the dark option of the theme screen. It then checks that the dark option stored 2, that the
 * screen finished, and that it restarted Home as a new, cleared task. Home is then built from that
 * very intent, and its delegate and resources must both be in night mode.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingActivityTest {
    private SharedPreferences preferences;

    @Before
    public void freshApp() {
        AppState.reset();
        preferences = HomeRows.preferences();
        // Starts from 1, so the 2 asserted below can only come from the dark tap.
        preferences.edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void choosingDarkSavesItAndRestartsHomeInNightMode() {
        ThemeSettingActivity screen = HomeRows.open(R.id.row_theme, ThemeSettingActivity.class).get();
        screen.findViewById(R.id.dayNightDark).performClick();
        // Lets work posted by the tap, such as the save and the restart, run before anything is
        // checked.
        ShadowLooper.idleMainLooper();

        assertEquals(2, preferences.getInt("day_night_theme_support", -1));
        assertTrue(screen.isFinishing());
        // The intent the screen started while finishing; it is also what builds the Home screen
        // below.
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Exact equality: the intent may carry no flag beyond these two, which start Home in a new
        // task after clearing the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

        // setup takes Home through create, start and resume, so the night mode has been applied by
        // the time it is read.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, restarted.getDelegate().getLocalNightMode());
        // uiMode packs a UI type and a night state together; masking with UI_MODE_NIGHT_MASK keeps
        // only the night bits, so the comparison ignores the type.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                restarted.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}

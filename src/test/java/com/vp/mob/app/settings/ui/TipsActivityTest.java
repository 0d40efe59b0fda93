/*
 * Opens the two tips screens through their home rows and checks that each shows its title and its
 * first tip text. assertShows searches the whole window for any view displaying the given string
 * resource.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    @Before
    public void freshApp() {
        AppState.reset();
        // 1 is a theme value other than the 2 the dark choice stores, set before the screen opens.
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void tipsShowTitleAndText() {
        TipsActivity screen = HomeRows.open(R.id.row_tips, TipsActivity.class).get();
        assertShows(screen, R.string.cd_title_tips);
        assertShows(screen, R.string.cd_tips_1);
    }

    @Test
    public void batteryLifeTipsShowTitleAndText() {
        ImproveBatteryLifeActivity screen = HomeRows.open(R.id.row_battery_tips, ImproveBatteryLifeActivity.class).get();
        assertShows(screen, R.string.cd_title_improve_battery);
        assertShows(screen, R.string.cd_battery_1);
    }

    private static void assertShows(Activity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        // A TextView counts when its text contains the searched string, ignoring case, so a longer
        // text that includes it also passes.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // The message is the searched text itself, so a failure names the string that was not
        // shown.
        assertFalse(screen.getString(text), found.isEmpty());
    }
}

/*
 * Opens the flash settings from Home, turns the flash switch off, picks red, checks both saved
 * values, and checks that the preview button starts the swipe flash screen.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.flash.SwipeScreenViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class FlashSettingActivityTest {
    @Before
    public void freshApp() {
        AppState.reset();
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void switchAndColourAreSavedAndPreviewOpensTheFlashScreen() {
        ActivityController<FlashSettingActivity> controller = HomeRows.open(R.id.row_flash, FlashSettingActivity.class);
        FlashSettingActivity screen = controller.get();

        ((ViewGroup) screen.findViewById(R.id.layout_flash_switch)).getChildAt(1).performClick();
        // The flash switch is clicked first, as the second child of layout_flash_switch found by
        // position; red is then expected to be saved as colour index 2.
        screen.findViewById(R.id.red).performClick();
        // Idling runs any posted saves before reading; the defaults (true and 0) differ from the
        // expected values, so a missing write fails.
        ShadowLooper.idleMainLooper();
        assertFalse(HomeRows.preferences().getBoolean("switch_flash_screen", true));
        assertEquals(2, HomeRows.preferences().getInt("flash_scr_bg_col", 0));

        screen.findViewById(R.id.showPreview).performClick();
        // The preview start is read from the settings screen's own shadow and must be the first
        // start after the screen opened.
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(SwipeScreenViewActivity.class.getName(), preview.getComponent().getClassName());

        ScreenSteps.backFinishes(controller);
    }
}

/*
 * Shared by the settings tests: preferences() returns the app's preference file so tests can seed
 * and read it, and open() builds Home, taps a row, checks which screen the resulting intent names
 * and builds that screen from the same intent. open() must run after the seeding, because the
 * screen reads preferences while it is set up.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vp.mob.app.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens a settings screen the way the app does: a tap on its row on Home, then the intent Home
 * starts.
 */
final class HomeRows {

    static SharedPreferences preferences() {
        // The file name and private mode match those used across these tests, so values written
        // here are the ones the screens read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
    }

    static <T extends Activity> ActivityController<T> open(int rowId, Class<T> screen) {
        // Home is built directly without the splash, so it starts with no launcher intent.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(rowId).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // Checking the class name fails early when a row id leads to another screen, before the
        // wrong activity is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Two Home windows laid out side by side relayout each other without end under
        // Robolectric (on a phone the covered Home's window is hidden), so Home is closed here.
        home.pause().stop().destroy();
        // The screen is built from Home's intent so its action and extras arrive as on a device;
        // the controller is returned already set up.
        return Robolectric.buildActivity(screen, next).setup();
    }
}

/*
 * Opens the reminder screen with a seeded level and repeat count. It then turns off the switch and
 * changes both choices through their dialogs. Each change is checked twice: in the stored
 * preference and in the row's label. Finally, Back must finish the screen.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;
import app.ui.binding.ReminderBinding;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingActivityTest {
    @Before
    public void freshApp() {
        AppState.reset();
        // 1 is a theme value other than the 2 the dark choice stores; it is written before the
        // screen is opened.
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void switchAndBothChoicesAreSavedAndLabelled() {
        // The seeded 2 and 1 come back below as the storedIndex arguments, proving that each
        // dialog checks the stored entry when it opens.
        HomeRows.preferences().edit().putInt("reminder_warning", 2).putInt("reminder_warning_times", 1).commit();
        ActivityController<ReminderSettingActivity> controller = HomeRows.open(R.id.row_reminder, ReminderSettingActivity.class);
        ReminderSettingActivity screen = controller.get();
        String[] levels = screen.getResources().getStringArray(R.array.Reminder_Warning);
        String[] repeats = screen.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);

        ((ReminderBinding) screen.binding.contentBinding).reminderSwitch.performClick();
        // Lets work posted to the main looper finish before the stored switch value is read.
        ShadowLooper.idleMainLooper();
        // The default true makes the assertion hold only if false was actually written.
        assertFalse(HomeRows.preferences().getBoolean("reminder_warning_enable", true));

        // Example: the dialog opens with entry 2 checked, entry 5 is picked and confirmed, so 5 is
        // stored and the layout_alert row shows levels[5].
        ScreenSteps.choose(screen, R.id.settingReminderConfig, R.array.Reminder_Warning, 2, 5);
        assertEquals(5, HomeRows.preferences().getInt("reminder_warning", -1));
        assertEquals(levels[5], ScreenSteps.label(screen, R.id.layout_alert));

        // Same steps for the repeat count: the dialog opens on the seeded 1, entry 3 is chosen,
        // and the layout_count row must show repeats[3].
        ScreenSteps.choose(screen, R.id.settingSpeakingReminderRepeat, R.array.Speak_Repeat_Warning_Times, 1, 3);
        assertEquals(3, HomeRows.preferences().getInt("reminder_warning_times", -1));
        assertEquals(repeats[3], ScreenSteps.label(screen, R.id.layout_count));

        ScreenSteps.backFinishes(controller);
    }
}

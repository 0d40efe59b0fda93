/*
 * Opens the pre-charge settings from Home with the warning level at index 3 and the repeat count
 * at index 2. It checks that turning the switch off is saved, and that each choice saves the new
 * index and shows the matching array entry as its label.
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
import app.ui.binding.ReminderContentLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class PreChargedSettingActivityTest {
    @Before
    public void freshApp() {
        AppState.reset();
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void switchAndBothChoicesAreSavedAndLabelled() {
        // These seeds are the starting indexes that the later choose calls move away from.
        HomeRows.preferences().edit().putInt("pre_charged_warning", 3).putInt("pre_charged_warning_times", 2).commit();
        ActivityController<PreChargedSettingActivity> controller = HomeRows.open(R.id.row_pre_charge, PreChargedSettingActivity.class);
        PreChargedSettingActivity screen = controller.get();
        String[] levels = screen.getResources().getStringArray(R.array.Pre_Charged_Warning);
        String[] repeats = screen.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);

        ((ReminderContentLayoutBinding) screen.binding.includedContent).preChargeSwitch.performClick();
        // The switch was clicked just above; idling runs any posted save, and the default true
        // makes a missing write fail.
        ShadowLooper.idleMainLooper();
        assertFalse(HomeRows.preferences().getBoolean("switch_pre_charge_alert", true));

        // The last two arguments match the seeded index (3) and the index expected afterwards (0).
        ScreenSteps.choose(screen, R.id.settingPreChargeConfig, R.array.Pre_Charged_Warning, 3, 0);
        assertEquals(0, HomeRows.preferences().getInt("pre_charged_warning", -1));
        // The label in layout_alert must show the array entry at the saved index, levels[0].
        assertEquals(levels[0], ScreenSteps.label(screen, R.id.layout_alert));

        ScreenSteps.choose(screen, R.id.settingSpeakingPreChargeRepeat, R.array.Speak_Repeat_Warning_Times, 2, 4);
        assertEquals(4, HomeRows.preferences().getInt("pre_charged_warning_times", -1));
        // The repeat count moves from 2 to 4, and its label must read repeats[4].
        assertEquals(repeats[4], ScreenSteps.label(screen, R.id.layout_count));

        ScreenSteps.backFinishes(controller);
    }
}

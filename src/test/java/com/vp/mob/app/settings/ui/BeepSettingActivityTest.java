/*
 * Opens the beep settings from Home with beep off, charge-down on and charge-up unset, and checks
 * that three switches show these values. It then pushes a value into the view model and expects
 * the switch to follow, and toggles every switch and expects the view model and preferences to
 * follow.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;
import app.ui.binding.PreChargeSettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class BeepSettingActivityTest {
    @Before
    public void freshApp() {
        AppState.reset();
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    /** Also the two-way data-binding check: view-model LiveData reaches the switch, a toggle reaches the LiveData. */
    @Test
    public void switchesShowTheViewModelAndEachToggleIsSaved() {
        // switch_charge_up_alert is not written, yet the up switch is expected to be on, so an
        // absent key must be shown as on.
        HomeRows.preferences().edit().putBoolean("switch_beep_alert", false).putBoolean("switch_charge_down_alert", true).commit();
        ActivityController<BeepSettingActivity> controller = HomeRows.open(R.id.row_beep, BeepSettingActivity.class);
        BeepSettingActivity screen = controller.get();
        PreChargeSettingsBinding content = (PreChargeSettingsBinding) screen.binding.beepSettingsLayout;
        SwitchCompat beep = content.mainSwitch;
        SwitchCompat up = screen.findViewById(R.id.switchCharging);
        SwitchCompat down = screen.findViewById(R.id.switchDischarging);
        assertFalse(beep.isChecked());
        assertTrue(up.isChecked());
        assertTrue(down.isChecked());

        // The LiveData change reaches the switch only through its observer, so the looper is idled
        // before the switch is read.
        screen.viewModel.chargeUpAlertEnabled.setValue(false);
        ShadowLooper.idleMainLooper();
        assertFalse(up.isChecked());

        // Starting states are beep false, up false (set through the view model above) and down
        // true; each click flips one, so the saved values expected are true, true and false.
        beep.performClick();
        up.performClick();
        down.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, screen.viewModel.beepAlertEnabled.getValue());
        assertTrue(HomeRows.preferences().getBoolean("switch_beep_alert", false));
        assertTrue(HomeRows.preferences().getBoolean("switch_charge_up_alert", false));
        assertFalse(HomeRows.preferences().getBoolean("switch_charge_down_alert", true));

        ScreenSteps.backFinishes(controller);
    }
}

/*
 * Runs the battery monitor inside BatteryAccessibilityService. A sticky battery broadcast is sent
 * before the service is created, so its registration sees a starting level of 50. Each phone.react
 * call returns what was spoken or beeped. Destroying the service must remove its broadcast
 * receivers.
 */
package app.battery.monitor;

import static app.battery.monitor.BatteryPhone.battery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class BatteryAccessibilityServiceTest {
    @Before
    public void freshApp() {
        AppState.reset();
    }

    @Test
    public void accessibilityServiceHandsBroadcastsToTheMonitor() {
        BatteryPhone phone = new BatteryPhone();
        phone.app.sendStickyBroadcast(battery(50, 0));
        // The system creates it once the user enables it; the sticky broadcast reaches it at once.
        ServiceController<BatteryAccessibilityService> service = Robolectric.buildService(BatteryAccessibilityService.class).create();
        phone.speechReady();

        // Going from 50 to 51 on USB power gives a beep, not speech.
        assertEquals(List.of("beep"), phone.react(battery(51, BatteryManager.BATTERY_PLUGGED_USB)));
        assertEquals(List.of(phone.app.getString(R.string.voice_msg_battery_low)), phone.react(Intent.ACTION_BATTERY_LOW));
        phone.react(BatteryPhone.SETTING_UPDATES);
        assertEquals("Please ***Reboot*** your phone to apply language changes!", ShadowToast.getTextOfLatestToast());

        service.destroy();
        // A battery-low intent is used as the probe: if no receiver matches it, the service
        // unregistered.
        assertFalse(shadowOf(phone.app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_LOW)));
    }
}

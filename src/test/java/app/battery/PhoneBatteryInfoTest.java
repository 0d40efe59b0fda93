/*
 * Exercises PhoneBatteryInfo, which turns an ACTION_BATTERY_CHANGED intent into display texts and
 * numbers. Each test builds the intent by hand with only the extras it needs. This checks the
 * parsing, the fallbacks for absent extras, and the text for each status, plug and health code,
 * all without a real battery.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class PhoneBatteryInfoTest {
    private Application app;

    @Before
    public void freshApp() {
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds an intent carrying only status, plug and health; level, scale and the other readings
     * are left absent.
     */
    private PhoneBatteryInfo info(int status, int plugged, int health) {
        return new PhoneBatteryInfo(app, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health));
    }

    @Test
    public void readsTextsAndPercentFromABatteryIntent() {
        PhoneBatteryInfo info = new PhoneBatteryInfo(app, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_LEVEL, 3)
                .putExtra(BatteryManager.EXTRA_SCALE, 5)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 253)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        assertEquals("Charging", info.statusText);
        assertEquals("AC charger", info.pluggedText);
        assertTrue(info.isPlugged);
        assertEquals("Good", info.healthText);
        // Level 3 out of scale 5 is 60 percent.
        assertEquals(60, info.percent);
        assertEquals("60%", info.percentText);
        // Temperature arrives in tenths of a degree, so 253 reads as 25.3°C.
        assertEquals("25.3°C", info.temperatureText);
        // Voltage arrives in millivolts, so 4123 shows as 4.12 volts, to two decimals.
        assertEquals("4.12", info.voltageText);
        assertEquals("Li-ion", info.technologyText);
    }

    @Test
    public void missingExtrasGiveTheFallbacks() {
        PhoneBatteryInfo info = new PhoneBatteryInfo(app, new Intent(Intent.ACTION_BATTERY_CHANGED));
        // With no extras the level is -1, yet percent is 0 and its text is a placeholder rather
        // than a negative figure.
        assertEquals(-1, info.level);
        assertEquals("Not charging", info.statusText);
        assertEquals("Unplugged", info.pluggedText);
        assertFalse(info.isPlugged);
        assertEquals("Unspecified failure", info.healthText);
        assertEquals(0, info.percent);
        assertEquals("-.- %", info.percentText);
        assertEquals("0.0", info.voltageText);
        assertEquals("", info.technologyText);
    }

    @Test
    public void eachStatusPlugAndHealthCodeHasItsText() {
        // Raw codes follow BatteryManager: status 5 is full, plug 2 is USB and health 1 is
        // unknown.
        assertEquals("Fully charged", info(5, 2, 1).statusText);
        assertEquals("USB", info(5, 2, 1).pluggedText);
        assertEquals("Unknown", info(5, 2, 1).healthText);
        // Plug 4 is wireless and counts as plugged. Health codes 3 to 7 are overheat, dead, over
        // voltage, unspecified failure and cold.
        assertEquals("Wireless charger", info(2, 4, 3).pluggedText);
        assertTrue(info(2, 4, 3).isPlugged);
        assertEquals("Overheat", info(2, 4, 3).healthText);
        assertEquals("Dead", info(2, 1, 4).healthText);
        assertEquals("Over voltage", info(2, 1, 5).healthText);
        assertEquals("Unspecified failure", info(2, 1, 6).healthText);
        assertEquals("Cold", info(2, 1, 7).healthText);
    }
}

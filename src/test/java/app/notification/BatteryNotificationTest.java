/*
 * Checks the notification the battery monitor keeps while it runs. The title is rebuilt from each
 * battery broadcast, and it is posted under a fixed id on its channel as an ongoing event. The
 * foreground service setting only decides whether the service is made foreground, not whether the
 * notification is shown.
 */
package app.notification;

import static app.battery.monitor.BatteryPhone.battery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.Icon;
import android.os.BatteryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.AppState;
import app.battery.PhoneBatteryInfo;
import app.battery.monitor.BatteryMonitorService;
import app.battery.monitor.BatteryPhone;

@RunWith(RobolectricTestRunner.class)
public class BatteryNotificationTest {
    private BatteryPhone phone;

    @Before
    public void freshApp() {
        AppState.reset();
        // Built after the reset, so the beep and English registrations apply to this test.
        phone = new BatteryPhone();
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void serviceKeepsAnOngoingForegroundNotificationWithTheBatteryDetails() {
        ServiceController<BatteryMonitorService> service = phone.startService(battery(50, 0));
        NotificationManager manager = service.get().getSystemService(NotificationManager.class);
        // The same id is used for the posted notification and for the foreground start checked
        // below.
        Notification shown = shadowOf(manager).getNotification(20170206);
        assertEquals("BATTERY_VOICE_ALERT", shown.getChannelId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The small icon is a bitmap, not a resource icon.
        assertEquals(Icon.TYPE_BITMAP, shown.getSmallIcon().getType());
        // From battery(50, 0): the level is 50 with no charger part because it is unplugged,
        // health 2 is Good, 300 tenths is 30.0°C, and 4123 mV is 4.12V.
        assertEquals("50% | Good | 30.0°C | Li-ion | 4.12V", title(shown));
        assertEquals(20170206, shadowOf(service.get()).getLastForegroundNotificationId());

        // Plugging into AC inserts "AC charger Charging" after the level; the notification is
        // replaced under the same id.
        phone.react(battery(51, BatteryManager.BATTERY_PLUGGED_AC));
        String charging = title(shadowOf(manager).getNotification(20170206));
        assertEquals("51% | AC charger Charging | Good | 30.0°C | Li-ion | 4.12V", charging);

        // A ForegroundNotification updated straight from PhoneBatteryInfo must give the same
        // title, channel and ongoing flag as the service's own update.
        new ForegroundNotification(service.get()).updateNotification(new PhoneBatteryInfo(phone.app, battery(51, BatteryManager.BATTERY_PLUGGED_AC)));
        Notification compat = shadowOf(manager).getNotification(20170206);
        assertEquals(charging, title(compat));
        assertEquals("BATTERY_VOICE_ALERT", compat.getChannelId());
        assertTrue((compat.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void foregroundServiceOffStillShowsTheNotification() {
        // apply() changes the in-memory preferences at once, so the service started next already
        // reads false.
        phone.prefs().edit().putBoolean("foreground_service", false).apply();
        BatteryMonitorService service = phone.startService(battery(50, 0)).get();
        // Not made foreground, yet the same notification is still posted under its id.
        assertNull(shadowOf(service).getLastForegroundNotification());
        Notification shown = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(20170206);
        assertEquals("50% | Good | 30.0°C | Li-ion | 4.12V", title(shown));
    }
}

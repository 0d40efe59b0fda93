/*
 * Specifies the monitor's alert rules by starting the real service and feeding it broadcasts
 * through BatteryPhone. Settings are written between broadcasts and take effect on the next event
 * without a restart. clock moves the default time zone so the silent-window rules see a chosen
 * local time, and restoreClock puts the zone back after each test.
 */
package app.battery.monitor;

import static app.battery.monitor.BatteryPhone.battery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.BatteryManager;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.AppState;

/**
 * The rules of BatteryMonitor, through the service as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {
    private static final int AC = BatteryManager.BATTERY_PLUGGED_AC;
    private static final int OFF = 0;

    private final TimeZone zone = TimeZone.getDefault();
    private BatteryPhone phone;
    private SharedPreferences prefs;
    /**
     * Expected results for a battery-low and a battery-okay broadcast, built from the app's
     * strings.
     */
    private List<String> low;
    private List<String> okay;

    @Before
    public void freshApp() {
        AppState.reset();
        phone = new BatteryPhone();
        prefs = phone.prefs();
        low = List.of(phone.app.getString(R.string.voice_msg_battery_low));
        okay = List.of(phone.app.getString(R.string.voice_msg_battery_ok));
    }

    @After
    public void restoreClock() {
        TimeZone.setDefault(zone);
    }

    /** The phone's clock reads hour:minute now: the default time zone is moved to make it so. */
    private static void clock(int hour, int minute) {
        // currentTimeMillis counts from the UTC epoch, so this is the UTC minute of the day, 0 to
        // 1439.
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        // Wraps the offset into -720..719 minutes. Example: for 23:30 (1410) at 10:00 UTC (600),
        // (1410 - 600 + 720) mod 1440 = 90, and 90 - 720 = -630, a UTC-10:30 zone where the local
        // time is 23:30.
        long offset = Math.floorMod(hour * 60 + minute - utcMinute + 720, 1440) - 720;
        // Minutes become the milliseconds SimpleTimeZone takes. This zone has no daylight saving,
        // so the offset holds all day.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset * 60000), "clock"));
    }

    private String message(int first, int level, int second) {
        return phone.app.getString(first) + " " + level + " " + phone.app.getString(second);
    }

    @Test
    public void pluggedLevelSpeaksPreChargeElseBeepsAndFullIsSpokenOnEveryChange() {
        // Written before the service starts. Entry 3 makes 90 the announced level while 89 only
        // beeps, and a repeat value of 1 is expected as two utterances.
        prefs.edit().putInt("pre_charged_warning", 3).putInt("pre_charged_warning_times", 1).apply();
        phone.startService(battery(88, AC));
        assertEquals(List.of("beep"), phone.react(battery(89, AC)));
        // The same level again, with a different third reading, gives nothing below full.
        assertEquals(List.of(), phone.react(battery(89, AC, 310)));
        assertEquals(List.of(BatteryPhone.times(2, message(R.string.voice_msg_precharge_1, 90, R.string.voice_msg_precharge_2))),
                phone.react(battery(90, AC)));
        assertEquals(90, prefs.getInt("battery_previous_charge", -1));

        prefs.edit().putBoolean("switch_charge_up_alert", false).apply();
        // With charge-up alerts off, 91 is silent, but the full-charge message below still plays.
        assertEquals(List.of(), phone.react(battery(91, AC)));
        List<String> full = List.of(phone.app.getString(R.string.voice_msg_battery_charging_complete));
        assertEquals(full, phone.react(battery(100, AC)));
        // At 100 even an unchanged level repeats the full message, unlike 89 above; the stored
        // previous charge stays at 91.
        assertEquals(full, phone.react(battery(100, AC, 310)));
        assertEquals(91, prefs.getInt("battery_previous_charge", -1));
        assertEquals(List.of(), phone.react(battery(100, OFF)));
    }

    @Test
    public void unpluggedLevelSpeaksReminderElseBeepsWhenChargeDownIsOn() {
        phone.startService(battery(23, OFF));
        // Charge-down alerts are off by default, so a falling level is silent.
        assertEquals(List.of(), phone.react(battery(22, OFF)));
        prefs.edit().putBoolean("switch_charge_down_alert", true).apply();
        assertEquals(List.of("beep"), phone.react(battery(21, OFF)));
        // At 20 the reminder is spoken once in place of the beep, since no repeat count is set.
        assertEquals(List.of(BatteryPhone.times(1, message(R.string.voice_msg_reminder_1, 20, R.string.voice_msg_reminder_2))),
                phone.react(battery(20, OFF)));
        assertEquals(20, prefs.getInt("battery_previous_charge", -1));
    }

    @Test
    public void temperatureAtTheChosenEntryIsSpokenRepeatCountTimesInsteadOfTheBeep() {
        // Entry 2 with a repeat value of 2 expects three utterances of the temperature message in
        // place of the beep.
        prefs.edit().putInt("temp_charged_warning", 2).putInt("temp_charged_warning_times", 2).apply();
        phone.startService(battery(60, AC));
        String hot = phone.app.getString(R.string.voice_msg_temperature_1) + " " + phone.app.getString(R.string.voice_msg_temperature_2);
        assertEquals(List.of(BatteryPhone.times(3, hot)), phone.react(battery(61, AC, 450)));
        // At 460, right after, the warning is not repeated; the level change beeps as usual.
        assertEquals(List.of("beep"), phone.react(battery(62, AC, 460)));
    }

    @Test
    public void silentWindowMutesOnItsDaysAlsoOverMidnight() {
        // The window from 22:00 to 6:30 crosses midnight. Times are stored as hour:minute without
        // zero padding.
        phone.startService(battery(50, AC));
        prefs.edit().putBoolean("switch_auto_silent_mode", true)
                .putString("switch_auto_silent_mode_start_time", "22:0")
                .putString("switch_auto_silent_mode_end_time", "6:30").apply();
        // 23:30 is inside the window, so both the spoken low warning and the level beep are muted.
        clock(23, 30);
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_LOW));
        assertEquals(List.of(), phone.react(battery(51, AC)));
        // 6:15 is still before the 6:30 end; 6:45 is after it, so the warning speaks.
        clock(6, 15);
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_LOW));
        clock(6, 45);
        assertEquals(low, phone.react(Intent.ACTION_BATTERY_LOW));

        prefs.edit().putString("switch_auto_silent_mode_start_time", "9:20")
                .putString("switch_auto_silent_mode_end_time", "17:0").apply();
        // A same-day window from 9:20 to 17:00: 12:30 is muted, while 9:10 shares the start hour
        // but is ten minutes early, so it speaks.
        clock(12, 30);
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_LOW));
        clock(9, 10);
        assertEquals(low, phone.react(Intent.ACTION_BATTERY_LOW));

        clock(12, 30);
        String[] days = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
        // Calendar counts Sunday as 1, and it reads the day under the moved clock, so turning off
        // the day the monitor sees lets 12:30 speak again.
        prefs.edit().putBoolean(days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], false).apply();
        assertEquals(low, phone.react(Intent.ACTION_BATTERY_LOW));
    }

    @Test
    public void silentWindowInsideOneHourEndsAtItsEndMinute() {
        phone.startService(battery(50, AC));
        prefs.edit().putBoolean("switch_auto_silent_mode", true)
                .putString("switch_auto_silent_mode_start_time", "4:0")
                .putString("switch_auto_silent_mode_end_time", "4:17").apply();
        // Start and end share hour 4, so the end minute decides: 4:18 is past 4:17 and speaks.
        clock(4, 18);
        assertEquals(low, phone.react(Intent.ACTION_BATTERY_LOW));
        // Only the end changes and the clock stays at 4:18, which now falls inside 4:00 to 4:40.
        prefs.edit().putString("switch_auto_silent_mode_end_time", "4:40").apply();
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_LOW));
    }

    @Test
    public void silentOrVibrateRingerLetsSoundThroughOnlyWithIgnoreProfile() {
        phone.startService(battery(50, AC));
        AudioManager audio = phone.app.getSystemService(AudioManager.class);
        // With the default ignore-profile setting, a silent ringer still lets speech and beeps
        // through.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertEquals(okay, phone.react(Intent.ACTION_BATTERY_OKAY));
        assertEquals(List.of("beep"), phone.react(battery(51, AC)));

        // Once the ringer profile is respected, silent and vibrate mute both kinds of alert, and
        // only normal mode speaks.
        prefs.edit().putBoolean("switch_ignore_profile", false).apply();
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_OKAY));
        assertEquals(List.of(), phone.react(battery(52, AC)));
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_OKAY));
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertEquals(okay, phone.react(Intent.ACTION_BATTERY_OKAY));
    }

    @Test
    public void powerVoiceBeepAndFlashSwitchesGateTheirAlerts() {
        phone.startService(battery(50, AC));
        // With the power switch off, speech and beeps are both silenced.
        prefs.edit().putBoolean("switch_power", false).apply();
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_OKAY));
        assertEquals(List.of(), phone.react(battery(51, AC)));

        // Voice off keeps the beep; beep off, below, keeps the speech.
        prefs.edit().putBoolean("switch_power", true).putBoolean("switch_voice_alert", false).apply();
        assertEquals(List.of(), phone.react(Intent.ACTION_BATTERY_OKAY));
        assertEquals(List.of("beep"), phone.react(battery(52, AC)));

        prefs.edit().putBoolean("switch_voice_alert", true).putBoolean("switch_beep_alert", false).apply();
        assertEquals(okay, phone.react(Intent.ACTION_BATTERY_OKAY));
        assertEquals(List.of(), phone.react(battery(53, AC)));

        // With the flash screen off, power connected starts no activity.
        prefs.edit().putBoolean("switch_flash_screen", false).apply();
        phone.react(Intent.ACTION_POWER_CONNECTED);
        assertNull(shadowOf(phone.app).getNextStartedActivity());
    }

    @Test
    public void volumeComesFromVolumeLevelUnlessAHeadsetIsConnected() {
        prefs.edit().putInt("volume_level", 4).apply();
        BatteryMonitorService service = phone.startService(battery(50, AC)).get();
        AudioManager audio = service.getSystemService(AudioManager.class);
        // The music stream is set to 9 before each alert, so the test sees whether the monitor
        // lowers it to volume_level 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        phone.react(Intent.ACTION_BATTERY_OKAY);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        assertEquals(List.of("beep"), phone.react(battery(51, AC)));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // With a wired headset among the outputs, the stream is left at 9.
        shadowOf(audio).setOutputDevices(List.of(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        assertEquals(okay, phone.react(Intent.ACTION_BATTERY_OKAY));
        assertEquals(List.of("beep"), phone.react(battery(52, AC)));
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}

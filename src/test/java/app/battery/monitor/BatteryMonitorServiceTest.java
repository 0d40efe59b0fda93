/*
 * Drives BatteryMonitorService through BatteryPhone. startService delivers a first battery
 * reading, and react sends one broadcast and returns the alerts it caused, as spoken strings or
 * the word beep. The tests cover the alert for each broadcast type, the settings-update broadcast,
 * a beep that still plays after a failed sound load, and the teardown in onDestroy.
 */
package app.battery.monitor;

import static app.battery.monitor.BatteryPhone.battery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.speech.tts.TextToSpeech;

import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.flash.SwipeScreenViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.AppState;
import app.audio.RawAudioPlayer;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorServiceTest {
    private BatteryPhone phone;

    @Before
    public void freshApp() {
        AppState.reset();
        phone = new BatteryPhone();
    }

    @Test
    public void serviceSpeaksBeepsAndOpensTheFlashScreenForEachBroadcast() {
        // The first reading, 50 and unplugged, is the level later changes are measured from; 51 on
        // AC then beeps.
        ServiceController<BatteryMonitorService> service = phone.startService(battery(50, 0));
        assertEquals(List.of("beep"), phone.react(battery(51, BatteryManager.BATTERY_PLUGGED_AC)));
        assertEquals(List.of(phone.app.getString(R.string.voice_msg_charger_connected)), phone.react(Intent.ACTION_POWER_CONNECTED));
        // Power connected both speaks and opens SwipeScreenViewActivity.
        assertEquals(SwipeScreenViewActivity.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(phone.app.getString(R.string.voice_msg_charger_disconnected)), phone.react(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(List.of(phone.app.getString(R.string.voice_msg_battery_low)), phone.react(Intent.ACTION_BATTERY_LOW));
        assertEquals(List.of(phone.app.getString(R.string.voice_msg_battery_ok)), phone.react(Intent.ACTION_BATTERY_OKAY));

        // The setting is written first, and the update broadcast then makes the monitor reread it.
        // No alert results, a toast asks for a reboot, and monitorTask reports voice alerts off.
        phone.prefs().edit().putBoolean("switch_voice_alert", false).apply();
        assertEquals(List.of(), phone.react(BatteryPhone.SETTING_UPDATES));
        assertEquals("Please ***Reboot*** your phone to apply language changes!", ShadowToast.getTextOfLatestToast());
        assertFalse(service.get().monitorTask.getVoiceAlertEnabled());
    }

    @Test
    public void beepPlaysAgainAfterASoundFailedToLoad() {
        phone.startService(battery(50, 0));
        RawAudioPlayer beeper = RawAudioPlayer.Companion.get(phone.app);
        // No sound stands under this id, so no player can be made for it.
        beeper.playRawFile(R.string.app_name, false);
        // As on a phone, a released player refuses every further call.
        shadowOf(beeper.getMediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Even after the failed load, with a player that rejects calls once released, the next
        // level change must still produce a beep.
        assertEquals(List.of("beep"), phone.react(battery(51, BatteryManager.BATTERY_PLUGGED_AC)));
    }

    @Test
    public void destroyStopsSpeechAndBeepAndUnregisters() {
        // The start and the change are both on AC, so 51 gives a beep that is still playing when
        // destroy runs.
        ServiceController<BatteryMonitorService> service = phone.startService(battery(50, BatteryManager.BATTERY_PLUGGED_AC));
        phone.react(battery(51, BatteryManager.BATTERY_PLUGGED_AC));
        MediaPlayer beep = RawAudioPlayer.Companion.get(phone.app).getMediaPlayer();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(beep.isPlaying());

        // One destroy must stop the beep, stop and shut down the last TextToSpeech, and drop the
        // receivers.
        service.destroy();
        assertFalse(beep.isPlaying());
        assertTrue(shadowOf(speech).isStopped());
        assertTrue(shadowOf(speech).isShutdown());
        assertFalse(shadowOf(phone.app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_LOW)));
    }
}

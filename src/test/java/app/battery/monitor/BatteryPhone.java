/*
 * Test helper that drives the battery alert services under Robolectric and reports what they say.
 * The constructor registers the beep sound and English speech with the shadows so both can play.
 * startService delivers a sticky BATTERY_CHANGED, runs the start command and completes the speech
 * engine's start. After that, each react call sends one broadcast and returns only the texts
 * spoken since that call began. react reads the most recently created TextToSpeech, so
 * startService or speechReady must have run first.
 */
package app.battery.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

import com.vp.mob.app.batteryvoicealert.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.audio.RawAudioPlayer;

/**
 * The phone around the alert services: it sends the battery broadcasts, lets the speech engine
 * start, and tells what was heard.
 */
public final class BatteryPhone {
    /**
     * Action that tests hand to react(String); react sends it with sendBroadcast, because only
     * BATTERY_CHANGED goes out as sticky.
     */
    public static final String SETTING_UPDATES = "com.vp.mob.app.batteryvoicealert.action.SETTING_UPDATES";

    public final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test builds a new phone after its reset, so the registrations below are made again for
     * every test.
     */
    public BatteryPhone() {
        // MediaPlayer.create(context, R.raw.beep) names its source this way under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo());
        // Without this, the shadow engine would report English as unavailable when the speaker
        // asks for it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
    }

    /**
     * With scale fixed at 100, level is already the percentage. Status follows plugged: 3
     * (discharging) when 0, else 2 (charging); health 2 is good. Temperature is in tenths of a
     * degree, so 300 reads as 30.0°C, and voltage is in millivolts, so 4123 shows as 4.12V.
     */
    public static Intent battery(int level, int plugged, int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("plugged", plugged).putExtra("status", plugged == 0 ? 3 : 2).putExtra("health", 2)
                .putExtra("temperature", temperature).putExtra("voltage", 4123).putExtra("technology", "Li-ion");
    }

    /**
     * Uses a fixed 300 tenths, so every notification title made from it reads 30.0°C.
     */
    public static Intent battery(int level, int plugged) {
        return battery(level, plugged, 300);
    }

    public SharedPreferences prefs() {
        return app.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
    }

    /**
     * Starts the service as the system does once SplashActivity asked for it. A phone queues the
     * sticky BATTERY_CHANGED to the receiver registered in onCreate behind onStartCommand;
     * Robolectric would hand it over inside registerReceiver, so it is sent after onCreate here.
     */
    public ServiceController<BatteryMonitorService> startService(Intent battery) {
        ServiceController<BatteryMonitorService> controller = Robolectric.buildService(BatteryMonitorService.class).create();
        app.sendStickyBroadcast(battery);
        // Flags 0 and start id 1, as for a first start by the system.
        controller.startCommand(0, 1);
        // Runs the sticky delivery and whatever onStartCommand posted, in queue order.
        ShadowLooper.idleMainLooper();
        // Until the engine reports success the speaker says nothing, so later react calls would
        // hear nothing.
        speechReady();
        return controller;
    }

    /** The speech engine reports a successful start to the speaker. */
    public void speechReady() {
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends the broadcast (BATTERY_CHANGED as sticky, as the system does) and returns the texts
     * spoken for it, with "beep" for a beep.
     */
    public List<String> react(Intent intent) {
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Text count before the broadcast; only texts spoken after this index are returned.
        int spoken = speech.getSpokenTextList().size();
        // Remembers the current player, so a beep counts only if a new, playing player appears; an
        // earlier beep's player is not counted again.
        MediaPlayer player = RawAudioPlayer.Companion.get(app).getMediaPlayer();
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            app.sendStickyBroadcast(intent);
        } else {
            app.sendBroadcast(intent);
        }
        // Runs the receivers and any work they posted before reading the results.
        ShadowLooper.idleMainLooper();
        // Copied, because subList is only a view on the shadow's list, which keeps growing.
        List<String> heard = new ArrayList<>(speech.getSpokenTextList().subList(spoken, speech.getSpokenTextList().size()));
        MediaPlayer now = RawAudioPlayer.Companion.get(app).getMediaPlayer();
        if (now != player && now.isPlaying()) {
            heard.add("beep");
        }
        return heard;
    }

    public List<String> react(String action) {
        return react(new Intent(action));
    }

    /** The message text, as many times as the monitor repeats it. */
    public static String times(int count, String message) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(" ").append(message).append(". ");
        }
        return text.toString();
    }
}

/*
 * Checks that VoiceSpeaker waits for a successful engine start before speaking. It also checks
 * that a repeat of text that is still being spoken is dropped, while the same text after it has
 * finished is spoken again.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Collections;
import java.util.Locale;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class VoiceSpeakerTest {
    private static final String FULL = "Battery is fully charged. Please unplug the charger.";

    private VoiceSpeaker speaker;
    private ShadowTextToSpeech engine;

    @Before
    public void freshApp() {
        AppState.reset();
        // Registered before the speaker and its engine are created, so English counts as
        // available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        speaker = VoiceSpeaker.Companion.get(RuntimeEnvironment.getApplication());
        // The shadow records every text handed to the engine and holds its start listener.
        engine = shadowOf(speaker.getTts());
    }

    private int spoken(String text) {
        return Collections.frequency(engine.getSpokenTextList(), text);
    }

    @Test
    public void speaksOnlyAfterTheEngineStartedWithSuccess() {
        // Both the text sent before start and the text sent after a failed start are never spoken.
        speaker.speak(FULL, false);
        engine.getOnInitListener().onInit(TextToSpeech.ERROR);
        speaker.speak(FULL, false);
        assertTrue(engine.getSpokenTextList().isEmpty());

        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        speaker.speak(FULL, false);
        assertEquals(1, spoken(FULL));
    }

    @Test
    public void aRepeatOfTheTextStillPlayingIsSkipped() {
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        // Sent once the engine has started with success and the queued work has run.
        speaker.speak(FULL, true);
        // The engine starts the utterance; it is done only at the next task.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Still playing, so this repeat is skipped and the count stays at 1.
        speaker.speak(FULL, true);
        assertEquals(1, spoken(FULL));

        // Finishes the utterance, so the same text is spoken again and the count reaches 2.
        ShadowLooper.idleMainLooper();
        speaker.speak(FULL, true);
        assertEquals(2, spoken(FULL));
    }
}

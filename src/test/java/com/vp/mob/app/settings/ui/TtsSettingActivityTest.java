/*
 * Opens the voice settings screen and starts the shared speaker's engine by hand. It then presses
 * the screen's three buttons. The test button must speak the charger-connected message, the
 * install button must start the voice-data install action, and the config button must open the
 * text-to-speech settings action.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.AppState;
import app.voice.VoiceSpeaker;

@RunWith(RobolectricTestRunner.class)
public class TtsSettingActivityTest {

    @Before
    public void freshApp() {
        AppState.reset();
        // 1 is a theme value other than the 2 the dark choice stores, written before the screen
        // opens.
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void buttonsSpeakInstallAndConfigure() {
        TtsSettingActivity screen = HomeRows.open(R.id.row_tts, TtsSettingActivity.class).get();
        // The speaker speaks only once its engine reported a successful start.
        ShadowTextToSpeech tts = shadowOf(VoiceSpeaker.Companion.get(RuntimeEnvironment.getApplication()).getTts());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        screen.findViewById(R.id.btn_language_test).performClick();
        // getLastSpokenText gives the text most recently passed to the engine, so this shows what
        // the test button spoke.
        assertEquals(screen.getString(R.string.voice_msg_charger_connected), tts.getLastSpokenText());

        screen.findViewById(R.id.btn_voice_data_install).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // settings intent and not this one again.
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(screen).getNextStartedActivity().getAction());

        screen.findViewById(R.id.test_tts_config).performClick();
        // The action is Android's text-to-speech settings screen, written as a string literal.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }
}

/*
 * Test helper that the tests' @Before methods call first. reset puts back the static singletons
 * the app builds lazily: the AndroidX view-model factory, VoiceSpeaker, RawAudioPlayer and
 * LocaleHelper's preferences.
 */
package app;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import app.audio.NotificationServiceFactory;
import app.audio.RawAudioPlayer;
import app.locale.LocaleHelper;
import app.voice.VoiceSpeaker;

/**
 * Clears what the app keeps in static fields for the life of its process, so that each test starts
 * as a freshly started app does: Robolectric gives every test a new Application, but keeps classes
 * loaded between the tests of one run.
 */
public final class AppState {

    public static void reset() {
        try {
            // The cached factory holds the Application it was built with. Clearing it makes the
            // next ViewModelProvider build a factory for the current Application.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            Constructor<VoiceSpeaker> speaker = VoiceSpeaker.class.getDeclaredConstructor(Context.class);
            speaker.setAccessible(true);
            VoiceSpeaker.Companion.value = null;
            // The initializer cannot throw checked exceptions, so reflective failures are rethrown
            // as AssertionError and fail the test.
            VoiceSpeaker.Companion.initializer = context -> {
                try {
                    return speaker.newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            };
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RawAudioPlayer.Companion.value = null;
        RawAudioPlayer.Companion.initializer = NotificationServiceFactory.instance;
        LocaleHelper.preferences = null;
    }
}

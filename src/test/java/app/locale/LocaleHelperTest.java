/*
 * Checks that LocaleHelper wraps a context in the language saved in the app's preferences and also
 * makes it the JVM default. Without a saved language the result is English, whatever the default
 * was.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    private Application app;
    /**
     * The helper changes the JVM default locale, so it is saved here and restored after each test.
     */
    private Locale before;

    @Before
    public void freshApp() {
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        before = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static String language(Context context) {
        // Reads the first locale of the wrapped context's configuration.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void appliesTheSavedLanguage() {
        // Same preferences file and key the app uses; commit writes it synchronously, before the
        // helper reads it.
        app.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)
                .edit().putString("language", "fr").commit();
        Context wrapped = LocaleHelper.wrapWithSavedLanguage(app);
        assertEquals("fr", language(wrapped));
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void withoutASavedLanguageItIsEnglish() {
        // With German as the default, an "en" result can only come from the helper, not from the
        // JVM default.
        Locale.setDefault(Locale.GERMAN);
        assertEquals("en", language(LocaleHelper.wrapWithSavedLanguage(app)));
    }
}

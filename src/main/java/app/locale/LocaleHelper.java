/*
 * Produces a Context whose resources use a chosen language. wrapWithSavedLanguage reads the
 * language code from the app's private preferences, caching the SharedPreferences in a static
 * field on first use, and passes the code to applyLanguage. applyLanguage also changes the JVM
 * default Locale. On API 17 and later, callers must use the returned Context for the new locale to
 * take effect.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleHelper {
    /**
     * Shared by all callers and filled lazily from the first Context passed to
     * wrapWithSavedLanguage.
     */
    public static SharedPreferences preferences;

    public static final Context wrapWithSavedLanguage(Context context) {
        if (context == null) Intrinsics.throwNpe();
        if (preferences == null) {
            SharedPreferences prefs = context.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            preferences = prefs;
        }
        SharedPreferences sharedPreferences = preferences;

        if (sharedPreferences == null) Intrinsics.throwNpe();

        // Falls back to "en" when no language value has been stored.
        String language = sharedPreferences.getString("language", "en");

        if (language == null) Intrinsics.throwNpe();

        return applyLanguage(context, language);

    }
    public static final Context applyLanguage(Context context, String language) {

        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        if (language == null) {
            Intrinsics.checkParameterIsNotNull(language, "language");
            throw null;
        }


        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");

        // Works on a copy so that setting the locale leaves the live configuration untouched on
        // the newer path.
        Configuration conf = new Configuration(resources.getConfiguration());
        // From API 17 a new configuration Context is created and returned, leaving the given
        // Context unchanged. Older versions instead update the shared Resources in place and
        // return the same Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(locale);
            context = context.createConfigurationContext(conf);
            Intrinsics.checkExpressionValueIsNotNull(context, "context.createConfigurationContext(configuration)");
        } else {
            conf.locale = locale;
            resources.updateConfiguration(conf, resources.getDisplayMetrics());
        }

        return context;
    }
}

/*
 * Base activity that wraps its context with the saved language when attached, and on creation sets
 * its own night mode from a value stored in the app's private preferences.
 */
package app.battery.theme;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the selected theme to the activity
 */
public abstract class ThemedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, after super.onCreate, so the stored value is applied again
        // whenever the activity is recreated.
        SharedPreferences preferences = getSharedPreferences("com.vp.mob.app.batteryvoicealert",
                MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        int theme = preferences.getInt("day_night_theme_support", 0);
        // Only stored values 1 (MODE_NIGHT_NO) and 2 (MODE_NIGHT_YES) pass through. Anything else,
        // including the missing default 0, becomes MODE_NIGHT_AUTO_TIME.
        if (theme == AppCompatDelegate.MODE_NIGHT_YES || theme == AppCompatDelegate.MODE_NIGHT_NO) {
            // setLocalNightMode changes only this activity's delegate, not the app-wide default.
            getDelegate().setLocalNightMode(theme);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the wrapped context is in place first.
        super.attachBaseContext(LocaleHelper.wrapWithSavedLanguage(newBase));
    }
}

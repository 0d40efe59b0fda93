package app.model.settings;

import a.p.r;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.util2.g;

public final class SettingsViewModel extends a.p.a_2 {
    public r<Boolean> debugInfo = new r<>();
    public r<Boolean> dialogVisible = new r<>();
    public r<Boolean> loading = new r<>();
    public r<Boolean> enabled = new r<>();

    public SettingsViewModel(Application application) {
        super(application);
        if (application == null) {
            g.e("application");
            throw null;
        }
        // Uses the same preferences file as LocaleHelper and LanguageViewModel. debug_info is
        // false when it has never been stored.
        SharedPreferences sharedPreferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
        g.b(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
        debugInfo.i(sharedPreferences.getBoolean("debug_info", false));
        // Only debugInfo comes from storage. The other three flags always start false.
        dialogVisible.i(false);
        loading.i(false);
        enabled.i(false);
    }
}

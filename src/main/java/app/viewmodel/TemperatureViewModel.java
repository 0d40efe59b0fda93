package app.viewmodel;

import a.p.r;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import app.util2.g;
import com.vp.mob.app.batteryvoicealert.R;

/**
 * Holds the temperature warning switch and the displayed labels for its threshold and repeat
 * count.
 */
public final class TemperatureViewModel extends a.p.a_2 {
    public r<Boolean> temperatureEnabled = new r<>();
    public r<Integer> clickedId = new r<>();
    public r<String> temperatureWarning = new r<>();
    public r<String> temperatureWarningTimes = new r<>();

    public TemperatureViewModel(Application application) {
        super(application);
        if (application != null) {
            r<Boolean> enabled = this.temperatureEnabled;
            SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // Temperature warnings default to enabled when temp_charged_warning_enable is absent.
            enabled.i(preferences.getBoolean("temp_charged_warning_enable", true));
            r<String> warning = this.temperatureWarning;
            // temp_charged_warning stores an index into this array. A stored value past its end
            // throws ArrayIndexOutOfBoundsException.
            String[] options = application.getResources().getStringArray(R.array.Temperature_Warning);
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // Default index 0 selects the first Temperature_Warning entry.
            warning.i(options[preferences.getInt("temp_charged_warning", 0)]);
            warning = this.temperatureWarningTimes;
            options = application.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // Repeat count uses the shared Speak_Repeat_Warning_Times labels, starting at the
            // first entry.
            warning.i(options[preferences.getInt("temp_charged_warning_times", 0)]);
        } else {
            g.e("application");
            throw null;
        }
    }

    public final void onClick(View view) {
        if (view != null) {
            this.clickedId.i(view.getId());
            d.a.a_2.b("onClick: " + view.getId());
        } else {
            g.e("view");
            throw null;
        }
    }
}

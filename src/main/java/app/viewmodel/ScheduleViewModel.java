package app.viewmodel;

import a.p.r;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import app.util2.g;

/**
 * Holds the auto-silent switch and one enable flag per weekday, all read from the app's private
 * preference file.
 */
public final class ScheduleViewModel extends a.p.a_2 {
    public r<Integer> clickedId = new r<>();
    public r<Boolean> autoSilentMode = new r<>();
    public r<Boolean> sundayEnabled = new r<>();
    public r<Boolean> mondayEnabled = new r<>();
    public r<Boolean> tuesdayEnabled = new r<>();
    public r<Boolean> wednesdayEnabled = new r<>();
    public r<Boolean> thursdayEnabled = new r<>();
    public r<Boolean> fridayEnabled = new r<>();
    public r<Boolean> saturdayEnabled = new r<>();

    public ScheduleViewModel(Application application) {
        super(application);
        if (application != null) {
            r<Boolean> liveData = this.autoSilentMode;
            // Mode 0 is Context.MODE_PRIVATE. Every read below uses this same file name, so all
            // values share one store.
            SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // Key switch_auto_silent_mode defaults to false, so auto-silent mode is off until the
            // user saves it.
            liveData.i(preferences.getBoolean("switch_auto_silent_mode", false));
            liveData = this.sundayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // Each weekday key defaults to true: on a fresh install, all seven days are enabled.
            liveData.i(preferences.getBoolean("sunday", true));
            liveData = this.mondayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.i(preferences.getBoolean("monday", true));
            liveData = this.tuesdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.i(preferences.getBoolean("tuesday", true));
            liveData = this.wednesdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.i(preferences.getBoolean("wednesday", true));
            liveData = this.thursdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.i(preferences.getBoolean("thursday", true));
            liveData = this.fridayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.i(preferences.getBoolean("friday", true));
            liveData = this.saturdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
            g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.i(preferences.getBoolean("saturday", true));
            d.a.a_2.b("switchAutoSilentMode : " + (Boolean) this.autoSilentMode.d());
        } else {
            g.e("application");
            throw null;
        }
    }

    /**
     * Passes the clicked view's id to clickedId. A null view ends in throw null.
     */
    public final void onClick(View view) {
        if (view != null) {
            this.clickedId.i(view.getId());
        } else {
            g.e("view");
            throw null;
        }
    }
}

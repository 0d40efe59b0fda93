package app.viewmodel;

import a.p.r;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import app.util2.g;
import com.vp.mob.app.batteryvoicealert.R;

/**
 * Holds the pre-charge switch and the displayed labels for its warning level and repeat count.
 */
public final class PreChargeViewModel extends a.p.a_2 {
      public r<Integer> clickedId = new r<>();
      public r<Boolean> preChargeEnabled;
      public r<String> preChargeWarning = new r<>();
      public r<String> preChargeWarningTimes = new r<>();

      public PreChargeViewModel(Application application) {
            super(application);
            if (application != null) {
                  this.preChargeEnabled = new r<>();
                  r<Boolean> enabled = this.preChargeEnabled;
                  SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  enabled.i(preferences.getBoolean("switch_pre_charge_alert", true));
                  r<String> warning = this.preChargeWarning;
                  // The stored preference is an index into this array, not the label text. A
                  // stored value outside the array bounds throws ArrayIndexOutOfBoundsException.
                  String[] options = application.getResources().getStringArray(R.array.Pre_Charged_Warning);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Default index 1 shows the second Pre_Charged_Warning entry, so the array needs
                  // at least two items.
                  warning.i(options[preferences.getInt("pre_charged_warning", 1)]);
                  warning = this.preChargeWarningTimes;
                  // Speak_Repeat_Warning_Times is shared with the reminder and temperature
                  // settings; index 0 is the default.
                  options = application.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  warning.i(options[preferences.getInt("pre_charged_warning_times", 0)]);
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

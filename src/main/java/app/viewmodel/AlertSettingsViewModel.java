package app.viewmodel;

import a.p.r;

import android.app.Application;
import android.content.SharedPreferences;

import app.util2.g;

/**
 * Holds the beep, charge-up and charge-down alert switches from the app's private preference file.
 */
public final class AlertSettingsViewModel extends a.p.a_2 {
      public r<Boolean> beepAlertEnabled = new r<>();
      public r<Boolean> chargeUpAlertEnabled = new r<>();
      public r<Boolean> chargeDownAlertEnabled = new r<>();

      public AlertSettingsViewModel(Application application) {
            super(application);
            // A null application skips every preference read and ends in throw null.
            if (application != null) {
                  r<Boolean> liveData = this.beepAlertEnabled;
                  SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Defaults when keys are absent: beep alert true, charge-up alert true,
                  // charge-down alert false.
                  liveData.i(preferences.getBoolean("switch_beep_alert", true));
                  liveData = this.chargeUpAlertEnabled;
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  liveData.i(preferences.getBoolean("switch_charge_up_alert", true));
                  liveData = this.chargeDownAlertEnabled;
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  liveData.i(preferences.getBoolean("switch_charge_down_alert", false));
                  d.a.a_2.b("switchAutoSilentMode : " + (Boolean) this.beepAlertEnabled.d());
                  d.a.a_2.b("switchChargingAlert : " + (Boolean) this.chargeUpAlertEnabled.d());
                  d.a.a_2.b("switchDisChargingAlert : " + (Boolean) this.chargeDownAlertEnabled.d());
            } else {
                  g.e("application");
                  throw null;
            }
      }
}

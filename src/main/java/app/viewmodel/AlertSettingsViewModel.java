/*
 * Loads three alert switches from the app's private preferences file into LiveData when the view
 * model is built, for a screen to observe. The beep and charge-up alerts default to true when
 * never saved, and charge-down defaults to false. The values are read once, so later preference
 * changes do not reach these fields unless something sets them.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AlertSettingsViewModel extends AndroidViewModel {
      /**
       * setValue needs the main thread, so the constructor that fills these fields must run there.
       */
      public MutableLiveData<Boolean> beepAlertEnabled = new MutableLiveData<>();
      public MutableLiveData<Boolean> chargeUpAlertEnabled = new MutableLiveData<>();
      public MutableLiveData<Boolean> chargeDownAlertEnabled = new MutableLiveData<>();

      public AlertSettingsViewModel(Application application) {
            super(application);
            if (application != null) {
                  MutableLiveData<Boolean> liveData = this.beepAlertEnabled;
                  // Each getSharedPreferences call names the same file, so all three reads use one
                  // store.
                  SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  liveData.setValue(preferences.getBoolean("switch_beep_alert", true));
                  liveData = this.chargeUpAlertEnabled;
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  liveData.setValue(preferences.getBoolean("switch_charge_up_alert", true));
                  liveData = this.chargeDownAlertEnabled;
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  liveData.setValue(preferences.getBoolean("switch_charge_down_alert", false));
                  // The log labels differ from the field names; these lines print the beep,
                  // charge-up and charge-down values in that order.
                  Timber.d("switchAutoSilentMode : " + this.beepAlertEnabled.getValue());
                  Timber.d("switchChargingAlert : " + this.chargeUpAlertEnabled.getValue());
                  Timber.d("switchDisChargingAlert : " + this.chargeDownAlertEnabled.getValue());
            } else {
                  // A null application throws from this Kotlin check, so the throw after it is
                  // never reached.
                  Intrinsics.checkParameterIsNotNull(application, "application");
                  throw null;
            }
      }
}

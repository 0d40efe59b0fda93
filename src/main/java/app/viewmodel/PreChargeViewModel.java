/*
 * Loads the pre-charge warning settings for display. The enabled switch is read as a boolean
 * defaulting to true. The warning and repeat-count labels are chosen by indexing string-array
 * resources with saved integer positions, so the LiveData holds the text shown, not the index.
 * onClick publishes the tapped view's id through clickedId.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import com.vp.mob.app.batteryvoicealert.R;

public final class PreChargeViewModel extends AndroidViewModel {
      public MutableLiveData<Integer> clickedId = new MutableLiveData<>();
      /**
       * Unlike the other fields, this one is created in the constructor, before its first
       * setValue.
       */
      public MutableLiveData<Boolean> preChargeEnabled;
      public MutableLiveData<String> preChargeWarning = new MutableLiveData<>();
      public MutableLiveData<String> preChargeWarningTimes = new MutableLiveData<>();

      public PreChargeViewModel(Application application) {
            super(application);
            if (application != null) {
                  this.preChargeEnabled = new MutableLiveData<>();
                  MutableLiveData<Boolean> enabled = this.preChargeEnabled;
                  SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  enabled.setValue(preferences.getBoolean("switch_pre_charge_alert", true));
                  MutableLiveData<String> label = this.preChargeWarning;
                  String[] options = application.getResources().getStringArray(R.array.Pre_Charged_Warning);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // With no saved position the index is 1, the array's second entry. A saved index
                  // must lie inside the Pre_Charged_Warning array, or an
                  // ArrayIndexOutOfBoundsException ends construction.
                  label.setValue(options[preferences.getInt("pre_charged_warning", 1)]);
                  label = this.preChargeWarningTimes;
                  options = application.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Defaults to index 0, the first repeat-count entry, under the same bounds rule.
                  label.setValue(options[preferences.getInt("pre_charged_warning_times", 0)]);
            } else {
                  Intrinsics.checkParameterIsNotNull(application, "application");
                  throw null;
            }
      }

      public final void onClick(View view) {
            if (view != null) {
                  // LiveData does not compare values, so repeated clicks on one view each reach
                  // observers.
                  this.clickedId.setValue(view.getId());
                  Timber.d("onClick: " + view.getId());
            } else {
                  Intrinsics.checkParameterIsNotNull(view, "view");
                  // A null view throws from this check, so the throw after it is never reached.
                  throw null;
            }
      }
}

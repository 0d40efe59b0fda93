/*
 * Loads the reminder settings once at construction: an enabled flag defaulting to true, plus two
 * labels picked from string-array resources by saved integer positions. The reminder choice comes
 * from Reminder_Warning and the repeat count from Speak_Repeat_Warning_Times. onClick publishes
 * the tapped view's id through clickedId for an observer.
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

public final class ReminderViewModel extends AndroidViewModel {
      public MutableLiveData<Integer> clickedId = new MutableLiveData<>();
      public MutableLiveData<Boolean> reminderEnabled = new MutableLiveData<>();
      public MutableLiveData<String> reminderWarning = new MutableLiveData<>();
      public MutableLiveData<String> reminderWarningTimes = new MutableLiveData<>();

      public ReminderViewModel(Application application) {
            super(application);
            if (application != null) {
                  MutableLiveData<Boolean> enabled = this.reminderEnabled;
                  // Every read names the same private preferences file, so all three values come
                  // from one store, the same one the other view models read.
                  SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  enabled.setValue(preferences.getBoolean("reminder_warning_enable", true));
                  MutableLiveData<String> label = this.reminderWarning;
                  String[] options = application.getResources().getStringArray(R.array.Reminder_Warning);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // With nothing saved the index is 4, the fifth entry, so Reminder_Warning needs
                  // at least five items. Any saved index outside the array throws
                  // ArrayIndexOutOfBoundsException.
                  label.setValue(options[preferences.getInt("reminder_warning", 4)]);
                  label = this.reminderWarningTimes;
                  options = application.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Defaults to index 0, the first repeat-count entry, under the same bounds rule.
                  label.setValue(options[preferences.getInt("reminder_warning_times", 0)]);
            } else {
                  Intrinsics.checkParameterIsNotNull(application, "application");
                  throw null;
            }
      }

      public final void onClick(View view) {
            if (view != null) {
                  // Observers are notified on every click, even for the same id, since LiveData
                  // does not compare values.
                  this.clickedId.setValue(view.getId());
                  Timber.d("onClick: " + view.getId());
            } else {
                  Intrinsics.checkParameterIsNotNull(view, "view");
                  throw null;
            }
      }
}

package app.viewmodel;

import a.p.r;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import app.util2.g;
import com.vp.mob.app.batteryvoicealert.R;

/**
 * Holds the reminder switch and the displayed labels for its warning level and repeat count.
 */
public final class ReminderViewModel extends a.p.a_2 {
      public r<Integer> clickedId = new r<>();
      public r<Boolean> reminderEnabled = new r<>();
      public r<String> reminderWarning = new r<>();
      public r<String> reminderWarningTimes = new r<>();

      public ReminderViewModel(Application application) {
            super(application);
            if (application != null) {
                  r<Boolean> enabled = this.reminderEnabled;
                  SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Reminders default to enabled when reminder_warning_enable is absent.
                  enabled.i(preferences.getBoolean("reminder_warning_enable", true));
                  r<String> warning = this.reminderWarning;
                  // reminder_warning stores an index into this array. A value outside its bounds
                  // throws ArrayIndexOutOfBoundsException.
                  String[] options = application.getResources().getStringArray(R.array.Reminder_Warning);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Default index 4 selects the fifth entry, so Reminder_Warning needs at least
                  // five items.
                  warning.i(options[preferences.getInt("reminder_warning", 4)]);
                  warning = this.reminderWarningTimes;
                  options = application.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);
                  preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Index 0, the first repeat option, is used until reminder_warning_times is
                  // saved.
                  warning.i(options[preferences.getInt("reminder_warning_times", 0)]);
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

package app.viewmodel;

import a.p.r;

import android.app.Application;
import android.content.SharedPreferences;

import app.util2.g;

public final class FlashScreenViewModel extends a.p.a_2 {
      public r<Integer> backgroundColor;
      public r<Boolean> flashScreenEnabled;
      public r<Integer> selectedColor;
      /**
       * Keeps the private preference file open for the background colour read in the constructor.
       */
      public final SharedPreferences preferences;

      public FlashScreenViewModel(Application application) {
            super(application);
            if (application != null) {
                  SharedPreferences sharedPreferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  this.preferences = sharedPreferences;
                  this.selectedColor = new r<>();
                  this.flashScreenEnabled = new r<>();
                  this.backgroundColor = new r<>();
                  r<Boolean> enabled = this.flashScreenEnabled;
                  sharedPreferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", 0);
                  g.b(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  // Flash screen defaults to enabled when switch_flash_screen is absent.
                  enabled.i(sharedPreferences.getBoolean("switch_flash_screen", true));
                  r<Integer> color = this.backgroundColor;
                  // An unsaved flash_scr_bg_col yields colour int 0.
                  color.i(this.preferences.getInt("flash_scr_bg_col", 0));
            } else {
                  g.e("application");
                  throw null;
            }
      }
}

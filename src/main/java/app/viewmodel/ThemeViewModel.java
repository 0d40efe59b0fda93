/*
 * Loads the saved day/night mode and flash-screen colour index into LiveData once, at
 * construction, from the app's private preferences file. Later changes to the preferences are not
 * read back into these fields. dayNightCheckedId is the only LiveData that gets no starting value.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the day/night mode and the flash screen background colour of the theme screen. The
 * binding writes both choices into the preferences itself.
 */
public final class ThemeViewModel extends AndroidViewModel {
      /**
       * 0 auto, 1 light, 2 dark, the values ThemedActivity reads from day_night_theme_support.
       */
      public MutableLiveData<Integer> dayNightMode;
      /**
       * Left empty until a radio button is checked, so an observer only hears real choices.
       */
      public MutableLiveData<Integer> dayNightCheckedId;
      /**
       * Holds the same stored index that SwipeScreenViewActivity uses to pick from
       * BACKGROUND_COLORS, so it must stay within 0 to 2.
       */
      public MutableLiveData<Integer> flashScreenBgColor;
      public final SharedPreferences preferences;

      public ThemeViewModel(Application application) {
            super(application);
            // A null application gets no fields: Intrinsics.checkParameterIsNotNull throws for it.
            if (application != null) {
                  SharedPreferences sharedPreferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  // Throws if getSharedPreferences returned null; the string is only the
                  // diagnostic message.
                  Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  this.preferences = sharedPreferences;
                  this.dayNightMode = new MutableLiveData<>();
                  this.dayNightCheckedId = new MutableLiveData<>();
                  this.flashScreenBgColor = new MutableLiveData<>();
                  // An unsaved day_night_theme_support is 0, auto.
                  this.dayNightMode.setValue(this.preferences.getInt("day_night_theme_support", 0));
                  // An unsaved flash_scr_bg_col is 0, black.
                  this.flashScreenBgColor.setValue(this.preferences.getInt("flash_scr_bg_col", 0));
            } else {
                  Intrinsics.checkParameterIsNotNull(application, "application");
                  throw null;
            }
      }
}

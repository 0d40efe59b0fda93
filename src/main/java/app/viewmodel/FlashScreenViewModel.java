/*
 * Exposes the flash-screen switch and its stored background colour as LiveData, read once from the
 * app's private preferences at construction. The switch defaults to true and the colour to 0 when
 * never saved. clickedId is created empty, and nothing here sets it.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FlashScreenViewModel extends AndroidViewModel {
      public MutableLiveData<Integer> backgroundColor;
      public MutableLiveData<Boolean> flashScreenEnabled;
      public MutableLiveData<Integer> clickedId;
      /**
       * Kept so that later reads go to the same preferences. The second getSharedPreferences call
       * below names the same file and so returns this store too.
       */
      public final SharedPreferences preferences;

      public FlashScreenViewModel(Application application) {
            super(application);
            if (application != null) {
                  SharedPreferences sharedPreferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  this.preferences = sharedPreferences;
                  this.clickedId = new MutableLiveData<>();
                  this.flashScreenEnabled = new MutableLiveData<>();
                  this.backgroundColor = new MutableLiveData<>();
                  MutableLiveData<Boolean> enabled = this.flashScreenEnabled;
                  sharedPreferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
                  Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                  enabled.setValue(sharedPreferences.getBoolean("switch_flash_screen", true));
                  // getInt throws ClassCastException if the key holds a value that is not an int.
                  this.backgroundColor.setValue(this.preferences.getInt("flash_scr_bg_col", 0));
            } else {
                  Intrinsics.checkParameterIsNotNull(application, "application");
                  throw null;
            }
      }
}

/*
 * Loads the auto-silent schedule once at construction: the auto-silent switch and one enabled flag
 * per weekday, each held in its own LiveData for a screen to observe. All values come from the
 * app's private preferences file. The switch defaults to false and each of the seven day flags
 * defaults to true when never saved. onClick only publishes the tapped view's id through
 * clickedId, without logging.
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

public final class ScheduleViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> clickedId = new MutableLiveData<>();
    /**
     * False when unset, so auto-silent mode starts off until a value is saved.
     */
    public MutableLiveData<Boolean> autoSilentMode = new MutableLiveData<>();
    /**
     * The seven day flags are read Sunday first. Each key is the lowercase English day name,
     * whatever the display language.
     */
    public MutableLiveData<Boolean> sundayEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> mondayEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> tuesdayEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> wednesdayEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> thursdayEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> fridayEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> saturdayEnabled = new MutableLiveData<>();

    public ScheduleViewModel(Application application) {
        super(application);
        // A null application skips every read and throws from the check in the else branch.
        if (application != null) {
            // Each LiveData is filled with setValue, which requires the main thread, so this
            // constructor must run there.
            MutableLiveData<Boolean> liveData = this.autoSilentMode;
            // Every read below uses this same file name, so all
            // values share one store.
            SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // getBoolean throws ClassCastException if a key holds a value that is not a boolean,
            // which would stop construction before the day flags are loaded.
            liveData.setValue(preferences.getBoolean("switch_auto_silent_mode", false));
            liveData = this.sundayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // Default true, so with nothing saved all seven days start enabled.
            liveData.setValue(preferences.getBoolean("sunday", true));
            liveData = this.mondayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.setValue(preferences.getBoolean("monday", true));
            liveData = this.tuesdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.setValue(preferences.getBoolean("tuesday", true));
            liveData = this.wednesdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.setValue(preferences.getBoolean("wednesday", true));
            liveData = this.thursdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.setValue(preferences.getBoolean("thursday", true));
            liveData = this.fridayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.setValue(preferences.getBoolean("friday", true));
            liveData = this.saturdayEnabled;
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            liveData.setValue(preferences.getBoolean("saturday", true));
            // Only the auto-silent value is logged; the day flags are not.
            Timber.d("switchAutoSilentMode : " + this.autoSilentMode.getValue());
        } else {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }
    }

    public final void onClick(View view) {
        if (view != null) {
            // setValue must run on the main thread, where click callbacks arrive. Observers are
            // notified even when the same id repeats.
            this.clickedId.setValue(view.getId());
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // A null view throws from this check, so the throw after it is unreachable.
            throw null;
        }
    }
}

/*
 * Loads the temperature warning settings once at construction: an enabled flag defaulting to true
 * and two labels picked from string-array resources by saved integer positions. The warning choice
 * comes from Temperature_Warning and the repeat count from Speak_Repeat_Warning_Times. onClick
 * publishes the tapped view's id through clickedId.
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

public final class TemperatureViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> temperatureEnabled = new MutableLiveData<>();
    public MutableLiveData<Integer> clickedId = new MutableLiveData<>();
    public MutableLiveData<String> temperatureWarning = new MutableLiveData<>();
    public MutableLiveData<String> temperatureWarningTimes = new MutableLiveData<>();

    public TemperatureViewModel(Application application) {
        super(application);
        if (application != null) {
            MutableLiveData<Boolean> enabled = this.temperatureEnabled;
            // All three reads name the same private preferences file, the one the other view
            // models read.
            SharedPreferences preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            enabled.setValue(preferences.getBoolean("temp_charged_warning_enable", true));
            MutableLiveData<String> label = this.temperatureWarning;
            String[] options = application.getResources().getStringArray(R.array.Temperature_Warning);
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // With nothing saved the index is 0, the first entry. A saved index outside
            // Temperature_Warning throws ArrayIndexOutOfBoundsException and ends construction.
            label.setValue(options[preferences.getInt("temp_charged_warning", 0)]);
            label = this.temperatureWarningTimes;
            options = application.getResources().getStringArray(R.array.Speak_Repeat_Warning_Times);
            preferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
            // The same rule holds for the repeat count: index 0 when unset, and the saved value
            // must fit Speak_Repeat_Warning_Times.
            label.setValue(options[preferences.getInt("temp_charged_warning_times", 0)]);
        } else {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }
    }

    public final void onClick(View view) {
        if (view != null) {
            // LiveData does not compare values, so clicking the same view again still notifies
            // observers.
            this.clickedId.setValue(view.getId());
            Timber.d("onClick: " + view.getId());
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // A null view throws from this check before the throw after it is reached.
            throw null;
        }
    }
}

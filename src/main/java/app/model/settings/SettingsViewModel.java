/*
 * Holds the settings screen's observable flags as LiveData. Only debugInfo comes from the app's
 * private preferences, using the key "debug_info" and false when it is absent; dialogVisible,
 * loading and enabled start false. Because setValue is used, the constructor must run on the main
 * thread.
 */
package app.model.settings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> debugInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public SettingsViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }
        SharedPreferences sharedPreferences = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
        // Read once at construction, so later changes to the preference are not reflected unless
        // debugInfo is set again.
        debugInfo.setValue(sharedPreferences.getBoolean("debug_info", false));
        dialogVisible.setValue(false);
        loading.setValue(false);
        enabled.setValue(false);
    }
}

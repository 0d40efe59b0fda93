/*
 * Holds one LiveData for the TTS settings screen's button clicks. The constructor only checks the
 * application for null and sets nothing else up.
 */
package app.voice;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the id of the clicked button of the TTS settings screen; nothing is read from
 * preferences.
 */
public final class AlertSettingsModel extends AndroidViewModel {
    /**
     * Log tag the binding uses for the configure button.
     */
    public final String TAG = this.getClass().getSimpleName();
    /**
     * Starts with no value, so observers hear only ids that are set later.
     */
    public MutableLiveData<Integer> clickedViewId = new MutableLiveData<>();

    public AlertSettingsModel(Application application) {
        super(application);
        if (application != null) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(application, "application");
        throw null;
    }
}

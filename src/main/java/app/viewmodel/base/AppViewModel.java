/*
 * An AndroidViewModel with no state of its own, which keeps the Application and rejects a null one
 * in its constructor.
 */
package app.viewmodel.base;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }
    }
}

package app.viewmodel.base;

import android.app.Application;

import app.util2.g;

/**
 * Rejects a null Application by throwing and holds no other state.
 */
public final class AppViewModel extends a.p.a_2 {
    public AppViewModel(Application application) {
        super(application);
        if (application == null) {
            g.e("application");
            throw null;
        }
    }
}

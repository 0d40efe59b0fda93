package app.viewmodel;

import a.p.r;

import android.app.Application;
import android.view.View;

import app.util2.g;

/**
 * Carries only the clicked view id; nothing is read from preferences.
 */
public final class ClickViewModel extends a.p.a_2 {
    public r<Integer> clickedId = new r<>();

    public ClickViewModel(Application application) {
        super(application);
        if (application != null) {
            return;
        }
        g.e("application");
        throw null;
    }

    /**
     * A null view ends in throw null; otherwise the view's id goes into clickedId.
     */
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

/*
 * Publishes the id of the last clicked view through clickedId, so an observer can react to which
 * view was tapped.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ClickViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> clickedId = new MutableLiveData<>();

    public ClickViewModel(Application application) {
        super(application);
        if (application != null) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(application, "application");
        throw null;
    }

    public final void onClick(View view) {
        if (view != null) {
            // LiveData does not compare values, so clicking the same view twice notifies observers
            // twice.
            this.clickedId.setValue(view.getId());
            Timber.d("onClick: " + view.getId());
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
    }
}

/*
 * Holds the root CoordinatorLayout and the included BaseBatteryBinding for the swipe view screen.
 * The constructor registers a non-null included binding as a contained binding, so its changes
 * reach the parent as local field 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final BaseBatteryBinding swipeViewBinding;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public SwipeViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseBatteryBinding swipeViewBinding
            , CoordinatorLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeViewBinding = swipeViewBinding;
        if ( this.swipeViewBinding != null) {
            setContainedBinding(this.swipeViewBinding);
        }
        this.rootLayout = rootLayout;
    }

}

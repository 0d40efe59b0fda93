/*
 * Abstract ViewDataBinding that adds nothing of its own; it passes its constructor arguments up
 * and serves as the type of included content bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}

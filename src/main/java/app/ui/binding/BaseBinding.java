package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base class. BaseFabToolbarBinding holds its included contentTips under this type.
 */
abstract public class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object o, View view, int i) {
        super(o, view, i);
    }
}

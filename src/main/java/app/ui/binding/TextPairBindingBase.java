/*
 * Abstract binding base that holds a description and a title TextView. The constructor takes the
 * description before the title, so callers must pass them in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {

    public TextPairBindingBase(Object bindingComponent, View root, int localFieldCount, TextView description, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = description;
        this.titleView = title;
    }

    public final TextView descriptionView;
    public final TextView titleView;
}

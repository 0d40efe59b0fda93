package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with description and title views and no variables. The constructor takes the description
 * before the title.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView descriptionView;

    public TwoTextBinding(final Object bindingComponent, final View view, final int fieldCount, final TextView descriptionView, final TextView titleView) {
        super(bindingComponent, view, fieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}

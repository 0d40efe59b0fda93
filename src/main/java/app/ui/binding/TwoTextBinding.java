package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with title and subtitle views and no variables. The constructor takes the title before the
 * subtitle.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;

    public TwoTextBinding(final Object bindingComponent, final View view, final int fieldCount, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, view, fieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

/*
 * Abstract base that holds one TextView and a SettingsViewModel variable. DebugInfoBinding extends
 * it, passes its debugInfo view in as titleView, and implements setViewModel to store the model
 * and request a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.settings.SettingsViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView titleView;
    public SettingsViewModel viewModel;

    public SingleTextBinding(final Object bindingComponent, final View view, final int fieldCount, final TextView titleView) {
        super(bindingComponent, view, fieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(final SettingsViewModel viewModel);
}

/*
 * Abstract base for a screen with a toolbar, its title and an included ReminderContentBaseBinding.
 * It also has a PreChargeViewModel slot that subclasses fill through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PreChargeViewModel;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, ReminderContentBaseBinding includedContent, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includedContent = includedContent;
        // Only an include that is present is registered as contained, so a null one is skipped
        // rather than registered.
        if(includedContent != null) {
            setContainedBinding(includedContent);
        }

        this.toolbar = toolbar;
        this.titleView = toolbarTitle;
    }

    public abstract void setViewModel(PreChargeViewModel viewModel);

    public final ReminderContentBaseBinding includedContent;
    public final Toolbar toolbar;
    public final TextView titleView;
    public PreChargeViewModel viewModel;
}

/*
 * Stores the toolbar, its title and the included temperature card passed in by a subclass, plus
 * the TemperatureViewModel that the subclass later forwards to the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TemperatureViewModel;

public abstract class ToolbarTemperatureBinding extends ViewDataBinding {

    /**
     * May be null when no card was passed in. The constructor registers it only when it is
     * present.
     */
    public final BatteryCardBaseBinding includedContent;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;


    public TemperatureViewModel viewModel;

    public ToolbarTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BatteryCardBaseBinding includedContent
            , Toolbar toolbar
            , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedContent = includedContent;
        if (includedContent != null) {
            // Links the card to this binding as its containing binding. The step is skipped when
            // the include is null.
            setContainedBinding(includedContent);
        }
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * TemperatureSettingBinding implements this by storing the model and requesting a rebind.
     */
    public abstract void setViewModel(TemperatureViewModel viewModel);

}

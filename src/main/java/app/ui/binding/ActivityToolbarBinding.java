/*
 * Abstract data-binding holder for a toolbar screen. It keeps the toolbar, its title text and an
 * included pre-charge settings binding, and stores an AlertSettingsViewModel given through
 * setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AlertSettingsViewModel;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public AlertSettingsViewModel mModel;
    public final PreChargeSettingsBaseBinding beepSettingsLayout;

    public ActivityToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                     PreChargeSettingsBaseBinding beepSettingsLayout,
                                     Toolbar toolbar,
                                     TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.beepSettingsLayout = beepSettingsLayout;
        // Registering the included binding as contained ties its binding work to this one. The
        // step is skipped when none was supplied.
        if (beepSettingsLayout != null) {
            setContainedBinding(beepSettingsLayout);
        }
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setModel(AlertSettingsViewModel model);
}

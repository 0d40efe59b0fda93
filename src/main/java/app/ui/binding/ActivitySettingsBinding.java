/*
 * Abstract data-binding holder for the settings screen. It keeps the toolbar, its title text and
 * the included auto-silent binding, plus the ScheduleViewModel that a subclass passes down.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ScheduleViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public ScheduleViewModel mModel;
    public final AutoSilentSettingsBinding autoSilentLayout;

    public ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                      AutoSilentSettingsBinding autoSilentLayout,
                                      Toolbar toolbar,
                                      TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.autoSilentLayout = autoSilentLayout;
        // Registering the included binding as contained ties its binding work to this one. The
        // step is skipped when the layout supplied none.
        if (autoSilentLayout != null) {
            setContainedBinding(autoSilentLayout);
        }
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setModel(ScheduleViewModel model);
}

/*
 * Holds the toolbar, its title view and the nested ReminderSettingContentBinding for the reminder
 * settings screen, plus the ReminderViewModel that a subclass forwards to the nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ReminderViewModel;

public abstract class ReminderSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ReminderSettingContentBinding contentBinding;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @Bindable
    public ReminderViewModel viewModel;

    public ReminderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ReminderSettingContentBinding contentBinding
            , Toolbar toolbar
            , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        // Registering the child as a contained binding lets its changes reach the parent's
        // onFieldChange as local field 0; a null child is skipped.
        if ( this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable ReminderViewModel viewModel);

}
